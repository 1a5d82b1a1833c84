package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Runs the onLoaded callback for dispatchType 1; the target must be that callback. Type 0, whose
 * owner class is found nowhere, and ExoPlayer's analytics release it also served stand in
 * TaskRunnableNotBuilt, out of the build.
 */
public final class TaskRunnable implements Runnable {
    public final int dispatchType;
    public final Object target;

    public TaskRunnable(Object target, int dispatchType) {
        this.dispatchType = dispatchType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.dispatchType) {
            case 1:
                Function0 onLoaded = (Function0) target;
                Intrinsics.checkNotNullParameter(onLoaded, "$onLoaded");
                onLoaded.invoke();
                return;
        }
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback by kind; kind 1 invokes it directly after a null check. Kind 0, which passes it
 * to the ad module's reward-video delegate, and the PermissionX callback it also served stand in
 * CallbackRunnableNotBuilt, out of the build.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public CallbackRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$onShow");
                callback.invoke();
                return;
        }
    }
}

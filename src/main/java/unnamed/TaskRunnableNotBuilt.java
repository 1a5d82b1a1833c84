package unnamed;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 of TaskRunnable, whose owner class (ContainerOwner) is found nowhere, and ExoPlayer's
 * analytics release it also served (not a dependency): out of the build, with the onLoaded callback
 * left in TaskRunnable.
 */
public final class TaskRunnableNotBuilt implements Runnable {
    public final int dispatchType;
    public final Object target;

    public TaskRunnableNotBuilt(Object target, int dispatchType) {
        this.dispatchType = dispatchType;
        this.target = target;
    }

    @Override
    public final void run() {
        int dispatchType = this.dispatchType;
        Object target = this.target;
        // dispatchType picks the cast of target: 0 expects a ContainerOwner, any other value a
        // DefaultAnalyticsCollector; a target of the wrong type throws ClassCastException.
        switch (dispatchType) {
            case 0:
                // Only checks the owner is not null; nothing else runs.
                Intrinsics.checkNotNullParameter((ContainerOwner) target, "this$0");
                return;
            default:
                DefaultAnalyticsCollector.f((DefaultAnalyticsCollector) target);
                return;
        }
    }
}

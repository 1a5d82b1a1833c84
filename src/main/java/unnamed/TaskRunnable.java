package unnamed;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

/**
 * Runs one of three actions by dispatchType; the target must match the type that branch casts to.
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
        int dispatchType = this.dispatchType;
        Object target = this.target;
        switch (dispatchType) {
            case 0:
                // Only checks the owner is not null; nothing else runs.
                ParamChecks.checkNotNullParameter((ContainerOwner) target, "this$0");
                return;
            case 1:
                Callback onLoaded = (Callback) target;
                ParamChecks.checkNotNullParameter(onLoaded, "$onLoaded");
                onLoaded.invoke();
                return;
            default:
                DefaultAnalyticsCollector.f((DefaultAnalyticsCollector) target);
                return;
        }
    }
}

/*
 * A toast whose show and cancel are passed on to a ToastHelper created with this wrapper.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class ToastWrapper extends ToastBase
{
    public final ToastHelper delegate;

    public ToastWrapper(Application application) {
        this.delegate = new ToastHelper(application, this);
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final void show() {
        ToastHelper delegate = this.delegate;
        // Does nothing while the helper reports showing. On the main thread it runs the show
        // runnable directly; on other threads it calls removeCallbacks before posting, so repeated
        // calls leave at most one pending post.
        if (!delegate.showing) {
            int onMainThread = Looper.myLooper() == Looper.getMainLooper() ? 1 : 0;
            Runnable runnable = delegate.showRunnable;
            if (onMainThread != 0) {
                runnable.run();
            } else {
                Handler handler = ToastHelper.mainHandler;
                handler.removeCallbacks(runnable);
                handler.post(runnable);
            }
        }
    }
}

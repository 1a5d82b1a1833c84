package unnamed;

import com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$4;
import com.permissionx.guolindev.request.InvisibleFragment;

/**
 * Runs the callback by kind; kinds 1 and above invoke it directly after a null check, kind 0
 * passes it on.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Callback callback;

    public CallbackRunnable(Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Callback callback = this.callback;
        switch (kind) {
            case 0:
                DelegateRewardVideo$showRewardAd$4.runCallback(callback);
                return;
            case 1:
                ParamChecks.checkNotNullParameter(callback, "$onShow");
                callback.invoke();
                return;
            default:
                int state = InvisibleFragment.l;
                ParamChecks.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
        }
    }
}

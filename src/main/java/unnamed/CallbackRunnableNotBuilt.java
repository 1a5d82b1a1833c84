package unnamed;

import com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$4;
import com.permissionx.guolindev.request.InvisibleFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 of CallbackRunnable, whose target, the ad module's reward-video delegate, is not rebuilt
 * (the ad service stands in stubs/), and the PermissionX callback it also served (not a dependency): out
 * of the build, with the onShow callback left in CallbackRunnable.
 */
public final class CallbackRunnableNotBuilt implements Runnable {
    public final int kind;
    public final Function0 callback;

    public CallbackRunnableNotBuilt(Function0 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 callback = this.callback;
        // Only kind 0 goes to the reward-video delegate; every other kind invokes the callback
        // directly.
        switch (kind) {
            case 0:
                DelegateRewardVideo$showRewardAd$4.runCallback(callback);
                return;
            default:
                int state = InvisibleFragment.l;
                // Kinds other than 0 throw on a null callback before invoking it.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
        }
    }
}

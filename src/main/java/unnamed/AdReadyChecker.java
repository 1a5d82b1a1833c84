/*
 * Reports whether the holder's interstitial ad can be shown, as a mediation ready-status constant,
 * reading holder.interstitialAd anew on each call.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyChecker implements Callable {
    public final InterstitialAdHolder holder;

    public AdReadyChecker(InterstitialAdHolder interstitialAdHolder) {
        this.holder = interstitialAdHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LiteAbstractAD liteAbstractAD = this.holder.interstitialAd;
        // Ready only when an ad is present and isValid returns true; a null ad counts as not
        // ready.
        return (liteAbstractAD != null && liteAbstractAD.isValid()) ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}

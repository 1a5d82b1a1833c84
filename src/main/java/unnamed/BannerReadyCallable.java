/*
 * Answers a readiness query for one banner holder, returning the SDK's ready status only when a
 * banner view exists and reports itself valid.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerReadyCallable implements Callable {
    public final BannerAdLoader.BannerHolder holder;

    public BannerReadyCallable(BannerAdLoader.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        UnifiedBannerView bannerView = holder.bannerView;
        // The null check comes first, so isValid is never called on a missing view.
        return bannerView == null || !bannerView.isValid() ?
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY :
                MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}

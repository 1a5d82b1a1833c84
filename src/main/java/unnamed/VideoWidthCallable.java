/*
 * When called, returns the native ad's video width boxed as an Integer, or 0 when the wrapper
 * holds no ad; the ad is read at call time.
 */
package unnamed;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class VideoWidthCallable implements Callable {
    public final NativeAdWrapper wrapper;

    public VideoWidthCallable(final NativeAdWrapper paramNativeAdWrapper) {
        this.wrapper = paramNativeAdWrapper;
    }

    @Override
    public final Object call() {
        final KsNativeAd nativeAd = this.wrapper.nativeAd;
        return nativeAd != null ? nativeAd.getVideoWidth() : 0;
    }
}

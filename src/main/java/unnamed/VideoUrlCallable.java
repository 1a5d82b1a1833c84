/*
 * Returns the native ad's video URL when the holder uses custom video and an ad is loaded, and an
 * empty string otherwise.
 */
package unnamed;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class VideoUrlCallable implements Callable {
    public final NativeAdWrapper holder;

    public VideoUrlCallable(NativeAdWrapper holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        String url;
        KsNativeAd nativeAd = holder.nativeAd;
        if (!holder.isUseCustomVideo() || nativeAd == null) {
            url = "";
        } else {
            url = nativeAd.getVideoUrl();
        }
        return url;
    }
}

/*
 * Connects a KsNativeAd to the mediation video-reporting interface. Only video start and video
 * finish are passed on, as the ad's play-start and play-end reports; the other report methods and
 * getVideoUrl do nothing or return null.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.kwad.sdk.api.KsNativeAd;

public final class KsVideoBridge implements Bridge, IMediationCustomizeVideo
{
    public final KsNativeAd nativeAd;

    public KsVideoBridge(KsNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final <T> T call(int code, ValueSet valueSet, Class<T> type) {
        // Code 8165 sends the start report and 8168 the finish report. Any other code is ignored,
        // and every call returns null whatever type is requested.
        if (code == 8165) {
            reportVideoStart();
        } else if (code == 8168) {
            reportVideoFinish();
        }
        return null;
    }

    @Override
    public final String getVideoUrl() {
        return null;
    }

    @Override
    public final void reportVideoAutoStart() {
    }

    @Override
    public final void reportVideoBreak(long time) {
    }

    @Override
    public final void reportVideoContinue(long time) {
    }

    @Override
    public final void reportVideoError(long time, int errorCode, int extraCode) {
    }

    @Override
    public final void reportVideoFinish() {
        KsNativeAd nativeAd = this.nativeAd;
        // With a null ad the report does nothing, so the bridge can be built without an ad.
        if (nativeAd != null) {
            nativeAd.reportAdVideoPlayEnd();
        }
    }

    @Override
    public final void reportVideoPause(long time) {
    }

    @Override
    public final void reportVideoStart() {
        KsNativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.reportAdVideoPlayStart();
        }
    }

    @Override
    public final void reportVideoStartError(int errorCode, int extraCode) {
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

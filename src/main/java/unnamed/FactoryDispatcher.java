/*
 * One object implements several single-method factory and callback interfaces, and an int kind
 * fixed at construction picks a branch where an interface needs different results. Only fromBundle
 * and the two createExtractors overloads read kind. accept, buildCacheKey, createExtractor,
 * getConstructor and getInterpolation each pass their arguments to one fixed call. Nothing changes
 * after construction, so the methods may be called in any order.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.ColorInfo;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public final class FactoryDispatcher implements Interpolator, Bundleable.Creator, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, HlsExtractorFactory, CacheKeyFactory {
    /**
     * Picks the branch in fromBundle and createExtractors; values not named in a switch fall to
     * its default branch.
     */
    public final int kind;

    public FactoryDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Requires obj to be a DrmSessionEventListener.EventDispatcher; any other type fails with
     * ClassCastException before drmKeysLoaded runs.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeys.fromDataSpec(dataSpec);
    }

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    /**
     * Kind 7 takes its array from MatroskaExtractor; every other kind, including values used only
     * by fromBundle, takes it from TsExtractor.
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            case 7:
                return MatroskaExtractor.a();
            default:
                return TsExtractor.a();
        }
    }

    /**
     * Kind 1 goes to DeviceInfo, 2 to MediaItem.LiveConfiguration, 3 builds a PlaybackException
     * from the bundle, 4 goes to Timeline.Window, 9 to AdPlaybackState.AdGroup and 11 to Cue; any
     * other kind, such as 0 or 7, falls to ColorInfo.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                return DeviceInfo.a(bundle);
            case 2:
                return MediaItem.LiveConfiguration.a(bundle);
            case 3:
                return new PlaybackException(bundle);
            case 4:
                return Timeline.Window.a(bundle);
            case 9:
                return AdPlaybackState.AdGroup.a(bundle);
            case 11:
                return Cue.a(bundle);
            default:
                return ColorInfo.a(bundle);
        }
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.a();
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.h(f);
    }

    /**
     * Both branches pass this same instance, uri and map to DefaultExtractors.createExtractors, so
     * in this overload kind 7 and every other kind make the same call.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.kind) {
            case 7:
                return DefaultExtractors.createExtractors(this, uri, map);
            default:
                return DefaultExtractors.createExtractors(this, uri, map);
        }
    }
}

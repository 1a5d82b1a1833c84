/*
 * Wraps one target and implements four callback interfaces. Each callback casts target to the type
 * it expects and forwards to it, so only the callback that matches the target's runtime type can
 * be used, and any other throws ClassCastException. The brand click reads the fragment's sceneId,
 * type and tapped brand, then starts MatchActivity with them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.screen.ui.activity.MatchActivity;
import com.jallenia.screen.ui.fragment.ChooseBrandFragment;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The other callbacks DelegatingListener served: ExoPlayer's (not a dependency) and a brand
 * click whose interface no file holds (the brand list's click is ClickHandler). Out of the build.
 */
public final class DelegatingListenerNotBuilt implements ItemClickListener, BinarySearchSeeker.SeekTimestampConverter,
                                                 RequirementsWatcher.Listener, CacheWriter.ProgressListener
{
    /**
     * The single object that every callback casts. Its runtime type decides which of the four
     * callbacks works.
     */
    public final Object target;

    public DelegatingListenerNotBuilt(Object target) {
        this.target = target;
    }

    @Override
    public final void onBrandItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position has to be a valid index into brandList, or both get calls throw
        // IndexOutOfBoundsException.
        ChooseBrandFragment fragment = (ChooseBrandFragment) this.target;
        int defaultValue = ChooseBrandFragment.DEFAULT_VALUE;
        // A null target passes the cast but is stopped here, before the fragment is used.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        int defaultScene = MatchActivity.DEFAULT_SCENE;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        int sceneId = fragment.sceneId;
        int type = fragment.type;
        int brandId = fragment.brandList.get(position).getBrandId();
        MatchActivity.MatchLauncher.start(context, fragment.brandList.get(position).getCname(), sceneId, type, brandId);
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Hands the three byte counts on unchanged, with the downloader as first argument.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher watcher, int state) {
        // Passes the watcher and its new requirement state straight to the manager.
        DownloadManager.a((DownloadManager) this.target, watcher, state);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Turns a time in microseconds into a FLAC sample number from the stream metadata, for the
        // binary-search seeker to use as its target value.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}

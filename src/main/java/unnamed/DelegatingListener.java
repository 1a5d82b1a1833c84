package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.screen.bean.RemoteControlBean;
import com.jallenia.screen.bean.SceneBean;
import com.jallenia.screen.databinding.FragmentMainBinding;
import com.jallenia.screen.ui.activity.MatchActivity;
import com.jallenia.screen.ui.adapter.RemoteControlAdapter;
import com.jallenia.screen.ui.fragment.ChooseBrandFragment;
import com.jallenia.screen.ui.fragment.MainFragment;
import com.csxa.homeapplianceremote.R;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;

import java.util.ArrayList;

/**
 * One listener object serves several callback interfaces. Each method casts target to the type it
 * expects, so use an instance only through the interface that matches its target; any other
 * pairing throws ClassCastException.
 */
public final class DelegatingListener implements ItemChildClickListener, ItemClickListener, BinarySearchSeeker.SeekTimestampConverter,
                                                 RequirementsWatcher.Listener, CacheWriter.ProgressListener
{
    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MainFragment fragment = (MainFragment) this.target;
        int emptySceneId = MainFragment.emptySceneId;
        ParamChecks.checkNotNullParameter(fragment, "this$0");
        ParamChecks.checkNotNullParameter(view, "view");
        int id = view.getId();
        RemoteControlAdapter remoteAdapter = fragment.remoteAdapter;
        // A click on ivDelete only marks the row for deletion. A click on tvDelete performs the
        // removal. Clicks on other ids are ignored.
        if (id != R.id.ivDelete) {
            if (id == R.id.tvDelete) {
                remoteAdapter.deletePosition = -1;
                remoteAdapter.notifyDataSetChanged();
                // The bean is looked up by position before it is removed from the fragment list
                // and the shared cache.
                RemoteControlBean bean = remoteAdapter.f.get(position);
                ArrayList<RemoteControlBean> remoteControls = fragment.remoteControls;
                remoteControls.remove(bean);
                ArrayList<SceneBean> scenes = SceneCache.scenes;
                ParamChecks.checkNotNullParameter(bean, "bean");
                SceneCache.remoteControls.remove(bean);
                // The shared list is persisted as soon as the bean is removed.
                SceneCache.saveRemoteList();
                // Pick the item to select after the removal
                int selectedPosition = remoteAdapter.selectedPosition;
                // New selection after removing the row at position. If the selection was below it,
                // the index moves down one: selected 1, deleted 3 gives 2. If the selected row
                // itself was deleted, selection goes to 0. If the selection was above it, the
                // deleted index is reused: selected 5, deleted 2 gives 2.
                if (selectedPosition <= position) {
                    if (selectedPosition < position) {
                        position--;
                    } else {
                        position = 0;
                    }
                }
                // With nothing left, the current remote is cleared, the container is set to GONE
                // (8) and the drawer closes. The index computed above is never used to read the
                // list.
                if (remoteControls.size() < 1) {
                    fragment.currentRemote = null;
                    remoteAdapter.setSelectedPosition(-1);
                    fragment.showRemote(null);
                    ((FragmentMainBinding) fragment.getBinding()).remoteContainer.setVisibility(8);
                    ((FragmentMainBinding) fragment.getBinding()).drawerLayout.closeDrawers();
                } else {
                    remoteAdapter.setSelectedPosition(position);
                    fragment.showRemote(remoteControls.get(position));
                }
            }
        } else {
            // Records which row shows its delete control and redraws every row so only that row
            // shows it.
            remoteAdapter.deletePosition = position;
            remoteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBrandItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChooseBrandFragment fragment = (ChooseBrandFragment) this.target;
        int defaultValue = ChooseBrandFragment.DEFAULT_VALUE;
        ParamChecks.checkNotNullParameter(fragment, "this$0");
        ParamChecks.checkNotNullParameter(view, "view");
        int defaultScene = MatchActivity.DEFAULT_SCENE;
        Context context = fragment.requireContext();
        ParamChecks.checkNotNullExpressionValue(context, "requireContext()");
        int sceneId = fragment.sceneId;
        int type = fragment.type;
        int brandId = fragment.brandList.get(position).getBrandId();
        MatchActivity.MatchLauncher.start(context, fragment.brandList.get(position).getCname(), sceneId, type, brandId);
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher watcher, int state) {
        DownloadManager.a((DownloadManager) this.target, watcher, state);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Converts a seek time in microseconds into a sample number, which is the target value the
        // binary search compares against.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}

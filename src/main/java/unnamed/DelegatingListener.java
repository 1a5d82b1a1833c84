package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.screen.bean.RemoteControlBean;
import com.jallenia.screen.ui.adapter.RemoteControlAdapter;
import com.jallenia.screen.ui.fragment.MainFragment;
import com.csxa.homeapplianceremote.R;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawer's child clicks of MainFragment's remote list (target is the MainFragment): the row's
 * delete icon marks it, its delete button removes the remote. The other callbacks it served are in
 * DelegatingListenerNotBuilt.
 */
public final class DelegatingListener implements OnItemChildClickListener
{
    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MainFragment fragment = (MainFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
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
                RemoteControlBean bean = remoteAdapter.getData().get(position);
                ArrayList<RemoteControlBean> remoteControls = fragment.remoteControls;
                remoteControls.remove(bean);
                Intrinsics.checkNotNullParameter(bean, "bean");
                SceneCache.remoteControls.remove(bean);
                // The shared list is persisted as soon as the bean is removed.
                SceneCache.saveRemoteList();
                // Pick the item to select after the removal
                int selectedPosition = remoteAdapter.selectedPosition;
                // New selection after removing the row at position: the selected remote stays
                // selected, so selected 1, deleted 3 gives 1 and selected 5, deleted 2 gives 4. If
                // the selected row itself was deleted, selection goes to 0.
                if (selectedPosition <= position) {
                    if (selectedPosition < position) {
                        position = selectedPosition;
                    } else {
                        position = 0;
                    }
                } else {
                    position = selectedPosition - 1;
                }
                // With nothing left, the current remote is cleared, the container is set to GONE
                // and the drawer closes. The index computed above is never used to read the
                // list.
                if (remoteControls.size() < 1) {
                    fragment.currentRemote = null;
                    remoteAdapter.setSelectedPosition(-1);
                    fragment.showRemote(null);
                    fragment.getBinding().remoteContainer.setVisibility(View.GONE);
                    fragment.getBinding().drawerLayout.closeDrawers();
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
}

package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.ActivitySceneRemoteBinding
import com.jallenia.screen.ui.activity.SceneRemoteActivity
import com.jallenia.screen.ui.adapter.RemoteControlAdapter
import com.jallenia.screen.ui.adapter.SceneRemoteSceneAdapter

// The room remote list's handlers; kind selects which one runs.

/** The title shows the room strip, which a tap on the empty area beside it hides again. */
class BindingClickListener(private val binding: ActivitySceneRemoteBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This only shows the strip; hiding it is left to the tap beside it and to a chosen room.
        binding.sceneLayout.visibility = View.VISIBLE
    }
}

/** A room tapped in the strip becomes the room whose remotes the list shows. */
class SceneItemClickListener(
    private val kind: Int,
    private val adapter: SceneRemoteSceneAdapter,
    private val activity: SceneRemoteActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A room with a null id returns here, before anything changes, so the strip stays open.
        activity.sceneId = (adapter.getItem(position) as SceneBean).id ?: return
        // The strip is hidden before the list reloads for the new sceneId.
        activity.findViewById<View>(R.id.ll_scene).visibility = View.GONE
        activity.refreshRemotes()
    }
}

/** A remote's delete icon: asks, then deletes it through the screen's DeleteSceneRemoteAction. */
class AdapterItemChildClickListener(private val activity: SceneRemoteActivity, private val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only a RemoteControlAdapter is expected; any other adapter throws ClassCastException.
        val remotes = adapter as RemoteControlAdapter
        // The position is taken at tap time, and deletion happens only if the user confirms.
        DialogHelper.showConfirmDialog(
            activity,
            "确定删除遥控器“${remotes.data[position].name}”吗？",
            SceneRemoteActivity.DeleteSceneRemoteAction(remotes, position, activity)
        )
    }
}

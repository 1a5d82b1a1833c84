package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.activity.ChooseSceneActivity
import com.jallenia.screen.ui.activity.SceneItemMenuAction
import org.greenrobot.eventbus.EventBus

/** A tapped room becomes home's room: home is told, and the room list closes. */
class ChooseSceneItemClickListener(val activity: ChooseSceneActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The event carries the room at the tapped position in the adapter's data, and is posted
        // before the list closes.
        EventBus.getDefault().post(ChooseSceneEvent(activity.adapter.data[position]))
        activity.finish()
    }
}

/**
 * A room's edit button opens the sheet of dialog_scene_edit, whose rows hand SceneItemMenuAction its
 * choice: 1 renames, 2 deletes. kind selects the handler.
 */
class ChooseSceneItemChildClickListener(val activity: ChooseSceneActivity, val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is captured now, so the chosen menu row acts on the room whose button was
        // tapped.
        val action = SceneItemMenuAction(position, activity)
        DialogHelper.showMoreDialog(activity) { action(it) }
    }
}

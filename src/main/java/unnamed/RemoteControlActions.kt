package unnamed

import android.view.View
import android.widget.TextView
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.event.RemoteControlDeleteEvent
import com.jallenia.screen.event.RemoteControlRenameEvent
import com.jallenia.screen.ui.activity.HelpActivity
import com.jallenia.screen.ui.activity.RemoteControlActivity
import com.jallenia.screen.ui.fragment.ZhMainFragment
import org.greenrobot.eventbus.EventBus

/** The saved remotes that are this one: the screens hold copies passed as extras, matched by id. */
private fun stored(remote: RemoteControlBean) = SceneCache.remoteControls.filter { it.id == remote.id }

/** Renames a remote (a name another remote of its room has is refused), saves REMOTE_LIST and tells the lists. */
fun renameRemote(context: android.content.Context, remote: RemoteControlBean, onRenamed: (String) -> Unit) =
    DialogUtils.showInputDialog(context, "编辑名称", remote.name ?: "", remote.sceneId ?: 0) { name ->
        stored(remote).forEach { it.name = name }
        // The screen's copy is renamed as well, since it is not one of the stored items.
        remote.name = name
        // The store is saved and the caller's view updated before the event goes out.
        SceneCache.saveRemoteList()
        onRenamed(name)
        EventBus.getDefault().post(RemoteControlRenameEvent(remote.id, name))
    }

/** Asks, then deletes a remote, saves REMOTE_LIST and tells the lists. */
fun deleteRemote(context: android.content.Context, remote: RemoteControlBean, onDeleted: () -> Unit) =
    DialogUtils.showDeleteDialog(context, "确定删除遥控器“${remote.name}”吗？") {
        // Removes the stored instances matched by id, since the bean passed may be a copy. With no
        // match nothing is removed, yet the list is still saved and the event posted.
        SceneCache.remoteControls.removeAll(stored(remote).toSet())
        SceneCache.saveRemoteList()
        onDeleted()
        EventBus.getDefault().post(RemoteControlDeleteEvent())
    }

/** The popup's "编辑名称": renames the remote shown and its title. */
class PopupUpdateNameClick(private val activity: RemoteControlActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.popupWindow?.dismiss()
        // The popup closes first; the title changes only once a name is accepted.
        renameRemote(activity, activity.remoteControlBean) { activity.findViewById<TextView>(R.id.must_title_tv).text = it }
    }
}

/** The popup's "删除": deletes the remote shown and closes its screen. */
class PopupDeleteClick(private val activity: RemoteControlActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.popupWindow?.dismiss()
        // The screen closes only after the user confirms the deletion.
        deleteRemote(activity, activity.remoteControlBean) { activity.finish() }
    }
}

/** The popup's "使用说明": opens the usage guide (help type 0). */
class PopupDescClick(private val activity: RemoteControlActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.popupWindow?.dismiss()
        HelpActivity.start(0, activity)
    }
}

/** The sheet of a list-style home row: 1 renames its remote, 2 deletes it; the home follows their events. */
class RemoteControlMoreCallback(val position: Int, val bean: RemoteControlBean, val fragment: ZhMainFragment) : (Int) -> Unit {
    /**
     * Choices other than 1 and 2 do nothing.
     */
    override fun invoke(choice: Int) {
        when (choice) {
            // The callbacks are empty because the home list refreshes from the posted events.
            1 -> renameRemote(fragment.requireActivity(), bean) {}
            2 -> deleteRemote(fragment.requireActivity(), bean) {}
        }
    }
}

/** The view ids of a row whose clicks go to the row's action listener. */
class ClickViewIds(ids: IntArray) : List<Int> by ids.asList()

package unnamed

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.ui.activity.HelpActivity
import com.jallenia.screen.ui.fragment.MainFragment

/** A tap on a remote in the drawer: it becomes the selected remote and its panel shows. */
class OnRemoteSelectListener(private val fragment: MainFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes both the adapter and remoteControls, so the two must hold the remotes
        // in the same order.
        fragment.remoteAdapter.setSelectedPosition(position)
        fragment.showRemote(fragment.remoteControls[position])
    }
}

/** Run once the add-remote screen has opened from the drawer: closes the drawer behind it. kind selects the handler. */
class ShowAddRemoteRunnable(private val fragment: MainFragment, private val kind: Int) : Runnable {
    override fun run() = fragment.binding.drawerLayout.closeDrawers()
}

/** The popup's "编辑名称": renames the current remote (a name another remote of the room has is refused) and saves REMOTE_LIST. */
class UpdateNameClick(private val fragment: MainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Each popup action dismisses the popup first, even when there is no current remote and it
        // returns early.
        fragment.popupMenu?.dismiss()
        val remote = fragment.currentRemote ?: return
        // A remote with a null name is offered as an empty field.
        DialogUtils.showInputDialog(fragment.requireContext(), "编辑名称", remote.name ?: "", fragment.sceneId) { name ->
            remote.name = name
            // The name is changed on the remote first, then REMOTE_LIST is saved, then the title
            // and list are redrawn.
            SceneCache.saveRemoteList()
            fragment.binding.tvTitle.text = name
            fragment.remoteAdapter.notifyDataSetChanged()
        }
    }
}

/** The popup's "删除": asks, then deletes the current remote through DeleteRemoteControlAction. */
class DeleteRemoteClick(private val fragment: MainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.popupMenu?.dismiss()
        val remote = fragment.currentRemote ?: return
        // A null name appears as "null" in the message, as Kotlin string templates render it.
        DialogHelper.showConfirmDialog(fragment.requireContext(), "确定删除遥控器“${remote.name}”吗？", DeleteRemoteControlAction(fragment))
    }
}

/** The popup's "使用说明": opens the usage guide (help type 0). */
class DescriptionClick(private val fragment: MainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.popupMenu?.dismiss()
        HelpActivity.start(0, fragment.requireContext())
    }
}

/** The "no infrared" dialog's help link: closes the dialog and hands kind to the help action. */
class ProblemLinkClick(private val kind: Int, private val action: (Int) -> Unit, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog is dismissed before action is called, so the action runs with the dialog
        // closed.
        dialog.dismiss()
        action(kind)
    }
}

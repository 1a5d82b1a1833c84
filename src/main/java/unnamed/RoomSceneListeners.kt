package unnamed

import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.dialog.MyBottomSheetDialog
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.adapter.RoomSceneAdapter
import com.jallenia.screen.ui.fragment.RoomSceneFragment

/** A tapped room of the room grid becomes home's room, as in the room list; the add tile is position 0. kind is the merged-lambda selector. */
class AdapterItemListener(val adapter: RoomSceneAdapter, val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        EventHub.getDefault().post(ChooseSceneEvent(this.adapter.data[position - 1]))
    }
}

/** A room's edit button in the room grid opens the room list's edit sheet, whose rows hand SceneActionHandler its choice. */
class SceneItemListener(val kind: Int, val fragment: RoomSceneFragment, val adapter: RoomSceneAdapter) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = fragment.requireActivity()
        val dialog = MyBottomSheetDialog(activity)
        val sheet = LayoutInflater.from(activity).inflate(R.layout.dialog_scene_edit, null)
        val action = RoomSceneFragment.SceneActionHandler(position, this.adapter, fragment)
        sheet.findViewById<View>(R.id.tvRename).setDelayedClickListener { dialog.dismiss(); action(1) }
        sheet.findViewById<View>(R.id.tvDelete).setDelayedClickListener { dialog.dismiss(); action(2) }
        sheet.findViewById<View>(R.id.tv_cancel).setDelayedClickListener { dialog.dismiss() }
        dialog.setContentView(sheet)
        dialog.show()
    }
}

package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.adapter.RoomSceneAdapter
import com.jallenia.screen.ui.fragment.RoomSceneFragment
import org.greenrobot.eventbus.EventBus

/** A tapped room of the room grid becomes home's room, as in the room list; the add tile is position 0. kind selects the handler. */
class AdapterItemListener(val adapter: RoomSceneAdapter, val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 0 is the add tile, so rooms start at position 1: position 1 is data[0].
        EventBus.getDefault().post(ChooseSceneEvent(this.adapter.data[position - 1]))
    }
}

/** A room's edit button in the room grid opens the edit sheet, whose rows hand SceneActionHandler its choice. */
class SceneItemListener(val kind: Int, val fragment: RoomSceneFragment, val adapter: RoomSceneAdapter) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Hands on this.adapter, the room adapter, rather than the untyped one of the callback.
        DialogHelper.showMoreDialog(fragment.requireActivity(), RoomSceneFragment.SceneActionHandler(position, this.adapter, fragment))
    }
}

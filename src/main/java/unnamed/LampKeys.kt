package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.event.SetSceneRemoteEvent
import com.jallenia.screen.ui.activity.SceneRemoteActivity
import com.jallenia.screen.ui.fragment.LampFragment
import org.greenrobot.eventbus.EventBus

// The lamp panel's keys, in the form of PanelKeys.kt.

/** Lamp 定时15分 (kind 0) and 暖光 (kind 1). */
class LampTimerClickListener(controller: LampController, kind: Int) : PanelKeyListener(controller, intArrayOf(21, 11)[kind])

/** Lamp 定时60分. */
class LampClockClickListener(controller: LampController, kind: Int) : PanelKeyListener(controller, 23)

class LampBrightnessUpListener(private val controller: LampController, kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = controller.step(1)
}

class LampBrightnessDownListener(private val controller: LampController, kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = controller.step(-1)
}

/** The lamp panel's brightness stepper, "+" and "-". */
class StepperAddListener(private val fragment: LampFragment, kind: Int) : View.OnClickListener {
    /**
     * A new controller is built on every tap; the level lives on the fragment, so steps still add
     * up.
     */
    override fun onClick(v: View?) = LampController(fragment).step(1)
}

class StepperClickListener(private val fragment: LampFragment, kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = LampController(fragment).step(-1)
}

/** Sends the lamp's keys, InfraredCodes orderTypes, and steps its brightness (orderTypes 1 to 5). */
class LampController(val fragment: LampFragment) : (Int) -> Unit {
    override fun invoke(orderType: Int) = LampCommands.sendNumber(orderType)

    fun step(by: Int) {
        // The result is clamped to 1..5, so at level 5 a "+" resends 5 and at level 1 a "-"
        // resends 1.
        fragment.level = (fragment.level + by).coerceIn(1, 5)
        LampCommands.sendNumber(fragment.level)
    }
}

/**
 * Taps in an adapter list: the lamp's keypad sends the number it shows; in the room remote list the
 * tapped remote becomes the room's remote and the list closes.
 */
class AdapterItemClickListener(private val target: Any, kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item must be an Int, the number shown; any other item type throws
        // ClassCastException.
        if (target is LampFragment) LampCommands.sendNumber(adapter.getItem(position) as Int)
        if (target is SceneRemoteActivity) {
            // The event is posted before finish(), so it is already out when the list closes.
            EventBus.getDefault().post(SetSceneRemoteEvent(adapter.getItem(position) as RemoteControlBean))
            target.finish()
        }
    }
}

package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

// The keys of the remote panels' dialogs, under the names the panels call them by. Each listener
// hands the code of its key to the callback the panel gives it. Where the panels give one listener
// name several kinds, the kind picks the key from the listener's list; a listener name with a
// single key keeps the kind the panel passes and needs it for nothing else.

/** A dialog key: hands its code to the dialog's callback. */
open class PanelKeyListener(private val onKey: (Int) -> Unit, private val code: Int) : View.OnClickListener {
    /**
     * The view is ignored; the code is fixed when the listener is built, so one instance always
     * sends the same key.
     */
    override fun onClick(v: View?) = onKey(code)
}

/** Lamp 定时30分 (0) and 白光 (1); the air conditioner's quiet key (2), its frame bit 21. */
class LampOptionClickListener(onKey: (Int) -> Unit, kind: Int) : PanelKeyListener(onKey, intArrayOf(22, 12, 21)[kind])

/** Lamp 定时5分 (0) and 白光 (1); the air conditioner's lighting key (2), its frame bit 22. */
class LampLightClickListener(onKey: (Int) -> Unit, kind: Int) : PanelKeyListener(onKey, intArrayOf(20, 12, 22)[kind])

/** The TV number pad's digit keys. */
class KeypadItemListener(private val onKey: (Int) -> Unit, kind: Int) : OnItemClickListener {
    /**
     * The pad's items are the key codes themselves; an item that is not an Int throws
     * ClassCastException.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onKey(adapter.getItem(position) as Int)
}

/**
 * The 0 key sits apart from the pad's grid and always sends digit 0, whatever kind is.
 */
class NumberZeroClickListener(onKey: (Int) -> Unit, kind: Int) : PanelKeyListener(onKey, 0)

/** 回看 and -/--: TV keys 12 and 13 of MoreKeyCommands. */
class LookBackClickListener(onKey: (Int) -> Unit, kind: Int) : PanelKeyListener(onKey, 12)

/**
 * The -/-- key, code 13; kind is unused.
 */
class NumberTypeClickListener(onKey: (Int) -> Unit, kind: Int) : PanelKeyListener(onKey, 13)

/** The TV's "more" keys, 0 to 9. */
class MoreKeyClickListener(onKey: (Int) -> Unit, index: Int) : PanelKeyListener(onKey, index)

/** The TV number pad: digits 0 to 9 are the brand's digit codes, other keys its MoreKeyCommands. */
object KeypadCommands : (Int) -> Unit {
    /**
     * Digits go through the brand's digit codes; keys 10 to 13 have none there, so MoreKeyCommands
     * builds them.
     */
    override fun invoke(key: Int) = if (key in 0..9) LampCommands.sendSpeedCode(key) else MoreKeyCommands(key)
}

/**
 * TV keys that the brands' tables hold no code for: "more" keys 0 to 9, mute (10), channel listen
 * (11), look back (12) and -/-- (13). Key n is the command byte 0x80 + n, which no table key uses,
 * in the brand's encoder, the one its power key uses.
 */
object MoreKeyCommands : (Int) -> Unit {
    override fun invoke(key: Int) {
        // 0x80 sets the top bit, so keys 0 to 13 always give 8 bits, low bit first: key 3 is 0x83,
        // "10000011", sent as "11000001".
        val bits = Integer.toBinaryString(0x80 + key).reversed()
        // Any mode not listed falls to StringUtils.buildSignal.
        LampCommands.sendCode(
            when (LampCommands.currentMode) {
                "17_1" -> CryptoUtils.encodeNec(bits)
                "27_1" -> SdkUtils.buildBitTable(bits)
                "37_1" -> CapacityUtils.parseBits(bits)
                else -> StringUtils.buildSignal(bits)
            }
        )
    }
}

/** The fan's "more" keys: 冷风 and 关闭 (OrderLists orderTypes 107 and 108). */
class CallbackClickListener(onKey: (Int) -> Unit, kind: Int) : PanelKeyListener(onKey, 107)

/**
 * The 关闭 key, orderType 108; kind is unused.
 */
class CallbackSelectListener(onKey: (Int) -> Unit, kind: Int) : PanelKeyListener(onKey, 108)

class FanMoreOperateCallback private constructor() : (Int) -> Unit {
    /**
     * The orderType goes to sendKey unchanged.
     */
    override fun invoke(orderType: Int) = LampCommands.sendKey(orderType)

    companion object {
        @JvmField
        val INSTANCE = FanMoreOperateCallback()
    }
}

/** The fan timer: "30min" to "120min" send orderTypes 103 to 106. */
class FanDialogCallback private constructor() : (String) -> Unit {
    /**
     * "30min" gives 102 + 1 = 103 and "120min" gives 102 + 4 = 106. Integer division rounds
     * "45min" down to 104. A label without a numeric prefix throws NumberFormatException.
     */
    override fun invoke(label: String) = LampCommands.sendKey(102 + label.removeSuffix("min").toInt() / 30)

    companion object {
        @JvmField
        val INSTANCE = FanDialogCallback()
    }
}

/** The timer sheet of DialogUtils, as the air-conditioner and fan panels open it. */
object AirDialogs {
    /**
     * Both panels open the same sheet; the callback receives the chosen label, such as "90min".
     */
    fun show(activity: FragmentActivity, onCompleted: (String) -> Unit) =
        DialogUtils.showTimerDialog(activity, onCompleted)
}

/**
 * The air-conditioner timer: "30min" to "120min" go into the frame's timer bits (half hour at 13,
 * on at 16, whole hours from 17, low bit first), and the frame is sent.
 */
class CleaningCallback private constructor() : (String) -> Unit {
    override fun invoke(label: String) {
        val minutes = label.removeSuffix("min").toInt()
        // Four bits of whole hours, low bit first: 90 minutes is 1 hour, "0001", reversed to
        // "1000". From 16 hours up, the value takes more than four bits.
        val hours = Integer.toBinaryString(minutes / 60).padStart(4, '0').reversed()
        // The bits start at 13: the half-hour flag, then "001" at 14 to 16, then hours from 17.
        // "90min" gives "1" + "001" + "1000" = "10011000".
        AirFrame.send(13, (if (minutes % 60 == 0) "0" else "1") + "001" + hours)
    }

    companion object {
        @JvmField
        val INSTANCE = CleaningCallback()
    }
}

/** The air conditioner's "more" keys: each turns its frame bit over and sends the frame. */
class MoreOperateCallback private constructor() : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Reads entry offset * 2 + 1 of the frame. 1660 there gives "0" and any other value gives
        // "1", which turns the bit over.
        val bit = if (AirFrame.pattern()[offset * 2 + 1] == 1660) "0" else "1"
        AirFrame.send(offset, bit)
    }

    companion object {
        @JvmField
        val INSTANCE = MoreOperateCallback()
    }
}

/** The frame of the current "97_x" code set: CapacityUtils' for "97_2", AppHolder's for the others. */
internal object AirFrame {
    /**
     * deviceId "97_2" selects CapacityUtils' frame, and every other id selects AppHolder's.
     */
    fun pattern() = if (Command.deviceId == "97_2") CapacityUtils.pattern else AppHolder.pattern

    /**
     * The edited frame is stored before it is sent, so the next toggle reads the updated bits.
     */
    fun send(offset: Int, bits: String) {
        if (Command.deviceId == "97_2") {
            CapacityUtils.pattern = CapacityUtils.setBits(offset, bits, CapacityUtils.pattern)
            Command.sendCommand(CapacityUtils.toCommand(CapacityUtils.pattern))
        } else {
            AppHolder.pattern = AppHolder.setBits(offset, bits, AppHolder.pattern)
            Command.sendCommand(AppHolder.toCommand(AppHolder.pattern))
        }
    }
}

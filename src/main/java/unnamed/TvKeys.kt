package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.ui.base.WebViewActivity

/**
 * The keys of TvActivity. Its three key groups and their index ranges are those of LampCommands'
 * three indexed TV senders: A 0-3 the source keys, B 0-4 the direction pad and OK, C 1-4 volume and
 * channel. Power is LampCommands' own no-argument power key.
 */
object RemoteControl {
    fun sendPower() = LampCommands.sendPower()

    fun sendGroupA(index: Int) = LampCommands.sendSource(index)

    /**
     * Group B goes to sendChannel and group C to sendVolume; the index is passed on unchecked, so
     * it must be in that sender's range.
     */
    fun sendGroupB(index: Int) = LampCommands.sendChannel(index)

    fun sendGroupC(index: Int) = LampCommands.sendVolume(index)
}

/** Counts a key press before it is sent, as the TV panel does through ClickThrottle. */
object Tracker {
    fun track() = ClickThrottle.record()
}

/** The page TvActivity's page key opens: the app's tutorial. */
object UrlTarget {
    /**
     * An asset path, so the page ships inside the APK.
     */
    const val url = "file:///android_asset/help.html"
}

/** The sheet TvActivity's dialog key opens: the TV's extended keys. */
object DialogTarget

object Navigator {
    fun openUrl(activity: Activity, target: UrlTarget) =
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", target.url))

    fun openDialog(activity: Activity, target: DialogTarget) {
        val dialog = CommonDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_more_operate, null)
        view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "扩展按键"
        // The i-th id sends extended key i, so this order fixes which key each of the ten buttons
        // sends (0-9).
        intArrayOf(
            R.id.tv_more_view1, R.id.tv_more_view2, R.id.tv_more_view3, R.id.tv_more_view4, R.id.tv_more_view5,
            R.id.tv_more_view6, R.id.tv_more_view7, R.id.tv_more_view8, R.id.tv_more_view9, R.id.tv_more_view10
        ).forEachIndexed { i, id -> view.findViewById<View>(id).setOnClickListener(MoreKeyClickListener(MoreKeyCommands, i)) }
        view.findViewById<View>(com.jallenia.ad.R.id.tv_cancel).setOnClickListener(DialogCancelListener(dialog, 1))
        // Tapping other_view acts the same as the cancel button.
        view.findViewById<View>(R.id.other_view).setOnClickListener(DialogCancelListener(dialog, 1))
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
    }
}

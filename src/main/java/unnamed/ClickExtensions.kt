package unnamed

import android.os.SystemClock
import android.view.View

/** Repeat clicks on the same view within this many milliseconds are dropped. */
private const val CLICK_DELAY_MILLIS = 500L

/**
 * This and setOnDebouncedClickListener both use the 500 ms window.
 */
fun View.setDelayedClickListener(action: (View) -> Unit) =
    setOnClickListener(ClickDelayListener(CLICK_DELAY_MILLIS, this, action))

fun View.setOnDebouncedClickListener(action: (View) -> Unit) =
    setOnClickListener(DebouncedClickListener(CLICK_DELAY_MILLIS, this, action))

/**
 * Called first by every remote panel key: records the time of the press and tells whether it came
 * more than CLICK_DELAY_MILLIS after the previous one.
 */
object ClickThrottle {
    // One timestamp is shared by all keys, so any key pressed within 500 ms of any other reports
    // false.
    private var lastClickTime = 0L

    // Records even when it returns false, so presses every 400 ms keep returning false.
    fun record(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val passed = now - lastClickTime > CLICK_DELAY_MILLIS
        lastClickTime = now
        return passed
    }
}

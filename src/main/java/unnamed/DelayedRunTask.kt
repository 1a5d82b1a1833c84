/*
 * A timer task that waits for its shared TimerHolder to report isDone. It then stops itself and
 * the holder's timer, and posts a DelayedTask carrying the same holder, application, key and
 * callback on the holder's main handler.
 */
package unnamed

import android.app.Application
import java.util.TimerTask

internal class DelayedRunTask : TimerTask {
    private var timerHolder: TimerHolder? = null
    private var application: Application? = null
    private var key: String? = null
    private var callback: Callback2? = null

    constructor(timerHolder: TimerHolder?, application: Application?, key: String?, callback: Callback2?) : super() {
        this.timerHolder = timerHolder
        this.application = application
        this.key = key
        this.callback = callback
    }

    override fun run() {
        // The holder is read with !!, so a null timerHolder given to the constructor makes the
        // first run throw; until isDone is set, each run returns without action.
        if (timerHolder!!.isDone) {
            cancel()
            // 取消定时器
            if (timerHolder!!.timer != null) {
                timerHolder!!.timer!!.cancel()
            }
            timerHolder!!.mainHandler().postDelayed(DelayedTask(timerHolder, application, key, callback), 0L)
        }
    }
}

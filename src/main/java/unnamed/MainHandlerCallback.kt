package unnamed

import android.os.Handler
import android.os.Message
import com.jallenia.screen.ui.base.BaseActivity

/**
 * Callback of a screen's main-thread handler. The screens only post runnables to it, so it handles no
 * message itself and lets each one go to its own target.
 */
class MainHandlerCallback(val activity: BaseActivity<*>) : Handler.Callback {
    /**
     * Posted runnables never reach this callback; returning false passes any plain message on to
     * handleMessage.
     */
    override fun handleMessage(msg: Message) = false
}

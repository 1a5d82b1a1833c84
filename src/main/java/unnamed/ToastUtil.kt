package unnamed

import com.didichuxing.doraemonkit.util.ToastUtils

/**
 * Short toasts with the application context, callable from anywhere.
 */
object ToastUtil {
    fun show(text: String) = ToastUtils.showShort(text)
}

/**
 * Shows a toast when run, e.g. posted to the main thread. kind is the selector of the lambdas that
 * were merged into this class; each kind the code passes shows its text.
 */
class ToastRunnable(val text: String, val kind: Int) : Runnable {
    override fun run() = ToastUtil.show(text)
}

package unnamed

import android.app.Activity

/**
 * Posted by the feedback submit a moment after a text is sent: acknowledges it and closes the form.
 * kind selects the handler; the feedback passes 1.
 */
class DelayedAction(val activity: Activity, val kind: Int) : Runnable {
    /**
     * kind is never read here, so every kind toasts and finishes.
     */
    override fun run() {
        ToastUtil.show("提交成功，感谢您的反馈")
        activity.finish()
    }
}

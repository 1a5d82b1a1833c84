package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import com.didichuxing.doraemonkit.util.g

/** Hands the application to the util library (toasts, network checks) that reads it through g.a(). */
object InitHelper {
    /**
     * This must run before any toast or network check reads g.a().
     */
    fun init(application: Application) = g.b(application)
}

/** The app's log, with the context App.onCreate gives it. */
object LogUtil {
    /**
     * Reading this before App.onCreate sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}

/** The one app-wide manager App.onCreate creates at start. */
class AppManager private constructor() {
    companion object {
        val instance by lazy { AppManager() }
    }
}

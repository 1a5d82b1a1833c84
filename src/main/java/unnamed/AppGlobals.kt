package unnamed

import android.app.Application

/**
 * The running application, set by App.onCreate; the IR layer reads its context from here.
 */
object AppGlobals {
    /**
     * Reading it before App.onCreate has set it throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    val config = AppConfig
}

/*
 * Creates a main-looper Handler when the object initializes and keeps a HandlerContext around it,
 * or null if that creation throws.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

internal object MainHandler {
    private val handler: HandlerDispatcher? = runCatching {
        HandlerContext(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @VisibleForTesting
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // API 28 and later expose Handler.createAsync, called here by reflection; messages from an
        // async handler are not held back by sync barriers.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        // Older versions try the hidden (Looper, Callback, boolean) constructor with async set to
        // true, and fall back to a plain Handler when it is absent.
        return try {
            val constructor = Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }

}

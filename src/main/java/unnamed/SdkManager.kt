package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.didichuxing.doraemonkit.util.NetworkUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/** What the startup SDK reports to the launch screen. */
interface LaunchListener {
    fun onInitSuccess()
    fun onInitFailed()
    fun onComplete()
    fun onShowAgreement()
}

/** The startup SDK's state: the app id, the running start and whether it has initialised. */
object SdkManager {
    val appId = "YOUR_APP_ID"
    var helper: SdkInitHelper? = null
    /**
     * Set only when the init steps finish without an exception.
     */
    var isInitialized = false

    /** The device's id, stored as "id" once the SDK is up. */
    fun getId(): String = OaidHelper.getDeviceId()
}

/**
 * One start of the SDK. Until the user has agreed to the policy it only asks for the agreement
 * (start runs again after the user agrees); then it runs the application's init steps and reports
 * success, or failure, and completion.
 */
class SdkInitHelper {
    var isStarted = false
    var isFinished = false
    val handler = Handler(Looper.getMainLooper())
    var networkTimer: Timer? = null
    var timeoutTimer: Timer? = null

    fun start(app: Application, appId: String, listener: LaunchListener) {
        // An application that is not AppCallbacks skips the agreement and every init step, yet
        // still reports success.
        val callbacks = app as? AppCallbacks
        callbacks?.onPreInit()
        // The agreement is checked before isStarted is set, so a start refused here can run again
        // once the user agrees.
        if (callbacks != null && !callbacks.isAgreePolicy()) {
            listener.onShowAgreement()
            return
        }
        // A second call, from the network task or a direct start, returns here.
        if (isStarted) return
        isStarted = true
        try {
            callbacks?.onAgreePolicy()
            callbacks?.initThirdSdk()
            // Set before onInitSuccess, so the listener sees it true. If initThirdSdk throws, it
            // stays false.
            SdkManager.isInitialized = true
            listener.onInitSuccess()
            callbacks?.onPostInit()
        } catch (e: Exception) {
            LogUtil.log("SdkInit", "init of $appId failed: $e")
            listener.onInitFailed()
        }
        // Completion is reported after success and after failure alike.
        isFinished = true
        listener.onComplete()
    }
}

/** Polled while the phone is offline: once a network is up, stops polling and starts the SDK on the main thread. */
class NetworkWaitTask(
    private val networkConnected: Ref.BooleanRef,
    private val helper: SdkInitHelper,
    private val app: Application,
    private val appId: String,
    private val listener: LaunchListener
) : TimerTask() {
    override fun run() {
        // The shared flag stops a second start if the timer fires again before it is cancelled.
        if (networkConnected.element || !NetworkUtils.isConnected()) return
        networkConnected.element = true
        helper.networkTimer?.cancel()
        // The timer runs off the main thread, so start is posted to the main looper.
        helper.handler.post { helper.start(app, appId, listener) }
    }
}

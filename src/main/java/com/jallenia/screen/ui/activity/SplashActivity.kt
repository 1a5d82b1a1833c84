/*
 * Launch screen that starts SDK setup through SdkManager and a fresh SdkInitHelper, passing itself
 * as the LaunchListener. With a network connection it posts the helper's start at once on the
 * helper's handler. Without one it schedules NetworkWaitTask every 100 ms to wait for a
 * connection. The listener callbacks load config and store an id on success, show the agreement
 * dialog when asked and open the home screen on completion. onDestroy clears the helper's pending
 * handler work and its timers.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.jallenia.ad.util.MMKVUtil
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.ActivitySplashBinding
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.main.MainActivity
import com.didichuxing.doraemonkit.util.g
import java.util.Timer
import kotlin.jvm.internal.Ref
import unnamed.AppGlobals
import unnamed.LaunchListener
import unnamed.NetworkWaitTask
import unnamed.SdkInitHelper
import unnamed.SdkManager

class SplashActivity : BaseActivity<ActivitySplashBinding>(), LaunchListener {

    var progressAnimator: ObjectAnimator? = null

    var hasStarted = false

    var agreementDialog: AgreementDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initDataObserver() {}

    override fun initView() {
        val app = application
        // Reset so that each launch starts SDK setup from scratch with a new helper.
        SdkManager.isInitialized = false
        val helper = SdkInitHelper()
        SdkManager.helper = helper
        val appId = SdkManager.appId
        helper.isStarted = false
        helper.isFinished = false
        // Held in a Ref, so NetworkWaitTask shares the same flag object with this method.
        val networkConnected = Ref.BooleanRef()
        val connectivityManager = g.a().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
        networkConnected.element = networkInfo != null && networkInfo.isConnected
        if (!networkConnected.element) {
            helper.networkTimer = Timer()
            val task = NetworkWaitTask(networkConnected, helper, app, appId, this)
            // The task runs at once and then every 100 ms on the Timer's thread.
            helper.networkTimer?.schedule(task, 0L, 100L)
        } else {
            helper.handler.postDelayed({ helper.start(app, appId, this) }, 0L)
        }
        // A launcher tap while the app's task already exists puts this screen on top, and it
        // closes at once instead. The SDK start above has already been scheduled by then.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }
        if ((progressAnimator?.isRunning) == true) {
            progressAnimator?.cancel()
        }
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", DEFAULT_ANIMATOR_VALUE, MAX_ANIMATOR_VALUE).apply {
            duration = TOTAL_TIME  // 进度条动画时长 5 秒
        }
    }

    override fun onDestroy() {
        if ((progressAnimator?.isRunning) == true) {
            progressAnimator?.cancel()
        }
        super.onDestroy()
        // The helper's pending posts and both timers are stopped, so none of them runs after this
        // screen is gone.
        val helper = SdkManager.helper
        if (helper != null) {
            helper.handler.removeCallbacksAndMessages(null)
            helper.networkTimer?.cancel()
            helper.timeoutTimer?.cancel()
        }
    }

    override fun onInitSuccess() {
        AppGlobals.config.load()
        MMKVUtil.save("id", SdkManager.getId())
    }

    override fun onInitFailed() {}

    override fun onComplete() {
        // This is the inverse of the check in initView, so only a splash that did not close itself
        // opens the home screen, after 500 ms.
        if (isTaskRoot || !intent.hasCategory(Intent.CATEGORY_LAUNCHER) || intent.action != Intent.ACTION_MAIN) {
            mainHandler.postDelayed({
                MainActivity.HomeLauncher.start(this)
                finish()
            }, 500L)
        }
    }

    override fun onShowAgreement() {
        // On agreement, the helper starts with this screen as listener and the choice is stored
        // under KEY_AGREE_POLICY.
        agreementDialog = AgreementDialog(true).apply {
            onAgreed = {
                val app = this@SplashActivity.application
                SdkManager.helper?.start(app, SdkManager.appId, this@SplashActivity)
                MMKVUtil.save(KEY_AGREE_POLICY, true)
            }
        }
        agreementDialog?.show(supportFragmentManager, "agreement")
    }

    companion object {
        private const val TOTAL_TIME  = 5000L
        private const val DEFAULT_ANIMATOR_VALUE = 0
        private const val MAX_ANIMATOR_VALUE = 100

        // 协议同意状态相关
        private const val KEY_AGREE_POLICY = "isAgreePolicy"
    }
}

/*
 * Splash screen that starts a hot-launch splash ad in splashContainer and passes it a callback
 * that finishes this activity. Meanwhile a progress bar animates from 0 to 100 over ten seconds
 * and repeats without end. The animation is cancelled in onDestroy. The back key is ignored.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.csxa.homeapplianceremote.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.ActivitySplashBinding
import com.jallenia.screen.ui.base.BaseActivity

class FrontActivity : BaseActivity<ActivitySplashBinding>() {

    private var progressAnimator: ObjectAnimator? = null
    private var adStarted = false

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {
        // The guard makes the ad start only once, even if initView runs again.
        if (!adStarted) {
            adStarted = true
            adBridge.startHotLaunchSplash(this, mDataBinding.splashContainer) { finish() }
        }

        // Any earlier animator is cancelled so that two animators never drive the same progress
        // bar.
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100).apply {
            duration = 10000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun initDataObserver() {
    }

    /**
     * Left empty so the back key cannot close the splash screen.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        progressAnimator?.run {
            if (isRunning) {
                cancel()
            }
        }
        super.onDestroy()
    }
}

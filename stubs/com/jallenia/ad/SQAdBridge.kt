/*
 * Stand-in for the ad service's bridge (the ad SDKs behind com.jallenia.ad are not rebuilt): it shows
 * no ad. A feed leaves its container empty, an interstitial shows nothing, a hot-launch splash reports
 * itself done at once and a reward video reports itself watched to its end.
 */
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.listener.FeedAdListener

class SQAdBridge(val activity: FragmentActivity) {

    fun startFeed(
        activity: Activity,
        container: ViewGroup,
        listener: FeedAdListener? = null,
        extra: String = "",
        option1: Boolean = false,
        option2: Boolean = false
    ) {
    }

    fun startInterstitial(activity: Activity) {
    }

    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, onDone: () -> Unit) = onDone()

    fun startRewardVideo(activity: Activity, rewardVerify: () -> Unit, isLoadLandscape: Boolean = false) = rewardVerify()
}

/*
 * Stand-in for the ad service's manager (not rebuilt): the app is never reported as coming back from
 * the background, so no return interstitial is asked for.
 */
package com.jallenia.ad

object SQAdManager {
    fun isFromBack() = false
}

package com.jallenia.ad.config

import android.content.Context

/** What the app hands the ad module at start: its ids, the user's flags and each ad kind's settings. */
data class AdConfig(
    val appId: String,
    val appName: String,
    val channel: String,
    val version: String,
    val userId: String,
    val debug: Boolean,
    val adCfgInject: AdCfgInject,
    val appSubId: String,
    val adType: Int,
    val splashAdConfig: SplashAdConfig,
    val rewardVideoAdConfig: RewardVideoAdConfig,
    val interstitialAdConfig: InterstitialAdConfig,
    val feedAdConfig: FeedAdConfig,
    val fullAdConfig: FullAdConfig,
    val isBlackAd: Boolean,
    val isCompliant: Boolean,
    val compliantAdInit: Boolean,
    val defaultOaid: String,
    val deviceId: String,
    val brand: String
)

/**
 * The splash ad's settings; mainPath and splashPath hold classes, not strings.
 */
data class SplashAdConfig(
    val codeId: String,
    val overtime: Int,
    val maxWaitCacheVideoTime: Int,
    val maxWaitCacheTime: Int,
    val mainPath: Class<*>,
    val splashPath: Class<*>,
    val reserved: Long
)

data class RewardVideoAdConfig(val codeId: String, val auto: Int, val maxWaitCacheTime: Int)

data class InterstitialAdConfig(val codeId: String, val auto: Int, val maxWaitCacheTime: Int)

data class FeedAdConfig(val codeId: String, val overtime: Int, val maxWaitCacheTime: Int)

/**
 * Unlike the other ad kinds, a full ad carries no maxWaitCacheTime.
 */
data class FullAdConfig(val codeId: String, val auto: Int)

/** Lets the app tell the ad module who the user is. */
interface AdCfgInject {
    /**
     * Called with a Context each time; implementations must return a non-null String, as the
     * Kotlin type requires.
     */
    fun getUserId(ctx: Context): String
}

package com.jallenia.ad.net

/**
 * 开屏广告接口返回的字段数据
 */
data class SplashBean(
    var jump_type: String?,
    var jump_url: String?,
    var img1_url: String?,
    var img2_url: String?,
    var img3_url: String?,
    var is_shake: String,
    var trigger: Int,
    var angle: Int
)

package com.jallenia.ad.net

/** A self-served feed ad: its texts, button colours, where a tap leads and the platform badge. */
data class FeedBean(
    var title: String? = null,
    var intro: String? = null,
    var buttonText: String? = null,
    var buttonTextColor: String? = null,
    var buttonColor: String? = null,
    var buttonBorderColor: String? = null,
    var jumpType: String? = null,
    var jumpUrl: String? = null,
    var adPlatform: String? = null
)

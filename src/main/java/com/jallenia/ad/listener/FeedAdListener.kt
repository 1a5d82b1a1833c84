package com.jallenia.ad.listener

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

/** What a feed ad reports while it loads and shows; each report is optional. */
interface FeedAdListener {
    fun onAdClick() {}

    fun onAdLoadedFail() {}

    fun onAdPeekFromPool() {}

    fun onAdShow() {}

    fun onBeforeAdRequest(delay: Int) {}

    fun onDislike() {}

    fun onLocalSingleLoaded(view: View) {}

    /**
     * A failed render still hands over its view, just as a successful one does.
     */
    fun onRenderFail(view: View) {}

    fun onRenderSuccess(adView: View) {}

    fun onRequestExceedLimit(pId: Int) {}

    fun onSingleLoaded(ad: TTFeedAd) {}
}

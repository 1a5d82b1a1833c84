/*
 * Receives the feed-ad events for one ad slot and records their outcome on that slot's AdBean,
 * which ZhMainAdapter's binding reads to decide whether to re-attach a view or start a request. A
 * load failure, a render failure and a render success each clear the loading flag, then post a
 * runnable holding the adapter onto the slot's container after 500 ms. The other callbacks only
 * pass through to the interface's defaults.
 */
package com.jallenia.screen.ui.adapter

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.listener.FeedAdListener

class FeedAdCallback(val adItem: ZhMainAdapter.AdBean, val layout: FrameLayout, val adapter: ZhMainAdapter) : FeedAdListener {
    override fun onAdClick() {
        super.onAdClick()
    }

    override fun onAdLoadedFail() {
        super.onAdLoadedFail()
        adItem.loading = false
        layout.postDelayed(AdLoadFailRunnable(adapter, 4), 500L)
    }

    override fun onAdPeekFromPool() {
        super.onAdPeekFromPool()
    }

    override fun onAdShow() {
        super.onAdShow()
        adItem.shown = true
        adItem.loading = false
    }

    override fun onBeforeAdRequest(delay: Int) {
        super.onBeforeAdRequest(delay)
    }

    override fun onDislike() {
        super.onDislike()
        // With adView cleared, the next bind of this slot skips re-attaching, and it requests
        // again only if shown is still false.
        adItem.adView = null
    }

    override fun onLocalSingleLoaded(view: View) {
        super.onLocalSingleLoaded(view)
    }

    override fun onRenderFail(view: View) {
        super.onRenderFail(view)
        adItem.loading = false
        layout.postDelayed(AdRenderFailRunnable(adapter, 4), 500L)
    }

    override fun onRenderSuccess(adView: View) {
        super.onRenderSuccess(adView)
        adItem.adView = adView
        adItem.loading = false
        layout.postDelayed(AdRenderedRunnable(adapter, 2), 500L)
    }

    override fun onRequestExceedLimit(pId: Int) {
        super.onRequestExceedLimit(pId)
    }

    override fun onSingleLoaded(ad: TTFeedAd) {
        super.onSingleLoaded(ad)
    }
}

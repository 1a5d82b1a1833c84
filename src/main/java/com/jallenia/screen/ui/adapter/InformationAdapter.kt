/*
 * Binds InformationItem rows with a title and an icon, and keeps the row at layout position 1 for
 * a feed ad. Only that row shows its must_ad_fl container. While adShown is false, each bind of
 * that row starts a feed through SQAdBridge with an InformationFeedAdCallback that receives this
 * adapter. adShown is read in this file but never assigned here.
 */
package com.jallenia.screen.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.ui.fragment.InformationFragment
import com.jallenia.screen.ui.main.MainActivity
import com.csxa.homeapplianceremote.R

import unnamed.InformationFeedAdCallback

class InformationAdapter : BaseQuickAdapter<InformationFragment.InformationItem, BaseViewHolder>(R.layout.item_information, null){
    var adShown = false // 标志广告是否已经显示

    override fun convert(holder: BaseViewHolder, item: InformationFragment.InformationItem) {
        // getViewOrNull means a layout without one of these ids just skips that field instead of
        // failing; the title and icon ids come from com.jallenia.ad.R.
        val tvTitle = holder.getViewOrNull<TextView>(com.jallenia.ad.R.id.tv_title)
        val ivIcon = holder.getViewOrNull<ImageView>(com.jallenia.ad.R.id.iv_icon)
        val mustAdFl = holder.getViewOrNull<FrameLayout>(R.id.must_ad_fl)
        tvTitle?.text = item.title
        ivIcon?.setImageResource(item.icon)
        mustAdFl?.let {
            // Position 1 is the second row. Every other row hides the container explicitly,
            // because a recycled holder could still be showing it.
            if (holder.layoutPosition == 1) {
                it.visibility = View.VISIBLE
                // Without this guard, every rebind of position 1, for example after scrolling
                // back, would start another feed.
                if (!adShown) {
                    // Throws ClassCastException if the adapter's context is not a MainActivity.
                    val activity = context as MainActivity
                    SQAdBridge(activity).startFeed(activity, it,InformationFeedAdCallback(this))
                }
            } else {
                it.visibility = View.GONE
            }
        }

    }
}

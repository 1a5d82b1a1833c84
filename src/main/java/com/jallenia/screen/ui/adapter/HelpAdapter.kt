package com.jallenia.screen.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.ui.activity.HelpActivity.HelpItem
import com.csxa.homeapplianceremote.R

//帮助列表Adapter
class HelpAdapter : BaseQuickAdapter<HelpItem, BaseViewHolder>(R.layout.item_help, null) {
    override fun convert(holder: BaseViewHolder, item: HelpItem) {
        // The views are looked up by ids from com.jallenia.ad.R, and a missing view is skipped.
        holder.getViewOrNull<TextView>(com.jallenia.ad.R.id.title)?.apply {
            text = item.title
        }
        holder.getViewOrNull<TextView>(com.jallenia.ad.R.id.content)?.apply {
            text = item.content
        }
    }
}

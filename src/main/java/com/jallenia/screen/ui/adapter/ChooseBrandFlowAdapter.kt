/*
 * Starts with no data and shows each brand's cname in the flow item's tv view; the list is
 * supplied later through the base adapter's data setters.
 */
package com.jallenia.screen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.BrandItem
import com.csxa.homeapplianceremote.R

class ChooseBrandFlowAdapter :
    BaseQuickAdapter<BrandItem, BaseViewHolder>(R.layout.flow_item_layout, null) {
    override fun convert(holder: BaseViewHolder, item: BrandItem) {
        holder.setText(R.id.tv, item.cname)
    }
}

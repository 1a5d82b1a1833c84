/*
 * Shows each Int as text in a keypad cell, with the library's item click listener exposed under
 * two property names.
 */
package com.jallenia.screen.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxa.homeapplianceremote.R

class KeypadNumberAdapter(list: ArrayList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_keypad_number, list) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<TextView>(com.jallenia.ad.R.id.tv_number).text = item.toString()
    }

    /** The item click listener, under the names the panels set it by. */
    var onItemClick: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    /**
     * Delegating to ::onItemClick makes both names read and write one listener; Java sees its
     * accessors as itemClickListener.
     */
    @get:JvmName("itemClickListener")
    @set:JvmName("itemClickListener")
    var onItemClickListener by ::onItemClick
}

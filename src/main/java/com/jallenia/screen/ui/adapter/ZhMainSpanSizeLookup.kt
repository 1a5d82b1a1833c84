package com.jallenia.screen.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

/** In a grid of the list-style home, a remote takes one cell; ad, title and empty rows the whole width. */
class ZhMainSpanSizeLookup(val adapter: ZhMainAdapter, val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (adapter.getItemViewType(position) == adapter.DATA_TYPE) 1 else spanCount
    }

}

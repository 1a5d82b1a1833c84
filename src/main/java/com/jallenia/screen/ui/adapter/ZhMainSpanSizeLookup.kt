package com.jallenia.screen.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

class ZhMainSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    init {
        throw NullPointerException()
    }

    override fun getSpanSize(position: Int): Int {
        throw NullPointerException()
    }

}

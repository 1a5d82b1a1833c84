package com.jallenia.screen.bean

/**
 * isShowLetter is mutable and defaults to false; only it changes after creation.
 */
data class BrandItem(
    val brandId: Int,
    val initial: String,
    val cname: String,
    val ename: String,
    val pinyin: String,
    var isShowLetter: Boolean = false
)

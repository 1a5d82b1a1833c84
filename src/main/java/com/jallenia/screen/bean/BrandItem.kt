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
) {
    /** isShowLetter under the name the brand page sets. */
    var showLetter: Boolean
        get() = isShowLetter
        @JvmName("showLetter") set(value) { isShowLetter = value }

    /** Marks the chosen cell of the letter grid. */
    var isChoose: Boolean = false
}

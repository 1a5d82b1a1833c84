/*
 * A data class wrapping one integer index, so two instances are equal when their index values
 * match.
 */
package com.jallenia.screen.event

data class HomeIndexEvent(
    val index: Int
)

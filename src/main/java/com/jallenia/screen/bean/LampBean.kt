/*
 * Holds one lamp order: its type, name and infrared data.
 */
package com.jallenia.screen.bean

data class LampBean(
    var orderType: Int = 0,
    var orderName: String = "",
    var infraredData: IntArray
) {
    /**
     * contentToString prints the array's values rather than its identity hash.
     */
    override fun toString(): String {
        return "LampBean(orderType=$orderType, orderName=$orderName, infraredData=${infraredData.contentToString()})"
    }
}

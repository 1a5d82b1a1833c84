/*
 * Lists the scene kinds, each with a numeric id from 0 to 7 and a Chinese display name. Ids follow
 * declaration order, so each equals its constant's ordinal.
 */
package com.jallenia.screen.bean

enum class SceneType(val typeId: Int, val typeName: String) {
    /**
     * 通用
     */
    CURRENCY(0, "通用"),

    /**
     * 客厅
     */
    LIVINGROOM(1, "客厅"),

    /**
     * 卧室
     */
    BEDROOM(2, "卧室"),

    /**
     * 书房
     */
    STUDY(3, "书房"),

    /**
     * 办公室
     */
    OFFICE(4, "办公室"),

    /**
     * 餐厅
     */
    RESTAURANT(5, "餐厅"),

    /**
     * 儿童房
     */
    CHILDRENSROOM(6, "儿童房"),

    /**
     * 厨房
     */
    KITCHEN(7, "厨房"),;
}

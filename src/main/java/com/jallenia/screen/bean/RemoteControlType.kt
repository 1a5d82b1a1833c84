package com.jallenia.screen.bean

/**
 * 遥控器类型
 */
enum class RemoteControlType(@get:JvmName("typeIdValue") val typeId: Int, val typeName: String) {
    /**
     * typeId values run 0 to 3 in declaration order.
     */
    AIR(0, "空调"),
    TV(1, "电视"),
    FAN(2, "风扇"),
    LAMP(3, "灯");

    /** The id under the getter name some callers use. */
    fun getTypeId() = typeId
}

package unnamed

import com.jallenia.screen.bean.LampBean

// Fan code tables that LampCommands.sendOrderCode looks keys up in, by orderType: power (100), style
// (101) and speed (102), the keys FanFragment sends, the timer (103 to 106) and the "more" keys (107,
// 108). Each entry is an NEC frame in the form of the
// InfraredCodes entries (9000/4500 header, 560 marks, 560/1690 spaces, address and command bytes each
// followed by their complement, low bit first, a closing mark and a 40000 gap); the tables differ by
// address.
private fun fanOrders(address: Int) = CapacityUtils.createArrayList(
    LampBean(100, "开/关", necFrame(address, 1)),
    LampBean(101, "风类", necFrame(address, 2)),
    LampBean(102, "风速", necFrame(address, 3)),
    LampBean(103, "定时30分", necFrame(address, 4)),
    LampBean(104, "定时60分", necFrame(address, 5)),
    LampBean(105, "定时90分", necFrame(address, 6)),
    LampBean(106, "定时120分", necFrame(address, 7)),
    LampBean(107, "冷风", necFrame(address, 8)),
    LampBean(108, "关闭", necFrame(address, 9))
)

/**
 * Only the low 8 bits of address and command are sent, so values above 0xFF wrap.
 */
private fun necFrame(address: Int, command: Int): IntArray {
    val pattern = arrayListOf(9000, 4500)
    // Each byte is followed by its complement masked to 8 bits; e.g. address 0x01 gives 0xFE and
    // command 3 gives 0xFC.
    for (byte in intArrayOf(address, address.inv() and 0xFF, command, command.inv() and 0xFF)) {
        for (bit in 0 until 8) {
            // Bit 0 goes first; a 1 gives a 560 mark with a 1690 space, and a 0 gives 560 and 560.
            pattern += listOf(560, if ((byte shr bit) and 1 == 1) 1690 else 560)
        }
    }
    pattern += listOf(560, 40000)
    // The pattern holds 2 header values, 64 bit values (4 bytes × 8 bits × 2) and 2 closing
    // values: 68 in all.
    return pattern.toIntArray()
}

/** "182_1" */
object OrderListA {
    /**
     * The table is built once, on first access to the object.
     */
    val orders = fanOrders(0x01)
}

/** "182_2" */
object OrderListB {
    val orders = fanOrders(0x02)
}

/** "182_3" */
object OrderListC {
    val orders = fanOrders(0x03)
}

/** "202_1" */
object LampOrderList {
    val orders = fanOrders(0x04)
}

/** Every other brand code. */
object DefaultIrCodes {
    val orders = fanOrders(0x00)

    /** An orderType with no entry gives an empty pattern, as LampCommands' own lookup does. */
    fun codeFor(orderType: Int): IntArray = orders.firstOrNull { it.orderType == orderType }?.infraredData ?: IntArray(0)
}

package unnamed

/**
 * State and codes of two code sets: the "97_1" air-conditioner frame (the same layout and 560/1660
 * bit spaces as the "97_2" frame in CapacityUtils, with its own state), with the converters both
 * frames use, and the fixed TV patterns of "52_1".
 */
object AppHolder {
    /** The app configuration and the log under the names MainActivity uses. */
    val config = AppConfig

    /**
     * Logs through LogUtil.
     */
    fun w(tag: String, msg: String) = LogUtil.log(tag, msg)

    /**
     * The "97_1" frame, starting from CapacityUtils.greeFrame().
     */
    @JvmStatic
    var frame: IntArray = CapacityUtils.greeFrame()

    /**
     * Another name for frame; setting either one replaces the array both return.
     */
    @JvmStatic
    var pattern: IntArray
        get() = frame
        set(value) { frame = value }

    /**
     * Delegates to CapacityUtils.writeBits, so both frames write bits the same way.
     */
    @JvmStatic
    fun withBits(offset: Int, bits: String, table: IntArray) = CapacityUtils.writeBits(offset, bits, table)

    /**
     * The same as withBits.
     */
    @JvmStatic
    fun setBits(offset: Int, bits: String, table: IntArray) = withBits(offset, bits, table)

    /** Reads count bits from the frame, starting at bit offset: "1" where the space is 1660. */
    @JvmStatic
    fun getBits(offset: Int, count: Int): String =
        (0 until count).joinToString("") { if (frame[(offset + it) * 2 + 1] == 1660) "1" else "0" }

    /** Writes the checksum of the frame at bits 65 to 68, as CapacityUtils.writeCheckBits does for its frame. */
    @JvmStatic
    fun encode(table: IntArray): IntArray {
        // Bit n's space is read at frame[n * 2 + 1], so bit 9 is at index 19. Take temperature 25,
        // mode bits "100" and the three single bits at 0: (25 − 16) + (4 − 1) − 8 = 4.
        val checkSum = toTemperature(getBits(9, 4)) - 16 + (getBits(1, 3).toInt(2) - 1) - 8 +
            getBits(41, 1).toInt(2) + getBits(25, 1).toInt(2) + getBits(63, 1).toInt(2)
        // Padded to at least four digits. A negative sum prints all 32 bits, so -1 ends in "1111".
        val bits = Integer.toBinaryString(checkSum).padStart(4, '0')
        // Only the low four bits are kept, low bit first: 18 gives "10010", then "0010", written
        // as "0100".
        return withBits(65, bits.substring(bits.length - 4).reversed(), table)
    }

    /**
     * The same as encode.
     */
    @JvmStatic
    fun toCommand(table: IntArray) = encode(table)

    /**
     * Any bits not listed read as auto.
     */
    @JvmStatic
    fun modeName(): String = when (getBits(1, 3)) {
        "001" -> "制热"
        "010" -> "加湿"
        "100" -> "制冷"
        "110" -> "送风"
        else -> "自动"
    }

    /** Mode bits in the order a mode key steps through them: auto, cool, humidify, fan, heat. */
    @JvmStatic
    fun nextMode(bits: String): String {
        // Unknown bits give indexOf -1, so the next mode is "000", auto.
        val modes = listOf("000", "100", "010", "110", "001")
        return modes[(modes.indexOf(bits) + 1) % modes.size]
    }

    /** Wind speed 0 to 3 in two bits, high bit first, as AirFragment reads them. */
    @JvmStatic
    fun getWindSpeed(): Int = getBits(5, 2).toInt(2)

    /**
     * Speed 3 wraps to 0, so "11" becomes "00".
     */
    @JvmStatic
    fun nextWindSpeed(bits: String): String = Integer.toBinaryString((bits.toInt(2) + 1) % 4).padStart(2, '0')

    @JvmStatic
    fun toTemperature(bits: String) = CapacityUtils.toTemperature(bits)

    /** Temperature bits one degree up (value 1) or down (any other value), kept within 16 to 30. */
    @JvmStatic
    fun toBits(value: Int, bits: String): String {
        // Held at the ends: 30 up stays 30, and 16 down stays 16.
        val temperature = (toTemperature(bits) + if (value == 1) 1 else -1).coerceIn(16, 30)
        // Stored as temperature − 16 in four bits, low bit first: 20 gives 4, "0100", written as
        // "0010".
        return Integer.toBinaryString(temperature - 16).padStart(4, '0').reversed()
    }

    /** The "97_1" temperature step: the new temperature stays in the frame. */
    @JvmStatic
    fun temperatureStepCode(value: Int): IntArray {
        // The new bits are kept in frame, so the next step starts from them.
        frame = withBits(9, toBits(value, getBits(9, 4)), frame)
        // The checksum is taken from frame after the new temperature is written.
        return encode(frame)
    }

    // "52_1" TV keys: the patterns the default code set sends for the same keys.
    private fun code(pattern: IntArray) = pattern.copyOf()

    /**
     * The same pattern MatchTvFragment sends for power on "52_1" and on unknown sets.
     */
    @JvmField val defaultCodes = code(StringUtils.buildSignal("00110000"))
    @JvmField val tempCode1 = code(StringUtils.buildSignal("00101000"))
    @JvmField val tempCode2 = code(StringUtils.buildSignal("10101000"))
    @JvmField val tempCode3 = code(StringUtils.buildSignal("01001000"))
    @JvmField val tempCode4 = code(StringUtils.buildSignal("11001000"))
    @JvmField val windCode0 = code(StringUtils.buildModeSignal(0))
    @JvmField val windCode1 = code(StringUtils.buildModeSignal(1))
    @JvmField val windCode2 = code(StringUtils.buildModeSignal(2))
    @JvmField val windCode3 = code(StringUtils.buildModeSignal(3))
    @JvmField val windCode4 = code(StringUtils.buildModeSignal(4))
    @JvmField val speedCode1 = code(StringUtils.buildKeySignal(1))
    @JvmField val speedCode2 = code(StringUtils.buildKeySignal(2))
    @JvmField val speedCode3 = code(StringUtils.buildKeySignal(3))
    @JvmField val speedCode4 = code(StringUtils.buildKeySignal(4))
    @JvmField val speedCode5 = code(StringUtils.buildKeySignal(5))
    @JvmField val speedCode6 = code(StringUtils.buildKeySignal(6))
    @JvmField val speedCode7 = code(StringUtils.buildKeySignal(7))
    @JvmField val speedCode8 = code(StringUtils.buildKeySignal(8))
    @JvmField val speedCode9 = code(StringUtils.buildKeySignal(9))
    @JvmField val speedCodeDefault = code(StringUtils.buildKeySignal(0))
    @JvmField val swingCode0 = code(StringUtils.buildSignal("11110000"))
    @JvmField val swingCode1 = code(StringUtils.buildSignal("10001000"))
    @JvmField val swingCode2 = code(StringUtils.buildSignal("10000110"))
    @JvmField val swingCode3 = code(StringUtils.buildSignal("10110000"))
}

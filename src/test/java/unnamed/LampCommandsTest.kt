/*
 * Checks the infrared patterns the remote panels send. Each test selects a brand and protocol,
 * presses keys through LampCommands, Command and the frame helpers as the panels would, and
 * decodes the last pattern the ConsumerIrManager shadow recorded. A pattern lists mark and space
 * durations in microseconds, so pair i sits at indices 2i and 2i+1 and its space carries the bit.
 * setUp reports an emitter, clears the record and gives both frames a fresh starting value, so
 * these start the same in every test.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The keys the panels send, through LampCommands as MainFragment sets it up. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowConsumerIrManager::class])
class LampCommandsTest {

    @Before
    fun setUp() {
        ShadowConsumerIrManager.hasEmitter = true
        ShadowConsumerIrManager.transmitted.clear()
        AppHolder.frame = CapacityUtils.greeFrame()
        CapacityUtils.bitTable = CapacityUtils.greeFrame()
    }

    /**
     * deviceId joins brand and protocol with an underscore; for example, select(97, 2) gives
     * localBrandId "97" and deviceId "97_2".
     */
    private fun select(brandId: Int, protocolId: Int) {
        LampCommands.localBrandId = brandId.toString()
        LampCommands.deviceId = LampCommands.localBrandId + "_" + protocolId
    }

    /**
     * last() throws if nothing was transmitted. A key with no code still records a transmit, with
     * an empty pattern.
     */
    private fun sent(): IntArray {
        val (frequency, pattern) = ShadowConsumerIrManager.transmitted.last()
        assertEquals(38000, frequency)
        return pattern
    }

    /** The bits of a frame, read from the spaces of pairs from..from+count-1: "1" for a long space. */
    private fun bits(pattern: IntArray, from: Int, count: Int, one: Int = 1660) =
        (from until from + count).joinToString("") { if (pattern[it * 2 + 1] == one) "1" else "0" }

    /** The four bytes of an NEC frame, low bit first. */
    private fun necBytes(pattern: IntArray) =
        (0 until 4).map { byte -> (0 until 8).sumOf { bit -> if (pattern[(1 + byte * 8 + bit) * 2 + 1] > 1000) 1 shl bit else 0 } }

    @Test
    fun gree97_1KeysChangeTheFrameTheyKeep() {
        select(97, 1)
        Command.sendPower(true)
        var frame = sent()
        assertEquals(listOf(9000, 4500, 139), listOf(frame[0], frame[1], frame.size))
        // The space of pair 4 holds the power bit: it reads 1 after power on and 0 after power off
        // below.
        assertEquals("1", bits(frame, 4, 1))
        // checksum: temperature 16 - 16 + (mode 0 - 1) - 8 = -9, low four bits 0111, sent reversed
        assertEquals("1110", bits(frame, 65, 4))

        // The frame starts at 16, so sixteen raises would pass 30, yet the bits show 14. Raises
        // therefore stop at 30, and twenty lowers stop at 16, which is stored as 0000.
        repeat(16) { Command.sendTemperature(1) }
        assertEquals("0111", bits(sent(), 9, 4)) // 30 - 16 = 14, low bit first
        repeat(20) { Command.sendTemperature(0) }
        assertEquals("0000", bits(sent(), 9, 4))
        assertEquals(16, AppHolder.toTemperature(AppHolder.getBits(9, 4)))

        val modes = (1..5).map {
            // Each round reads the three mode bits at pair 1, steps them with nextMode, writes
            // them back into the kept pattern and sends it.
            AppHolder.pattern = AppHolder.setBits(1, AppHolder.nextMode(AppHolder.getBits(1, 3)), AppHolder.pattern)
            Command.sendCommand(AppHolder.toCommand(AppHolder.pattern))
            Command.getModeText()
        }
        assertEquals(listOf("制冷", "加湿", "送风", "制热", "自动"), modes)
        val speeds = (1..4).map {
            AppHolder.pattern = AppHolder.setBits(5, AppHolder.nextWindSpeed(AppHolder.getBits(5, 2)), AppHolder.pattern)
            Command.sendCommand(AppHolder.toCommand(AppHolder.pattern))
            AppHolder.getWindSpeed()
        }
        assertEquals(listOf(1, 2, 3, 0), speeds)
        frame = sent()
        assertEquals("1", bits(frame, 4, 1))

        Command.sendPower(false)
        assertEquals("0", bits(sent(), 4, 1))
    }

    @Test
    fun gree97_2KeysUseTheirOwnFrame() {
        select(97, 2)
        Command.sendPower(true)
        Command.sendTemperature(1)
        // 97_2 keeps its pattern in CapacityUtils but steps it with the same nextMode as 97_1.
        CapacityUtils.pattern = CapacityUtils.setBits(1, AppHolder.nextMode(CapacityUtils.getBits(1, 3)), CapacityUtils.pattern)
        Command.sendCommand(CapacityUtils.toCommand(CapacityUtils.pattern))
        assertEquals("制冷", Command.getModeText())
        Command.sendDirection(1)
        Command.sendSleepMode(2)
        val frame = sent()
        // power, mode 100, temperature 17, swing bit 7 with bit 37, sleep bit 8
        assertEquals("1001" + "0011" + "1000", bits(frame, 1, 12))
        assertEquals("1", bits(frame, 37, 1))
        // checksum: 17 - 16 + (4 - 1) - 8 = -4, low four bits 1100, sent reversed
        assertEquals("0011", bits(frame, 65, 4))
        // AppHolder.frame still has power off, so the 97_2 keys did not touch the 97_1 frame.
        assertEquals("0", bits(AppHolder.frame, 4, 1))
    }

    @Test
    fun tvKeysSendTheBrandsCodes() {
        select(2, 1)
        // The key string read low bit first is 0x0C, which is the third byte sent and is followed
        // by its complement 0xF3. Brand 2 repeats the address 0x0E instead of complementing it.
        LampCommands.sendCode(StringUtils.buildSignal("00110000")) // power, as TvFragment picks it
        var frame = sent()
        assertEquals(listOf(4496, 4496), frame.take(2))
        assertEquals(listOf(0x0E, 0x0E, 0x0C, 0xF3), necBytes(frame))
        LampCommands.sendVolume(1)
        assertEquals(listOf(0x0E, 0x0E, 0x14, 0xEB), necBytes(sent()))

        select(37, 1)
        LampCommands.sendCode(CapacityUtils.parseBits("11010000"))
        frame = sent()
        assertEquals(listOf(9000, 4500, 68), listOf(frame[0], frame[1], frame.size))
        assertEquals(listOf(0x00, 0xFF, 0x0B, 0xF4), necBytes(frame))

        // 27_1: three 24-bit frames; the key goes to the command bits and its complement, the
        // address, stop gaps and headers stay
        select(27, 1)
        LampCommands.sendSource(0)
        frame = sent()
        // Frames repeat every 26 pairs: a 3968/4032 header, 24 bit pairs, and a closing pair whose
        // space sits at index 51, 103 and 155.
        for (start in listOf(0, 26, 52)) {
            assertEquals("1111" + "11110000" + "0000" + "00001111", bits(frame, start + 1, 24, one = 2016))
            assertEquals(listOf(3968, 4032), frame.slice(start * 2..start * 2 + 1))
        }
        assertEquals(listOf(9024, 9024, 40000), listOf(frame[51], frame[103], frame[155]))
    }

    @Test
    fun fanAndLampKeysSendTheirTables() {
        select(182, 1)
        LampCommands.sendKey(100)
        assertEquals(listOf(0x01, 0xFE, 0x01, 0xFE), necBytes(sent()))
        LampCommands.sendKey(102)
        assertEquals(listOf(0x01, 0xFE, 0x03, 0xFC), necBytes(sent()))
        select(202, 1)
        LampCommands.sendKey(101)
        assertEquals(listOf(0x04, 0xFB, 0x02, 0xFD), necBytes(sent()))

        select(52, 1)
        LampCommands.sendPower()
        var frame = sent()
        assertEquals(listOf(8992, 4464, 68), listOf(frame[0], frame[1], frame.size))
        assertEquals(listOf(0x00, 0xFF, 0x47, 0xB8), necBytes(frame))
        LampCommands.sendNumber(2)
        // Unlike the power key, sendNumber adds repeats, so its pattern is longer than the
        // 68-entry power frame.
        frame = sent()
        assertEquals(listOf(0x00, 0xFF, 0x45, 0xBA), necBytes(frame))
        assertEquals(listOf(39376, 9040, 2160, 608, 95888), frame.slice(67..71)) // two repeat frames follow
    }

    @Test
    fun unknownBrandCodesTakeTheDefaults() {
        select(999, 1)
        // Brand 999 has no table of its own, so key 100 takes the default one with address 0x00.
        // Key 109 has no default code and sends an empty pattern.
        LampCommands.sendKey(100)
        assertEquals(listOf(0x00, 0xFF, 0x01, 0xFE), necBytes(sent()))
        LampCommands.sendKey(109)
        assertEquals(0, sent().size)
        LampCommands.sendCode(StringUtils.buildSignal("00110000")) // TvFragment's else branch
        assertEquals(listOf(0x0E, 0x0E, 0x0C, 0xF3), necBytes(sent()))
        Command.sendPower(true) // the 97_1 frame
        assertEquals("1", bits(AppHolder.frame, 4, 1))

        // With no emitter reported, sendPower transmits nothing. Clearing the record first means
        // the check sees only this call.
        ShadowConsumerIrManager.hasEmitter = false
        ShadowConsumerIrManager.transmitted.clear()
        LampCommands.sendPower()
        assertTrue(ShadowConsumerIrManager.transmitted.isEmpty())
    }
}

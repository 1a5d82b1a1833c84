/*
 * Checks the infrared output of each remote panel fragment under Robolectric. Each test writes a
 * brand and protocol into LampCommands, then hosts the panel, taps its keys and dialogs, and
 * decodes the last pattern recorded by ShadowConsumerIrManager. The Gree bit reader and the NEC
 * byte reader turn those patterns back into bits and bytes. The lamp test goes through
 * MainActivity with its room and remote loaded from JSON stored in MMKV.
 */
package com.jallenia.screen.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxa.homeapplianceremote.R
import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.ui.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppGlobals
import unnamed.AppHolder
import unnamed.CapacityUtils
import unnamed.InfraredCodes
import unnamed.LampCommands
import unnamed.SceneCache
import unnamed.ShadowConsumerIrManager

/** Each panel as MainFragment shows it: the remote's brand and protocol on LampCommands, then the panel. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowConsumerIrManager::class])
class PanelsTest {

    @Before
    fun setUp() {
        ShadowConsumerIrManager.hasEmitter = true
        ShadowConsumerIrManager.transmitted.clear()
        // AppHolder.frame and CapacityUtils.bitTable are global, so both get a new frame from
        // CapacityUtils.greeFrame() before each test.
        AppHolder.frame = CapacityUtils.greeFrame()
        CapacityUtils.bitTable = CapacityUtils.greeFrame()
    }

    /** As MainFragment.showRemote: brand and protocol first, then the panel of the remote's type. */
    private fun <T : Fragment> show(brandId: Int, protocolId: Int, panel: () -> T): T {
        // The device id joins brand and protocol: 97 and 2 give "97_2".
        LampCommands.localBrandId = brandId.toString()
        LampCommands.deviceId = LampCommands.localBrandId + "_" + protocolId
        // The fragment is built only after LampCommands has been set, which is the order the
        // helper's comment gives.
        val fragment = panel()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun sent(): IntArray {
        // Takes the newest transmission; last() throws if nothing has been sent.
        val (frequency, pattern) = ShadowConsumerIrManager.transmitted.last()
        assertEquals(38000, frequency)
        return pattern
    }

    private fun dialogClick(id: Int) {
        // Draining first lets the dialog opened by the previous click show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    private fun itemClick(recycler: RecyclerView, position: Int) {
        // Draining first lets the list in a newly opened dialog bind its rows.
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The bits of a Gree frame from pair `from`: "1" for a long space. */
    private fun bits(pattern: IntArray, from: Int, count: Int) =
        (from until from + count).joinToString("") { if (pattern[it * 2 + 1] == 1660) "1" else "0" }

    /** The four bytes of an NEC frame, low bit first. */
    private fun necBytes(pattern: IntArray) =
        (0 until 4).map { byte -> (0 until 8).sumOf { bit -> if (pattern[(1 + byte * 8 + bit) * 2 + 1] > 1000) 1 shl bit else 0 } }

    @Test
    fun airConditionerIgnoresKeysWhileOffKeepsItsLimitsAndSendsItsFrame() {
        // Brand 97 with protocol 2 gives the device "97_2".
        val air = show(97, 2) { AirFragment() }.binding
        air.ivTemperatureIncrease.performClick()
        air.ivMode.performClick()
        // While the unit is off, the temperature and mode keys send nothing.
        assertTrue(ShadowConsumerIrManager.transmitted.isEmpty())

        air.tvOnOff.performClick()
        assertEquals("1", bits(sent(), 4, 1))
        repeat(16) { air.ivTemperatureIncrease.performClick() }
        assertEquals("30", air.tvTemperatureProgress.text.toString())
        // The four bits hold the temperature minus 16, low bit first: 30 gives 14, binary 1110,
        // which reads 0111.
        assertEquals("0111", bits(sent(), 9, 4))
        repeat(16) { air.ivTemperatureReduction.performClick() }
        assertEquals("16", air.tvTemperatureProgress.text.toString())
        // Sixteen steps down stop at 16, and 16 minus 16 gives all four bits 0.
        assertEquals("0000", bits(sent(), 9, 4))

        // "97_2" steps the mode in its own frame, and the text follows that frame
        air.ivMode.performClick()
        assertEquals("100", bits(sent(), 1, 3))
        assertEquals("制冷", air.tvMode.text.toString())
        // The mode bits in the sent frame step to 100, while the shared AppHolder frame keeps 000
        // at that spot.
        assertEquals("000", AppHolder.getBits(1, 3))

        air.ivMore.performClick()
        dialogClick(R.id.tv_lighting)
        assertEquals("1", bits(sent(), 22, 1))
        air.tvCleaning.performClick()
        dialogClick(R.id.tv_90_min)
        assertEquals("1" + "001" + "1000", bits(sent(), 13, 8)) // half hour, on, 1 hour
    }

    @Test
    fun tvKeysNumberPadAndMoreKeysSendTheBrandsCodes() {
        val tv = show(2, 1) { TvFragment() }.binding
        tv.btnPower.performClick()
        // NEC sends the command and then its inverse, so byte 3 is byte 2 with every bit flipped:
        // 0x0C gives 0xF3.
        assertEquals(listOf(0x0E, 0x0E, 0x0C, 0xF3), necBytes(sent()))
        tv.btnChannelDown.performClick()
        assertEquals(0x13, necBytes(sent())[2])
        tv.btnMute.performClick()
        assertEquals(0x8A, necBytes(sent())[2])

        tv.btnNumber.performClick()
        // Row 2 of the number pad sends command 0x03, with 0xFC as its inverse.
        itemClick(ShadowDialog.getLatestDialog().findViewById(R.id.rvKeypadNumber), 2)
        assertEquals(listOf(0x0E, 0x0E, 0x03, 0xFC), necBytes(sent()))
        dialogClick(R.id.tv_number_zero)
        assertEquals(0x00, necBytes(sent())[2])

        tv.btnMore.performClick()
        dialogClick(R.id.tv_more_view1)
        assertEquals(0x80, necBytes(sent())[2])
    }

    @Test
    fun fanKeysTimerAndMoreKeysSendTheBrandsOrders() {
        val fan = show(182, 1) { FanFragment() }.binding
        fan.onOffLayout.performClick()
        // Brand 182's fan sends address 0x01 with its inverse 0xFE, then command 0x01 with its
        // inverse.
        assertEquals(listOf(0x01, 0xFE, 0x01, 0xFE), necBytes(sent()))
        fan.speedText.performClick()
        assertEquals(0x03, necBytes(sent())[2])
        fan.fanImage.performClick() // the timer key
        dialogClick(R.id.tv_60_min)
        assertEquals(0x05, necBytes(sent())[2])
        fan.clockImage.performClick() // the "more" key
        dialogClick(R.id.tv_cold_wind)
        assertEquals(0x08, necBytes(sent())[2])
    }

    @Test
    fun lampKeysNumbersBrightnessAndMoreKeysSendTheLampCodes() {
        // On the home the panel gets what the title rows leave: its last key is laid out only if it scrolls.
        SceneCache.scenes.clear()
        // Both caches are emptied and MMKV is given one room and one lamp remote, so MainActivity
        // builds its home from this stored data.
        SceneCache.remoteControls.clear()
        MMKVUtil.save("SCENE_LIST", Gson().toJson(listOf(SceneBean(1, "卧室", 2))))
        MMKVUtil.save("REMOTE_LIST", Gson().toJson(listOf(RemoteControlBean(1, "台灯", 3, 1, 1, 1))))
        MMKVUtil.save("IS_SHOW_VIP", false)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home must hold exactly one LampFragment, or single() throws.
        val lamp = home.supportFragmentManager.fragments.filterIsInstance<LampFragment>().single()
        lamp.binding.onOffLayout.performClick()
        // Each key is compared with the stored pattern for its code number.
        assertArrayEquals(InfraredCodes.findInfraredData(10), sent())
        itemClick(lamp.binding.keypadRecycler, 8)
        assertArrayEquals(InfraredCodes.findInfraredData(9), sent())
        lamp.binding.root.findViewById<View>(R.id.iv_add).performClick()
        assertArrayEquals(InfraredCodes.findInfraredData(2), sent())
        repeat(5) { lamp.binding.root.findViewById<View>(R.id.iv_add).performClick() }
        // Six taps of the add key in all leave the level at 5.
        assertEquals(5, lamp.level)

        // The three dialog rows are pressed in turn without opening the dialog again, so it stays
        // open after each press.
        lamp.binding.iconImage.performClick()
        dialogClick(R.id.tv_clock15)
        assertArrayEquals(InfraredCodes.findInfraredData(21), sent())
        dialogClick(R.id.tv_night_day)
        assertArrayEquals(InfraredCodes.findInfraredData(11), sent())
        dialogClick(R.id.tv_light_down)
        assertArrayEquals(InfraredCodes.findInfraredData(4), sent())
    }
}

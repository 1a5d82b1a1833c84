/*
 * Drives the add-remote flow across several activities: a bare host activity calls the launchers,
 * and startNext builds whichever activity was last requested, from its recorded intent. Row and
 * key taps and the match dialog's answers move MatchActivity through the code sets. Each step
 * drains the main looper, so posted work is done before the next assertion. Results are read from
 * ShadowConsumerIrManager's transmissions, as frequency and pattern pairs, and from the
 * REMOTE_LIST JSON in MMKV. Before each test the cache holds one air conditioner remote with id 4.
 */
package com.jallenia.screen.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.csxa.homeapplianceremote.R
import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.fragment.AddRemoteControlFragment
import com.jallenia.screen.ui.fragment.ChooseBrandFragment
import com.jallenia.screen.ui.adapter.BrandAdapter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import unnamed.AppGlobals
import unnamed.OrderListA
import unnamed.OrderListB
import unnamed.SceneCache
import unnamed.ShadowConsumerIrManager

/** Adding a remote as the app does it: type, brand, matching the code sets, saving. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowConsumerIrManager::class])
class AddRemoteFlowTest {
    /**
     * Starts are read from the application's shadow, so startNext sees a start made by any of the
     * test's activities.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /** The screen the launchers are called from, as the home's do. */
    private val home by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun setUp() {
        SceneCache.remoteControls.clear()
        // New remotes take the next id after the highest one stored: with this id 4, the saved fan
        // gets 5.
        SceneCache.remoteControls.add(RemoteControlBean(4, "空调", 0, 2, 97, 1))
        // The shadow's state is static, so the emitter flag and the recorded transmissions are
        // reset for every test.
        ShadowConsumerIrManager.hasEmitter = true
        ShadowConsumerIrManager.transmitted.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the activity the last startActivity asked for, with its intent. */
    private fun <T : Activity> startNext(type: Class<T>): T {
        // The class is checked before building, so a wrong target fails with both class names
        // rather than with a missing view later.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun Activity.tapRow(listId: Int, position: Int) {
        // The row's view holder must already exist after setup's layout, or !! throws.
        findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Answers the match dialog: whether the appliance responded. */
    private fun answer(responded: Boolean) {
        // The two rows of the match dialog answer whether the appliance responded.
        ShadowDialog.getLatestDialog().findViewById<View>(if (responded) R.id.ll_right_response else R.id.ll_error_response).performClick()
        idle()
    }

    private fun addRemoteScreen(sceneId: Int): AddRemoteControlActivity {
        // The launcher is called from the host activity, and startNext then builds the screen from
        // the intent it produced.
        AddRemoteControlActivity.Launcher.start(sceneId, home)
        return startNext(AddRemoteControlActivity::class.java)
    }

    /**
     * Parses the whole stored list; the cast fails if nothing has been saved yet.
     */
    private fun storedRemotes() = Gson().fromJson(MMKVUtil.get("REMOTE_LIST") as String, Array<RemoteControlBean>::class.java)

    @Test
    fun fanFromHotBrandsIsMatchedOnItsSecondCodeSetAndSaved() {
        val add = addRemoteScreen(2)
        add.tapRow(R.id.rvAddRemoteControl, 2) // 风扇
        assertEquals("风扇品牌选择", add.findViewById<TextView>(R.id.tvTitle).text.toString())
        add.tapRow(R.id.recyclerFlow, 3) // 美的, 182

        val match = startNext(MatchActivity::class.java)
        // The first power key sends code set A's order 100; "no" moves to set B, whose 100 and 102
        // orders are then sent and confirmed.
        match.tap(R.id.rl_on_off)
        answer(false)
        match.tap(R.id.rl_on_off)
        answer(true)
        match.tap(R.id.tv_fan_speed)
        answer(true)

        val sent = ShadowConsumerIrManager.transmitted
        assertEquals(listOf(38000, 38000, 38000), sent.map { it.first })
        assertArrayEquals(OrderListA.orders.first { it.orderType == 100 }.infraredData, sent[0].second)
        assertArrayEquals(OrderListB.orders.first { it.orderType == 100 }.infraredData, sent[1].second)
        assertArrayEquals(OrderListB.orders.first { it.orderType == 102 }.infraredData, sent[2].second)
        val saved = storedRemotes().first()
        // Saved as id 5 (4 plus 1), named brand plus type, in scene 2 with brand 182, on protocol
        // 2: the second code set.
        assertEquals(listOf<Any?>(5, "美的风扇", 2, 2, 182, 2), with(saved) { listOf(id, name, typeId, sceneId, brandId, protocolId) })
        assertTrue(match.isFinishing && add.isFinishing)
    }

    @Test
    fun airConditionerFromTheFullListNeedsItsThreeKeysInTurn() {
        val add = addRemoteScreen(0)
        add.tapRow(R.id.rvAddRemoteControl, 0) // 空调
        val brands = (add.findViewById<RecyclerView>(R.id.recycler).adapter as BrandAdapter).data
        assertEquals(listOf("奥克斯" to true, "格力" to true, "海尔" to true, "海信" to false),
            brands.take(4).map { it.cname to it.isShowLetter }) // A to Z, the letter on each group's first
        add.tapRow(R.id.recycler, 1)

        val match = startNext(MatchActivity::class.java)
        // The title counts the keys to confirm: step 1 of 3.
        assertEquals("格力空调(1/3)", match.findViewById<TextView>(R.id.tv_title).text.toString())
        match.tap(R.id.tv_add_air) // not yet its turn
        assertNull(ShadowDialog.getLatestDialog())
        match.tap(R.id.rl_on_off)
        answer(true)
        match.tap(R.id.tv_wind_speed)
        answer(true)
        // Two confirmed keys bring the title to step 3 of 3.
        assertEquals("格力空调(3/3)", match.findViewById<TextView>(R.id.tv_title).text.toString())
        match.tap(R.id.tv_add_air)
        answer(true)

        assertEquals(3, ShadowConsumerIrManager.transmitted.size)
        val saved = storedRemotes().first()
        // Brand 97 was matched on protocol 1, the first code set tried.
        assertEquals(listOf<Any?>(0, 0, 97, 1), with(saved) { listOf(typeId, sceneId, brandId, protocolId) })
    }

    /** Detaches and attaches the page, as a fragment manager does when the page's view is made again. */
    private fun AddRemoteControlActivity.remakePage(type: Class<out Fragment>): View {
        // Detaching destroys the page's view and attaching makes a new one, each committed at
        // once. The returned view carries the adapter bound the second time.
        val page = supportFragmentManager.fragments.first { type.isInstance(it) }
        supportFragmentManager.beginTransaction().detach(page).commitNow()
        supportFragmentManager.beginTransaction().attach(page).commitNow()
        return page.requireView()
    }

    @Test
    fun theBrandAndTypeListsStayWholeWhenTheirViewIsMadeAgain() {
        val add = addRemoteScreen(0)
        add.tapRow(R.id.rvAddRemoteControl, 0) // 空调
        val brands = (add.findViewById<RecyclerView>(R.id.recycler).adapter as BrandAdapter).data.map { it.cname }
        val again = add.remakePage(ChooseBrandFragment::class.java).findViewById<RecyclerView>(R.id.recycler)
        assertEquals(brands, (again.adapter as BrandAdapter).data.map { it.cname })

        // Back returns from the brand page to the type page, which is then remade in turn.
        add.onBackPressed()
        idle()
        val types = add.remakePage(AddRemoteControlFragment::class.java).findViewById<RecyclerView>(R.id.rvAddRemoteControl)
        assertEquals(RemoteControlType.values().size, types.adapter!!.itemCount)
    }

    @Test
    fun aNameTheSceneAlreadyHasIsAskedForAgain() {
        // A lamp named 飞利浦灯 already exists in scene 2, so the default name for this brand's lamp
        // collides.
        SceneCache.remoteControls.add(RemoteControlBean(9, "飞利浦灯", 3, 2, 52, 1))
        MatchActivity.MatchLauncher.start(home, "飞利浦", 2, 3, 52)
        val match = startNext(MatchActivity::class.java)
        match.tap(R.id.rl_on_off)
        answer(true)

        val rename: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("修改名称(存在同名)", rename.findViewById<TextView>(R.id.tvTitle).text.toString())
        val name = rename.findViewById<EditText>(R.id.editText)
        // The name is cleared with its own button first: the guard against repeated taps on one
        // button then lets each confirm through.
        val confirm = { text: String ->
            rename.findViewById<View>(R.id.ivClean).performClick()
            name.append(text)
            rename.findViewById<View>(R.id.confirm).performClick()
            idle()
        }
        confirm("飞利浦灯")
        assertEquals("存在同名遥控器", ShadowToast.getTextOfLatestToast())
        // An empty name is refused with its own toast, and the count at 448 shows nothing was
        // saved on either failed confirm.
        confirm("")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertEquals(2, SceneCache.remoteControls.size)
        confirm("卧室灯")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The new remote is put first, ahead of the two earlier ones in their stored order.
        assertEquals(listOf("卧室灯", "空调", "飞利浦灯"), storedRemotes().map { it.name })
        // The id is 10, one more than the highest existing id 9.
        assertEquals(10, storedRemotes().first().id)
    }
}

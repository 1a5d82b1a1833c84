package com.jallenia.screen.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxa.homeapplianceremote.R
import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.DeleteSceneBean
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.event.RemoteControlRenameEvent
import com.jallenia.screen.event.SetSceneRemoteEvent
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.activity.MineActivity
import com.jallenia.screen.ui.activity.RemoteControlActivity
import com.jallenia.screen.ui.activity.SceneRemoteActivity
import com.jallenia.screen.ui.fragment.RoomSceneFragment
import com.jallenia.screen.ui.fragment.InformationFragment
import com.jallenia.screen.ui.fragment.TvFragment
import com.jallenia.screen.ui.main.MainActivity
import com.jallenia.screen.ui.fragment.ZhMainFragment
import com.jallenia.screen.ui.adapter.ZhMainAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.LampCommands
import unnamed.SceneCache

/** The screens nothing in the app opens, each started as its code expects: an activity from an intent with its extras, a fragment in an activity. */
@RunWith(RobolectricTestRunner::class)
class UnreachedScreensTest {
    private val events = ArrayList<Any>()
    private val subscriber = object {
        @Subscribe fun onRename(event: RemoteControlRenameEvent) { events.add(event) }
        @Subscribe fun onDelete(event: DeleteSceneBean) { events.add(event) }
        @Subscribe fun onSceneRemote(event: SetSceneRemoteEvent) { events.add(event) }
    }

    @Before
    fun setUp() {
        SceneCache.scenes.clear()
        SceneCache.remoteControls.clear()
        SceneCache.scenes.add(SceneBean(0, "客厅", 1))
        SceneCache.scenes.add(SceneBean(1, "卧室", 2))
        SceneCache.remoteControls.add(RemoteControlBean(5, "电视", RemoteControlType.TV.typeId, 0, 12, 1))
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(subscriber)

    private fun <T : Fragment> host(fragment: T, type: Class<out FragmentActivity> = FragmentActivity::class.java): T {
        val activity = Robolectric.buildActivity(type).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun rename(name: String) {
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editText).setText(name)
        tap(sheet, R.id.confirm)
    }

    private fun stored(key: String) = MMKVUtil.get(key) as String

    @Test
    fun listStyleHomeListsTheRoomsRemotesWithAdRowsAndOpensOne() {
        (1..3).forEach { SceneCache.remoteControls.add(RemoteControlBean(5 + it, "风扇$it", RemoteControlType.FAN.typeId, 0)) }
        SceneCache.remoteControls.add(RemoteControlBean(9, "卧室灯", RemoteControlType.LAMP.typeId, 1))
        val fragment = host(ZhMainFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.must_recycler_view)
        assertEquals("客厅", fragment.requireView().findViewById<TextView>(R.id.must_main_switch_tv).text.toString())
        val adapter = list.adapter as ZhMainAdapter
        assertEquals(listOf("电视", "风扇1", "风扇2", "ad", "风扇3"), adapter.items.map { (it as? RemoteControlBean)?.name ?: "ad" })
        assertTrue(row(list, 3).findViewById<View>(R.id.viewAd) != null)

        row(list, 1).performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(RemoteControlActivity::class.java.name, intent.component!!.className)
        assertEquals("风扇1", (intent.getSerializableExtra("bean") as RemoteControlBean).name)
    }

    @Test
    fun standaloneRemoteShowsItsPanelAndRenames() {
        val remote = Gson().fromJson(Gson().toJson(SceneCache.remoteControls[0]), RemoteControlBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), RemoteControlActivity::class.java).putExtra("bean", remote)
        val activity = Robolectric.buildActivity(RemoteControlActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.must_title_tv)
        assertEquals("电视", title.text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.must_container_fl) is TvFragment)
        assertEquals("12_1", LampCommands.modelCode)

        activity.findViewById<View>(R.id.must_more_any).performClick()
        activity.popupWindow!!.contentView.findViewById<View>(R.id.tvUpdateName).performClick()
        rename("客厅电视")

        assertEquals("客厅电视", title.text.toString())
        assertEquals("客厅电视", SceneCache.remoteControls[0].name)
        assertTrue(stored("REMOTE_LIST").contains("客厅电视"))
        assertEquals(5, (events.single() as RemoteControlRenameEvent).id)
    }

    @Test
    fun roomRemoteListAddsAndRemoves() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SceneRemoteActivity::class.java).putExtra("SCENEID", 0)
        val adding = Robolectric.buildActivity(SceneRemoteActivity::class.java, intent).setup().get()
        adding.findViewById<View>(R.id.llDrawerAddRemoteControl).performClick()
        val add = shadowOf(adding).nextStartedActivity
        assertEquals(AddRemoteControlActivity::class.java.name to 0, add.component!!.className to add.getIntExtra("sceneId", -1))
        assertTrue(adding.isFinishing)

        val activity = Robolectric.buildActivity(SceneRemoteActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvDrawerRemoteControl)
        assertEquals("客厅", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        row(list, 0).findViewById<View>(R.id.ivDelete).performClick()
        tap(ShadowDialog.getLatestDialog(), R.id.confirm)

        assertTrue(SceneCache.remoteControls.isEmpty())
        assertEquals("[]", stored("REMOTE_LIST"))
        assertEquals(null, (events.single() as SetSceneRemoteEvent).bean)
        assertTrue(row(list, 0).findViewById<View>(R.id.tv_tip) != null)
    }

    @Test
    fun informationListShowsItsRowsWithTheAdInTheSecond() {
        val fragment = host(InformationFragment(), MainActivity::class.java)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.must_recycler_view)
        val rows = (0..3).map { row(list, it) }
        assertEquals(listOf("空调", "电视", "风扇", "灯"), rows.map { it.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text.toString() })
        assertEquals(listOf(false, true, false, false), rows.map { it.findViewById<View>(R.id.must_ad_fl).visibility == View.VISIBLE })
    }

    @Test
    fun mineScreenOpensItsRows() {
        val activity = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val opened = listOf(R.id.rl_use_help, R.id.ll_user_common, R.id.ll_about_contact, R.id.rl_feedback_click, R.id.rl_user_url, R.id.rl_policy_url, R.id.rl_user_about).map {
            activity.findViewById<View>(it).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // the same screen starts again after 500 ms
            intent.component!!.shortClassName.substringAfterLast('.') + (intent.getStringExtra("url")?.substringBefore('?') ?: intent.getIntExtra("type", -1))
        }
        assertEquals(listOf("HelpActivity0", "HelpActivity1", "FeedbackActivity-1", "FeedbackActivity-1",
            "WebViewActivityhttp://app.example/service", "WebViewActivityhttp://app.example/policy", "AboutActivity-1"), opened)
    }

    @Test
    fun roomGridRenamesAndDeletes() {
        val fragment = host(RoomSceneFragment())
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.rvScene)
        assertEquals("1个遥控器", row(grid, 1).findViewById<TextView>(R.id.tvContent).text.toString())

        row(grid, 2).findViewById<View>(R.id.tvEdit).performClick()
        tap(ShadowDialog.getLatestDialog(), R.id.tvRename)
        rename("主卧")
        assertTrue(stored("SCENE_LIST").contains("主卧"))

        row(grid, 1).findViewById<View>(R.id.tvEdit).performClick()
        tap(ShadowDialog.getLatestDialog(), R.id.tvDelete)
        tap(ShadowDialog.getLatestDialog(), R.id.confirm)
        assertEquals(listOf("主卧"), SceneCache.scenes.map { it.name })
        assertEquals(0, (events.single() as DeleteSceneBean).id)
        assertEquals("主卧", row(grid, 1).findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}

/*
 * Drives the room screens under Robolectric against a SceneCache seeded with rooms 0 and 1 and one
 * remote in room 1. Activities are started directly with explicit intents, rows are laid out
 * before they are found, and dialog clicks drain the main looper. Results are checked as (id,
 * name) pairs parsed from SCENE_LIST in MMKV, as toasts, and as ChooseSceneEvent and
 * DeleteSceneBean events caught by a subscriber. The subscriber is registered before each test and
 * unregistered after it.
 */
package com.jallenia.screen.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.csxa.homeapplianceremote.R
import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.DeleteSceneBean
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.event.ChooseSceneEvent
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.SceneCache

/** Rooms: choose, rename, delete (never the last) and add, as home starts ChooseSceneActivity. */
@RunWith(RobolectricTestRunner::class)
class RoomsTest {
    private val events = ArrayList<Any>()
    private val subscriber = object {
        @Subscribe fun onChoose(event: ChooseSceneEvent) { events.add(event) }
        @Subscribe fun onDelete(event: DeleteSceneBean) { events.add(event) }
    }

    @Before
    fun setUp() {
        SceneCache.scenes.clear()
        SceneCache.remoteControls.clear()
        // List rows 0 and 1 are these two rooms in this order.
        SceneCache.scenes.add(SceneBean(0, "客厅", 1))
        SceneCache.scenes.add(SceneBean(1, "卧室", 2))
        // The remote's fourth field puts it in room 1, which is why row 1 reads "1个遥控器".
        SceneCache.remoteControls.add(RemoteControlBean(4, "空调", 0, 1))
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(subscriber)

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    /**
     * The fixed layout makes the RecyclerView bind its rows; without it the holder lookup returns
     * null and !! throws.
     */
    private fun row(activity: Activity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvScene)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun storedScenes() =
        Gson().fromJson(MMKVUtil.get("SCENE_LIST") as String, Array<SceneBean>::class.java).map { it.id to it.name }

    /** The edit sheet of a room, then the row of the chosen action in it. */
    private fun edit(activity: ChooseSceneActivity, position: Int, action: Int) {
        // The edit key on a row opens a sheet, and tap() then picks the action row in it.
        row(activity, position).findViewById<View>(R.id.tvEdit).performClick()
        tap(ShadowDialog.getLatestDialog(), action)
    }

    @Test
    fun choosingARoomTellsHomeAndCloses() {
        val activity = start(ChooseSceneActivity::class.java)
        assertEquals("1个遥控器", row(activity, 1).findViewById<android.widget.TextView>(R.id.tvContent).text.toString())

        row(activity, 1).performClick()

        // The event carries the very instance held in SceneCache, not a copy.
        assertSame(SceneCache.scenes[1], (events.single() as ChooseSceneEvent).bean)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun renameAndDeleteARoomAreStored() {
        val activity = start(ChooseSceneActivity::class.java)
        edit(activity, 1, R.id.tvRename)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editText).setText("主卧")
        tap(sheet, R.id.confirm)
        assertEquals(listOf(0 to "客厅", 1 to "主卧"), storedScenes())

        // Row 0 is room 0; deleting it leaves only (1, 主卧) stored, posts its id 0 and shows a
        // success toast.
        edit(activity, 0, R.id.tvDelete)
        tap(ShadowDialog.getLatestDialog(), R.id.confirm)

        assertEquals(listOf(1 to "主卧"), storedScenes())
        assertEquals(0, (events.last() as DeleteSceneBean).id)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLastRoomCannotBeDeleted() {
        // With one room left, delete is refused at the sheet with a toast, and no confirm dialog
        // is involved.
        SceneCache.scenes.removeAt(1)
        val activity = start(ChooseSceneActivity::class.java)
        edit(activity, 0, R.id.tvDelete)

        assertEquals("至少保留一个场景", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("客厅"), SceneCache.scenes.map { it.name })
    }

    @Test
    fun anAddedRoomTakesItsTypeAndANewId() {
        // Room 1 is gone but its remote is still stored: the new room must not take it over.
        SceneCache.scenes.removeAt(1)
        val activity = start(AddSceneActivity::class.java)
        // Rows on the add screen follow SceneType order, so the STUDY row is found by its ordinal.
        row(activity, SceneType.STUDY.ordinal).findViewById<View>(R.id.tvAdd).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val name = sheet.findViewById<EditText>(R.id.editText)
        // The name field opens filled with the type's name.
        assertEquals(SceneType.STUDY.typeName, name.text.toString())
        name.setText("一个很长很长的书房名字")
        tap(sheet, R.id.confirm)

        val added = SceneCache.scenes.last()
        // The 11-character name is stored cut to its first 8 characters. The new room gets id 2,
        // not 1, which the leftover remote still points to.
        assertEquals(listOf(0 to "客厅", 2 to "一个很长很长的书"), storedScenes())
        assertEquals(SceneType.STUDY.typeId, added.typeId)
        assertTrue(SceneCache.findRemotesBySceneId(added.id!!).isEmpty())
        assertTrue(activity.isFinishing)
    }
}

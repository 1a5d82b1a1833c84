/*
 * Runs the whole app under Robolectric with the infrared service shadowed: launcher start, the
 * agreement gate, the start-up chain, the home tabs and back handling, the room and remote lists,
 * the missing-emitter strip, and how the channel and device type are read. State lives in MMKV and
 * in process-wide objects. setUp resets the objects, and the tests seed MMKV keys before building
 * MainActivity, because the home screen reads them on creation.
 */
package com.jallenia.screen

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.csxa.homeapplianceremote.R
import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.activity.FrontActivity
import com.jallenia.screen.ui.activity.HelpActivity
import com.jallenia.screen.ui.activity.SplashActivity
import com.jallenia.screen.ui.fragment.AirFragment
import com.jallenia.screen.ui.fragment.MainFragment
import com.jallenia.screen.ui.fragment.TvFragment
import com.jallenia.screen.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AppInfo
import unnamed.ChannelCache
import unnamed.SceneCache
import unnamed.ShadowConsumerIrManager
import java.io.File
import java.util.zip.ZipOutputStream

/** The app as a user starts it: from the launcher intent through the splash to the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowConsumerIrManager::class])
class AppStartTest {

    /**
     * SceneCache and the shadow's emitter flag and transmit log are process-wide objects, so each
     * test clears them first.
     */
    @Before
    fun setUp() {
        SceneCache.scenes.clear()
        SceneCache.remoteControls.clear()
        ShadowConsumerIrManager.hasEmitter = true
        ShadowConsumerIrManager.transmitted.clear()
    }

    /**
     * Runs every task queued on the main looper without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): SplashActivity {
        // Builds the same intent a tap on the launcher icon sends.
        val intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle()
        return splash
    }

    private fun startedHome(splash: SplashActivity): Boolean {
        // Moves the clock 500 ms so a delayed start of the home screen can fire.
        // nextStartedActivity removes the intent it returns, so a second call is null unless
        // another start happened.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        return shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name
    }

    private fun agreement(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("agreement") as DialogFragment?

    private fun home(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun mainFragment(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /**
     * REMOTE_LIST is a JSON array of RemoteControlBean, so reading it back shows what a rename or
     * delete persisted.
     */
    private fun remoteList() = Gson().fromJson(MMKVUtil.get("REMOTE_LIST") as String, Array<RemoteControlBean>::class.java).toList()

    private fun saveRemotes(vararg remotes: RemoteControlBean) {
        MMKVUtil.save("REMOTE_LIST", Gson().toJson(remotes))
        // Saves IS_SHOW_VIP as false, the value the VIP test sees after its dialog is confirmed,
        // so these tests start from the state after that step.
        MMKVUtil.save("IS_SHOW_VIP", false)
    }

    @Test
    fun firstRunAsksForTheAgreementAndOnceAgreedOpensHomeThenASecondRunGoesStraightOn() {
        val first = launch()
        // On a first run the agreement dialog is up and the home screen is not started until it is
        // agreed.
        val dialog = agreement(first)!!
        assertFalse(startedHome(first))
        dialog.requireView().findViewById<View>(R.id.buAgree).performClick()
        idle()
        assertTrue(MMKVUtil.get("isAgreePolicy", false) as Boolean)
        assertTrue(startedHome(first))

        // The second launch in the same test still sees isAgreePolicy in MMKV, so there is no
        // dialog and it goes straight on.
        val second = launch()
        assertNull(agreement(second))
        assertTrue(startedHome(second))
    }

    @Test
    fun startupChainShowsTheVipRewardThenThePrivacyAgreementAndClearsIsShowVip() {
        val activity = home()
        assertNull(agreement(activity))
        // The chain shows the VIP dialog first. Only after its confirm clears IS_SHOW_VIP does the
        // agreement dialog appear.
        val vip = ShadowDialog.getLatestDialog()
        vip.findViewById<View>(R.id.must_confirm_any).performClick()
        idle()
        assertFalse(MMKVUtil.get("IS_SHOW_VIP", true) as Boolean)
        assertFalse(vip.isShowing)
        assertNotNull(agreement(activity))
    }

    @Test
    fun hotLaunchSplashClosesAfterItsAdAndHomeSwitchesTabsAndExitsOnASecondBack() {
        // The hot-launch splash finishes on its own after setup and idle.
        assertTrue(Robolectric.buildActivity(FrontActivity::class.java).setup().get().isFinishing)
        val activity = home()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_my
        // tab_my maps to page index 1 of the pager.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.main_pager).currentItem)
        // The first back press only toasts the exit hint; the second one finishes.
        activity.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeListsTheCurrentRoomsRemotesShowsTheChosenPanelFollowsAnotherRoomAndGreetsAMatch() {
        // The first saved scene, id 3, becomes the current room. Only the two remotes whose fourth
        // argument is 3 are listed, and the first one's panel is an AirFragment.
        MMKVUtil.save("SCENE_LIST", Gson().toJson(listOf(SceneBean(3, "书房", 3), SceneBean(1, "卧室", 2))))
        saveRemotes(
            RemoteControlBean(1, "书房空调", 0, 3, 97, 1), RemoteControlBean(2, "书房电视", 1, 3, 2, 1),
            RemoteControlBean(3, "卧室电视", 1, 1, 2, 1)
        )
        val fragment = mainFragment(home())
        assertEquals("书房", fragment.binding.tvTitleBarLeft.text.toString())
        assertEquals(listOf("书房空调", "书房电视"), fragment.remoteAdapter.data.map { it.name })
        assertTrue(fragment.parentFragmentManager.fragments.any { it is AirFragment })

        fragment.binding.rvRemote.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("书房电视", fragment.binding.tvTitle.text.toString())
        val tv = fragment.parentFragmentManager.fragments.filterIsInstance<TvFragment>().single()
        tv.binding.btnPower.performClick()
        // The first element of the transmitted pair is the carrier frequency, 38000 Hz.
        assertEquals(38000, ShadowConsumerIrManager.transmitted.single().first)

        EventBus.getDefault().post(ChooseSceneEvent(SceneBean(1, "卧室", 2)))
        idle()
        assertEquals("卧室", fragment.binding.tvTitleBarLeft.text.toString())
        assertEquals(listOf("卧室电视"), fragment.remoteAdapter.data.map { it.name })

        // A scene event with id 3 and an empty name matches the saved study. The dialog it shows
        // switches back to that room once tv_use is tapped.
        EventBus.getDefault().post(ChooseSceneEvent(SceneBean(3, "", 3)))
        idle()
        val matched = ShadowDialog.getLatestDialog()
        matched.findViewById<View>(R.id.tv_use).performClick()
        assertFalse(matched.isShowing)
        assertEquals("书房", fragment.binding.tvTitleBarLeft.text.toString())
    }

    @Test
    fun renamingAndDeletingRemotesUpdatesRemoteList() {
        // Three remotes, all with fourth argument 0. The title-bar menu renames or deletes the
        // current remote, which is the first row here.
        saveRemotes(RemoteControlBean(1, "空调", 0, 0, 97, 1), RemoteControlBean(2, "电视", 1, 0, 2, 1), RemoteControlBean(3, "风扇", 2, 0, 182, 1))
        val fragment = mainFragment(home())
        fragment.binding.ivTitleBarRight.performClick()
        fragment.popupMenu!!.contentView.findViewById<View>(R.id.tvUpdateName).performClick()
        idle()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.editText).setText("大空调")
            findViewById<View>(R.id.confirm).performClick()
        }
        assertEquals(listOf("大空调", "电视", "风扇"), remoteList().map { it.name })

        // Deleting the current remote persists the list without it and makes the next remote
        // current.
        fragment.popupMenu!!.contentView.findViewById<View>(R.id.tvDelete).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        idle()
        assertEquals(listOf("电视", "风扇"), remoteList().map { it.name })
        assertEquals("电视", fragment.binding.tvTitle.text.toString())

        val rows = fragment.binding.rvRemote
        // The row's own delete needs two taps: ivDelete, then the row's tvDelete to confirm.
        // Position 1 is the fan.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        idle()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvDelete).performClick()
        idle()
        assertEquals(listOf("电视"), remoteList().map { it.name })
    }

    @Test
    fun onlyWithoutAnInfraredEmitterTheStripAndItsDialogShowAndLeadToHelp() {
        val activity = home()
        val fragment = mainFragment(activity)
        val word = fragment.binding.root.findViewById<View>(R.id.tvDeviceCheck)
        // While the shadow reports an emitter, the strip's text stays hidden. A device check after
        // the emitter is removed shows it.
        assertFalse(word.isShown)
        ShadowConsumerIrManager.hasEmitter = false
        fragment.binding.tvDrawerCheckDevice.performClick()
        assertTrue(word.isShown)
        fragment.binding.llDeviceCheck.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows the brand and model from Build.
        assertEquals("手机的型号：${Build.BRAND} ${Build.MODEL}", dialog.findViewById<TextView>(R.id.tv_phone_info).text.toString())
        dialog.findViewById<View>(R.id.tv_look_problem).performClick()
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun channelFallsBackTo001OrComesFromTheZipCommentAndDeviceTypeFollowsTheManufacturer() {
        val app = RuntimeEnvironment.getApplication() as App
        // With no comment in the APK's zip, the channel falls back to "001".
        assertEquals("001", AppInfo.channel)
        ShadowBuild.setManufacturer("HUAWEI")
        val apk = File.createTempFile("app", ".apk")
        // Writes an empty zip whose comment is "005" and points sourceDir at it. Clearing
        // ChannelCache makes onCreate read the channel again from that comment.
        ZipOutputStream(apk.outputStream()).use { it.setComment("005") }
        app.applicationInfo.sourceDir = apk.path
        ChannelCache.channel = null
        app.onCreate()
        assertEquals("005", AppInfo.channel)
        // Manufacturer HUAWEI gives device type 4.
        assertEquals(4, AppInfo.deviceType)
    }
}

/*
 * Drives the user tab and the screens it opens under Robolectric: it clicks each row of
 * UserFragment and reads the intent that row starts, then builds screens from such intents and
 * checks what they show. Robolectric records started activities instead of launching them. The
 * open helpers therefore build the activity named by an intent's component and run it through
 * setup, so a test can follow a captured intent into its screen.
 */
package com.jallenia.screen.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.ui.activity.AboutActivity
import com.jallenia.screen.ui.activity.FeedbackActivity
import com.jallenia.screen.ui.activity.HelpActivity
import com.jallenia.screen.ui.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The mine tab and the screens its rows open: help, feedback, about and the web pages. */
@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The intent must name its component, since an implicit one fails on the !!. setup() takes the
     * activity through create, start and resume, so its views exist when it is returned.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun <T : Activity> open(type: Class<T>): T = open(Intent(app, type))

    @Test
    fun eachMineRowOpensItsScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserFragment().apply { arguments = android.os.Bundle().apply { putInt("TYPE_KEY", 1) } }
        // commitNow adds the fragment at once, so requireView in the loop below already finds the
        // rows.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Each expected value is a class name, a space, then either the url extra or "type" with
        // the int extra. "type -1" means the type extra is missing or is -1, because -1 is the
        // default the loop reads with.
        val rows = mapOf(
            R.id.rl_use_help to HelpActivity::class.java.name + " type 0",
            R.id.ll_user_common to HelpActivity::class.java.name + " type 1",
            R.id.rl_feedback_click to FeedbackActivity::class.java.name + " type -1",
            R.id.rl_user_about to AboutActivity::class.java.name + " type -1",
            R.id.rl_user_url to WebViewActivity::class.java.name + " " + UserFragment.USER_URL,
            R.id.rl_policy_url to WebViewActivity::class.java.name + " http://policy.example/policy?appId=231&aliasCode="
        )
        // mapOf keeps insertion order, and nextStartedActivity removes the intent it returns, so
        // each click is checked against the one intent it started. A row that starts nothing
        // yields null and fails here.
        rows.forEach { (row, screen) ->
            fragment.requireView().findViewById<View>(row).performClick()
            val intent = shadowOf(host).nextStartedActivity
            val extra = intent.getStringExtra("url") ?: "type " + intent.getIntExtra("type", -1)
            assertEquals(screen, intent.component!!.className + " " + extra)
        }
    }

    @Test
    fun helpShowsTheTextsOfItsType() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        listOf(0 to "使用说明", 1 to "常见问题").forEach { (type, title) ->
            HelpActivity.HelpLauncher.start(type, host)
            // The intent that HelpLauncher.start put out is taken from the host's shadow and built
            // into the screen by hand.
            val help = open<HelpActivity>(shadowOf(host).nextStartedActivity)
            assertEquals(title, help.findViewById<TextView>(R.id.title).text.toString())
            val list = help.findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(if (type == 0) 3 else 4, list.adapter!!.itemCount)
            assertEquals(help.helpItems[0].title, if (type == 0) "如何添加遥控器" else "我的手机可以使用遥控功能吗？")
        }
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndAcknowledgesAFilledOne() {
        val feedback = open(FeedbackActivity::class.java)
        val commit = feedback.findViewById<View>(R.id.bt_commit)
        commit.performClick()
        // Two seconds of main-looper time let posted work run. The screen must still be open with
        // no toast shown, so an empty text is refused silently.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(feedback.isFinishing)
        assertNull(ShadowToast.getTextOfLatestToast())

        feedback.findViewById<EditText>(R.id.et_content).setText("按键没有反应")
        commit.performClick()
        // One second is enough for the acknowledgement toast to show and for finish to have been
        // called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = open(AboutActivity::class.java)
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tv_app_version).text.toString())
        assertEquals(about.getString(R.string.app_name), about.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun theWebPageLoadsItsUrl() {
        val url = "file:///android_asset/help.html"
        val page = open<WebViewActivity>(Intent(app, WebViewActivity::class.java).putExtra("url", url))
        // The WebView shadow loads nothing. It keeps the URL last passed to it, and that URL is
        // what is compared.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(app.assets.open("help.html").reader().readText().contains("如何添加遥控器"))
    }
}

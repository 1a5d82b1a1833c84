/*
 * Drives the self-served interstitial under Robolectric. Each test starts it through
 * LocalInsertAdActivity.launch from a bare host activity, then builds the activity from the intent
 * that host started, so the real launch extras reach it. onAdClose is swapped for a counter, and
 * each test checks that its close path calls it exactly once.
 */
package com.jallenia.ad.insert

import android.content.Intent
import android.view.View
import com.csxa.homeapplianceremote.R
import com.jallenia.ad.net.InsertBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The self-served interstitial, started by its own launch: close, skip and the button's jump. */
@RunWith(RobolectricTestRunner::class)
class LocalInsertAdActivityTest {
    /**
     * JUnit makes a new instance for each test, so this count starts at 0 every time.
     */
    private var closed = 0

    private fun launch(videoUrl: String?): LocalInsertAdActivity {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Set before launch so the activity built below already holds the counter.
        LocalInsertAdActivity.onAdClose = { closed++ }
        LocalInsertAdActivity.launch(host, InsertBean(
            layoutRes = R.layout.layout_insert_template, videoUrl = videoUrl, title = "标题",
            buttonText = "立即查看", jumpType = "1", jumpUrl = "https://ad.example/landing", adPlatform = "1"
        ))
        // nextStartedActivity takes the intent that launch() handed to the host.
        return Robolectric.buildActivity(LocalInsertAdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun anImageAdClosesFromCloseAndItsButtonJumps() {
        // A null videoUrl gives the image variant: the logo shows and the video container stays
        // gone.
        val ad = launch(null)
        assertEquals(View.VISIBLE, ad.findViewById<View>(R.id.adn_logo).visibility)
        ad.findViewById<View>(R.id.button_link).performClick()
        val jump = shadowOf(ad).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://ad.example/landing", jump.action to jump.dataString)

        assertEquals(View.GONE, ad.findViewById<View>(R.id.video_container).visibility)
        ad.findViewById<View>(R.id.icon_close).performClick()
        assertTrue(ad.isFinishing)
        assertEquals(1, closed)
    }

    @Test
    fun aVideoAdClosesFromSkip() {
        val video = "https://ad.example/video.mp4"
        // Registers a 15000 ms duration with no preparation delay, so the player can prepare this
        // URL without a network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), ShadowMediaPlayer.MediaInfo(15000, 0))
        val ad = launch(video)
        // The video variant hides the close icon, so skip is the only way out.
        assertEquals(View.GONE, ad.findViewById<View>(R.id.icon_close).visibility)
        ad.findViewById<View>(R.id.btn_skip).performClick()
        assertTrue(ad.isFinishing)
        assertEquals(1, closed)
    }
}

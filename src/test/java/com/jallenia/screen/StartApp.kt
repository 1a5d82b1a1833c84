package com.jallenia.screen

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.csxa.homeapplianceremote.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The start command (see README): starts the app under Robolectric from the manifest's launcher
 * intent, as a user's tap on its icon does, and prints what each screen shows, step by step, as a
 * user on a first run goes through it. Its name is outside the test pattern, so only
 * `mvn -q test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private var screen: Activity? = null

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Launcher intent: $launcher")
        @Suppress("UNCHECKED_CAST")
        open(Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get())
        step("taps the agreement row (buAgree)", R.id.buAgree)
        follow()
        step("taps the VIP dialog's confirm button (must_confirm_any)", R.id.must_confirm_any)
        // The second buAgree is the agreement the home screen shows after the VIP dialog.
        step("taps the agreement row (buAgree)", R.id.buAgree)
    }

    private fun open(activity: Activity) {
        screen = activity
        settle()
        print("Screen ${activity.javaClass.simpleName}", activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { print("  dialog on top", it.window!!.decorView) }
    }

    /** The user taps the view with this id on the topmost dialog or the screen. */
    private fun step(what: String, id: Int) {
        // Newest dialog first, then the screen; an id found nowhere fails at performClick.
        val view = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
            .firstNotNullOfOrNull { it.findViewById<View>(id) } ?: screen!!.findViewById(id)
        println("\n> the user $what")
        view.performClick()
        settle()
        ShadowToast.getTextOfLatestToast()?.let { println("   (toast) $it") }
        // Reset so each toast is printed only for the step that raised it.
        ShadowToast.reset()
        // A finishing screen has handed over to the activity it started; otherwise the same screen
        // is printed again.
        if (screen!!.isFinishing) follow() else open(screen!!)
    }

    /** Opens the screen the current one started. */
    private fun follow() {
        // Nothing started: the current screen stays.
        val next = shadowOf(screen).nextStartedActivity ?: return
        println("\n> ${screen!!.javaClass.simpleName} opens ${next.component!!.shortClassName}")
        @Suppress("UNCHECKED_CAST")
        open(Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get())
    }

    private fun settle() {
        // Runs up to 1.5 s of delayed work, then everything due now.
        repeat(3) { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun print(title: String, root: View) {
        println("== $title")
        texts(root).forEach { println("   | $it") }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and those with no visible area on screen print nothing.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString().replace("\n", " ")).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

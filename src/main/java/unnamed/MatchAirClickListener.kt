/*
 * Click callback for a MatchAirFragment: it calls handleMatchState only when the fragment's
 * matchState equals 2 and otherwise does nothing.
 */
package unnamed

import android.view.View

import com.jallenia.screen.ui.fragment.MatchAirFragment
import kotlin.jvm.internal.Lambda

class MatchAirClickListener(@JvmField val fragment: MatchAirFragment) : Lambda<Unit>(1),
    (View) -> Unit {
    override fun invoke(view: View): Unit {
        if (fragment.matchState==2)
            MatchAirFragment.handleMatchState(fragment)
        return Unit
    }
}

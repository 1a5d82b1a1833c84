/*
 * A view click callback that calls MatchAirFragment.onMatchClick only while the fragment's step is
 * 3; other clicks are ignored.
 */
package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MatchAirFragment

class MatchAirClickHandler(private val fragment: MatchAirFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.step==3){
            MatchAirFragment.onMatchClick(fragment)
        }
    }
}

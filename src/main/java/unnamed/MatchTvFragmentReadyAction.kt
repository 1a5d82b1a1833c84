/*
 * A no-argument callback that marks the given MatchTvFragment as ready, then starts matching when
 * its matchType is 1.
 */
package unnamed

import com.jallenia.screen.ui.fragment.MatchTvFragment
import kotlin.jvm.internal.Lambda

/**
 * 电视匹配页就绪回调
 */
class MatchTvFragmentReadyAction(val fragment: MatchTvFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.ready = true
        if (fragment.matchType == 1) {
            MatchTvFragment.startMatching(fragment)
        }
    }

}

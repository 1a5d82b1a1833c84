/*
 * Callback that marks the fan fragment ready, then refreshes it only while its state equals 1.
 */
package com.jallenia.screen.ui.fragment

class MatchFanUpdateAction(val matchFanFragment: MatchFanFragment) : () -> Unit {
    override fun invoke() {
        matchFanFragment.ready = true
        if (matchFanFragment.state == 1) {
            MatchFanFragment.refresh(matchFanFragment)
        }
    }
}

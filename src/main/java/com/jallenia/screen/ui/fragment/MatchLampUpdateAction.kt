/*
 * Callback that marks the lamp fragment ready and then always refreshes it.
 */
package com.jallenia.screen.ui.fragment

class MatchLampUpdateAction(val matchLampFragment: MatchLampFragment) : () -> Unit {
    override fun invoke() {
        matchLampFragment.ready = true
        MatchLampFragment.refresh(matchLampFragment)
    }
}

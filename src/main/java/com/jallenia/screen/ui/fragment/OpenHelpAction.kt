package com.jallenia.screen.ui.fragment

import com.jallenia.screen.ui.activity.HelpActivity

class OpenHelpAction(val mainFragment: MainFragment) : (Int) -> Unit {
    /**
     * The index passed in is ignored, and the help screen always opens with 1.
     */
    override fun invoke(index: Int) {
        HelpActivity.start(1, mainFragment.requireContext())
    }
}

/** The "no infrared" dialog's help link opens the same help. */
typealias NoInfraredHelpAction = OpenHelpAction

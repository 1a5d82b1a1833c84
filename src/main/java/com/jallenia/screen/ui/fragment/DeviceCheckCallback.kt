package com.jallenia.screen.ui.fragment

import com.jallenia.screen.ui.activity.HelpActivity

/** The device check's link: the common questions (help type 1). */
class DeviceCheckCallback(val fragment: ZhMainFragment) : (Int) -> Unit {
    /**
     * The kind passed in is ignored; every call opens help type 1.
     */
    override fun invoke(kind: Int) = HelpActivity.start(1, fragment.requireContext())
}

package com.jallenia.screen.ui.fragment

import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.FragmentMatchFanBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import unnamed.DialogUtils
import unnamed.LampCommands

/**
 * Matches a fan: on each of the brand's code sets the user presses power, then wind speed, and
 * says whether the fan answered. A "no" tries the next set; a "yes" on wind speed saves the set.
 */
class MatchFanFragment : BaseFragment<FragmentMatchFanBinding>() {
    /** Set once the page is shown; keys pressed before are ignored. */
    var ready = false
    /** The key to press: 1 power, 2 wind speed. */
    var state = 1
    /**
     * The code set under test. It starts at 1 and grows by one for each "no".
     */
    private var protocolId = 1

    override fun getLayoutId() = R.layout.fragment_match_fan

    override fun initView() {
        LampCommands.localBrandId = requireArguments().getInt("brandId").toString()
        binding.onOffLayout.setOnClickListener {
            // A key pressed out of turn, or before ready, sends nothing.
            if (ready && state == 1) press { LampCommands.sendKey(100) }
        }
        binding.fanSpeedText.setOnClickListener {
            if (ready && state == 2) press { LampCommands.sendKey(102) }
        }
        // Posted to the view's queue, so it runs after initView has returned.
        binding.root.post { MatchFanUpdateAction(this).invoke() }
    }

    /** Sends the key, then asks: "yes" moves on, "no" starts again on the next code set. */
    private fun press(send: () -> Unit) {
        send()
        DialogUtils.showMatchResultDialog(requireActivity(), "") { answer ->
            if (answer != "2") {
                // A "no" on either key starts again with power on the next set.
                protocolId++
                state = 1
                refresh(this)
            } else if (state == 1) {
                state = 2
                refresh(this)
            } else {
                (requireActivity() as MatchActivity).saveRemote(protocolId)
            }
        }
    }

    companion object {
        /** Selects the code set under test and points the user at the key to press. */
        fun refresh(fragment: MatchFanFragment) {
            // Selects the set again on every refresh, even when it has not changed.
            LampCommands.setModelIndex(fragment.protocolId)
            val activity = fragment.requireActivity() as MatchActivity
            activity.cancelAnimators()
            // State 1 pulses the first circle; any other state pulses the second.
            activity.startPulse(if (fragment.state == 1) fragment.binding.circleView1 else fragment.binding.circleView2)
            activity.updateProgress(fragment.state)
        }
    }
}

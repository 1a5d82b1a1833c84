package com.jallenia.screen.ui.fragment

import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.FragmentMatchLampBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import unnamed.DialogUtils
import unnamed.LampCommands

/**
 * Matches a lamp: on each of the brand's code sets the user presses power and says whether the
 * lamp answered. A "no" tries the next set; a "yes" saves the set.
 */
class MatchLampFragment : BaseFragment<FragmentMatchLampBinding>() {
    /** Set once the page is shown; the power key is ignored before. */
    var ready = false
    /**
     * The code set under test. It starts at 1 and grows by one for each "no".
     */
    private var protocolId = 1

    override fun getLayoutId() = R.layout.fragment_match_lamp

    override fun initView() {
        LampCommands.localBrandId = requireArguments().getInt("brandId").toString()
        binding.onOffLayout.setOnClickListener {
            if (ready) {
                // Sent only once ready is set; taps before that are dropped.
                LampCommands.sendPower()
                DialogUtils.showMatchResultDialog(requireActivity(), "") { answer ->
                    if (answer == "2") {
                        (requireActivity() as MatchActivity).saveRemote(protocolId)
                    } else {
                        // Moves to the next set; refresh selects it and pulses the power key
                        // again.
                        protocolId++
                        refresh(this)
                    }
                }
            }
        }
        // Posted to the view's queue, so it runs after initView has returned.
        binding.root.post { MatchLampUpdateAction(this).invoke() }
    }

    companion object {
        /** Selects the code set under test and points the user at the power key. */
        fun refresh(fragment: MatchLampFragment) {
            LampCommands.setModelIndex(fragment.protocolId)
            val activity = fragment.requireActivity() as MatchActivity
            activity.cancelAnimators()
            activity.startPulse(fragment.binding.iconImage)
            // Progress is always 1, as the lamp has a single key.
            activity.updateProgress(1)
        }
    }
}

package com.jallenia.screen.ui.fragment

import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.FragmentMatchTvBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import unnamed.AppHolder
import unnamed.SdkUtils
import unnamed.CapacityUtils
import unnamed.CryptoUtils
import unnamed.DialogUtils
import unnamed.LampCommands
import unnamed.MatchTvFragmentReadyAction
import unnamed.StringUtils

/**
 * Matches a TV: on each of the brand's code sets the user presses power, then TV/AV, and says
 * whether the TV answered. A "no" tries the next set; a "yes" on TV/AV saves the set.
 */
class MatchTvFragment : BaseFragment<FragmentMatchTvBinding>() {
    /** Set once the page is shown; keys pressed before are ignored. */
    var ready = false
    /** The key to press: 1 power, 2 TV/AV. */
    var matchType = 1
    /**
     * The code set under test. It starts at 1 and grows by one for each "no".
     */
    private var protocolId = 1

    override fun getLayoutId() = R.layout.fragment_match_tv

    override fun initView() {
        LampCommands.localBrandId = requireArguments().getInt("brandId").toString()
        binding.onOffLayout.setOnClickListener {
            // The power pattern depends on the set now selected in LampCommands, so it is built at
            // each press.
            if (ready && matchType == 1) press { LampCommands.sendCode(powerCode()) }
        }
        binding.tvOrAvText.setOnClickListener {
            // The TV/AV key is sent as source 0.
            if (ready && matchType == 2) press { LampCommands.sendSource(0) }
        }
        // Posted to the view's queue, so it runs after initView has returned.
        binding.root.post { MatchTvFragmentReadyAction(this).invoke() }
    }

    /** The power key of the TV panel for the current code set. */
    private fun powerCode() = when (LampCommands.currentMode) {
        "2_1" -> StringUtils.buildSignal("00110000")
        "17_1" -> CryptoUtils.encodeNec("10000000")
        "27_1" -> SdkUtils.buildBitTable("11010000")
        "37_1" -> CapacityUtils.parseBits("11010000")
        "52_1" -> AppHolder.defaultCodes
        else -> StringUtils.buildSignal("00110000")
    }

    /**
     * Sets the key to press. The old pulse is cancelled before the new one starts.
     */
    private fun showKey(key: Int) {
        matchType = key
        val activity = requireActivity() as MatchActivity
        activity.cancelAnimators()
        activity.startPulse(if (key == 1) binding.circleView1 else binding.circleView2)
        activity.updateProgress(key)
    }

    /** Sends the key, then asks: "yes" moves on, "no" starts again on the next code set. */
    private fun press(send: () -> Unit) {
        send()
        DialogUtils.showMatchResultDialog(requireActivity(), "") { answer ->
            if (answer != "2") {
                // Increments first, so startMatching selects the new set.
                protocolId++
                showKey(1)
                startMatching(this)
            } else if (matchType == 1) {
                // A yes on power moves to TV/AV and keeps the same set.
                showKey(2)
            } else {
                (requireActivity() as MatchActivity).saveRemote(protocolId)
            }
        }
    }

    companion object {
        /** Selects the code set under test and points the user at the power key. */
        fun startMatching(fragment: MatchTvFragment) {
            // The set is selected before the user is pointed at power.
            LampCommands.setModelIndex(fragment.protocolId)
            fragment.showKey(1)
        }
    }
}

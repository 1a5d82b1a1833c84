package com.jallenia.screen.ui.fragment

import android.widget.ImageView
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.FragmentMatchAirBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import unnamed.DialogUtils
import unnamed.LampCommands
import unnamed.MatchAirClickHandler
import unnamed.MatchAirClickListener

/**
 * Matches an air conditioner: on each of the brand's code sets the user presses power, wind speed
 * and temperature up in turn, the circle over the key to press pulsing, and says whether the air
 * conditioner answered. A "no" tries the next set; a "yes" on the last key saves the set.
 */
class MatchAirFragment : BaseFragment<FragmentMatchAirBinding>() {
    /** The key to press: 1 power, 2 wind speed, 3 temperature up. */
    var step = 1
    /** The same key number, as the wind speed key's listener reads it. */
    var matchState = 1
    /**
     * The code set under test. It starts at 1 and only grows, by one for each "no".
     */
    private var protocolId = 1

    override fun getLayoutId() = R.layout.fragment_match_air

    override fun initView() {
        // requireArguments throws if no arguments were given. The brand id is kept in LampCommands
        // as text.
        LampCommands.localBrandId = requireArguments().getInt("brandId").toString()
        LampCommands.setModelIndex(protocolId)
        binding.onOffLayout.setOnClickListener {
            // Power counts only on step 1; a press out of turn sends nothing.
            if (step == 1) press { LampCommands.sendPower(true) }
        }
        binding.windSpeedText.setOnClickListener { MatchAirClickListener(this).invoke(it) }
        binding.addAirImage.setOnClickListener { MatchAirClickHandler(this).invoke(it) }
        showStep(1)
    }

    /**
     * Keeps step and matchState equal. The old pulse is cancelled before the new one starts, so
     * only one circle pulses.
     */
    private fun showStep(next: Int) {
        step = next
        matchState = next
        val activity = requireActivity() as MatchActivity
        activity.cancelAnimators()
        activity.startPulse(circleOf(next))
        activity.updateProgress(next)
    }

    /**
     * Any step other than 1 or 2 gets the third circle.
     */
    private fun circleOf(step: Int): ImageView = when (step) {
        1 -> binding.circleView1
        2 -> binding.circleView2
        else -> binding.circleView3
    }

    /** Sends the key, then asks: "yes" moves on, "no" starts again on the next code set. */
    private fun press(send: () -> Unit) {
        send()
        DialogUtils.showMatchResultDialog(requireActivity(), "") { answer ->
            if (answer == "2") {
                // "2" is the yes answer. A yes on step 3 saves the set under test.
                if (step < 3) showStep(step + 1) else (requireActivity() as MatchActivity).saveRemote(protocolId)
            } else {
                // The increment comes first, so the next set is selected before step 1 is shown
                // again.
                LampCommands.setModelIndex(++protocolId)
                showStep(1)
            }
        }
    }

    companion object {
        /**
         * The temperature up key for step 3, sent as sendTemperature(1).
         */
        fun onMatchClick(fragment: MatchAirFragment) = fragment.press { LampCommands.sendTemperature(1) }

        /**
         * Sends the same step through sendTemperatureStep(1).
         */
        fun handleMatchState(fragment: MatchAirFragment) = fragment.press { LampCommands.sendTemperatureStep(1) }
    }
}

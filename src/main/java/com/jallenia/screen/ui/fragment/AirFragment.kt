/*
 * Air-conditioner remote screen. It holds its own power flag and temperature, and mirrors the wind
 * speed from the pattern holder that Command.deviceId selects. Mode and wind taps rewrite bit
 * fields in that holder's pattern and send the pattern as a command. Power, temperature, swing and
 * sleep taps call the matching Command send method directly. Cleaning and the "more" button open
 * dialogs. While the power flag is off, every click except the on/off button is ignored.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallenia.screen.databinding.FragmentAirBinding
import com.jallenia.screen.ui.base.BaseFragment
import com.csxa.homeapplianceremote.R
import unnamed.AirDialogs
import unnamed.AppHolder
import unnamed.CapacityUtils
import unnamed.CleaningCallback
import unnamed.ClickThrottle
import unnamed.Command
import unnamed.CommonDialog
import unnamed.DialogCancelListener
import unnamed.LampLightClickListener
import unnamed.LampOptionClickListener
import unnamed.MoreOperateCallback

/**
 * Air-conditioner remote. The pattern holder depends on Command.deviceId: "97_2" uses CapacityUtils,
 * any other value uses AppHolder.
 */
class AirFragment : BaseFragment<FragmentAirBinding>(), View.OnClickListener{

    /**
     * The screen always starts in the off state, and initView draws it that way.
     */
    private var isOpen = false
    /**
     * Read once, when the fragment is constructed, from getBits(9, 4) of the chosen holder; "97_1"
     * and any unknown id both use AppHolder.
     */
    private var temperature = when (Command.deviceId) {
        "97_1" -> AppHolder.toTemperature(AppHolder.getBits(9, 4))
        "97_2" -> CapacityUtils.toTemperature(CapacityUtils.getBits(9, 4))
        else -> AppHolder.toTemperature(AppHolder.getBits(9, 4))
    }
    /**
     * Progress is (temperature - 16) * 7.14, so 16 maps to 0, 29 to 92 (from 92.82), and 30 to 99
     * (from 99.96), which the view then shows as 100.
     */
    private val progressPerDegree = 7.14

    override fun getLayoutId(): Int {
        return R.layout.fragment_air
    }

    override fun initView() {
        getBinding().tvOnOff.setOnClickListener(this)
        getBinding().ivMode.setOnClickListener(this)
        getBinding().ivWind.setOnClickListener(this)
        getBinding().ivTemperatureIncrease.setOnClickListener(this)
        getBinding().ivTemperatureReduction.setOnClickListener(this)
        getBinding().ivUpward.setOnClickListener(this)
        getBinding().ivDown.setOnClickListener(this)
        getBinding().ivSleepModeStart.setOnClickListener(this)
        getBinding().ivSleepModeEnd.setOnClickListener(this)
        getBinding().tvCleaning.setOnClickListener(this)
        getBinding().ivMore.setOnClickListener(this)
        getBinding().tvMode.text = Command.getModeText()
        updateTemperatureView()
        updatePowerView()
    }

    override fun initDataObserver() {

    }

    /**
     * Off clears the progress to 0 and hides the readouts. On redraws the wind icon and the
     * temperature from the current state.
     */
    private fun updatePowerView(){
        if (!isOpen) {
            getBinding().ivWind.setBackgroundResource(R.mipmap.icon_wind_speed)
            getBinding().tvTemperatureProgress.visibility = View.INVISIBLE
            getBinding().tvMode.visibility = View.INVISIBLE
            getBinding().tvTemperatureUnit.visibility = View.INVISIBLE
            getBinding().temperatureProgress.progress = 0
            getBinding().groupPowerOn.visibility = View.INVISIBLE
        } else {
            updateWindSpeedIcon()
            getBinding().tvTemperatureProgress.visibility = View.VISIBLE
            getBinding().tvMode.visibility = View.VISIBLE
            getBinding().tvTemperatureUnit.visibility = View.VISIBLE
            updateTemperatureView()
            getBinding().groupPowerOn.visibility = View.VISIBLE
        }
    }

    private fun updateTemperatureView() {
        // 超过95时直接显示满格
        val progress = ((temperature - 16) * progressPerDegree).toInt()
        // Values above 95 are drawn as a full bar, so the top setting fills the bar even though 14
        // * 7.14 stops short of 100.
        getBinding().temperatureProgress.progress = if (progress > 95) 100 else progress
        getBinding().tvTemperatureProgress.text = temperature.toString()
    }

    private fun updateWindSpeedIcon() {
        // This stays 0 when no branch assigns a different value, which selects the level-1 icon.
        var windSpeed = 0
        when (Command.deviceId) {
            "97_1" -> windSpeed = AppHolder.getWindSpeed()
            "97_2" -> {
                var windSpeedString = ""
                // For "97_2" the two-digit string is built from pattern[11] and pattern[13]; each
                // entry equal to 1660 adds a "1". If only pattern[11] matches, the string is "10",
                // the speed is 2 and the level-3 icon is shown.
                for (i in 0..1) {
                    val state = CapacityUtils.pattern[(5 + i) * 2 + 1]
                    if (state == 1660) {
                        windSpeedString += "1"
                    } else {
                        windSpeedString += "0"
                    }
                }
                windSpeed = when (windSpeedString) {
                    "00" -> 0
                    "01" -> 1
                    "10" -> 2
                    "11" -> 3
                    else -> 0
                }
            }
            else -> windSpeed = AppHolder.getWindSpeed()
        }
        // Speeds 0 to 3 select icons level1 to level4; any other value falls back to the generic
        // wind icon.
        when (windSpeed) {
            0 -> getBinding().ivWind.setBackgroundResource(R.mipmap.icon_wind_level1)
            1 -> getBinding().ivWind.setBackgroundResource(R.mipmap.icon_wind_level2)
            2 -> getBinding().ivWind.setBackgroundResource(R.mipmap.icon_wind_level3)
            3 -> getBinding().ivWind.setBackgroundResource(R.mipmap.icon_wind_level4)
            else -> getBinding().ivWind.setBackgroundResource(R.mipmap.icon_wind_speed)
        }
    }

    override fun onClick(v: View?) {
        // ClickThrottle.record runs only for clicks that pass this power gate.
        if (!isOpen && v != getBinding().tvOnOff) return
        ClickThrottle.record()
        if (v == getBinding().tvOnOff) {
            // The view is redrawn for the new state before the power command is sent.
            isOpen = !isOpen
            updatePowerView()
            Command.sendPower(isOpen)
        } else if (v == getBinding().ivMode) {
            val command: IntArray
            if (Command.deviceId == "97_1") {
                AppHolder.pattern = AppHolder.setBits(1, AppHolder.nextMode(AppHolder.getBits(1, 3)), AppHolder.pattern)
                command = AppHolder.toCommand(AppHolder.pattern)
            } else if (Command.deviceId == "97_2") {
                // The "97_2" branch reads and writes CapacityUtils, but takes the next mode from
                // AppHolder.nextMode, as the other branches do.
                CapacityUtils.pattern = CapacityUtils.setBits(1, AppHolder.nextMode(CapacityUtils.getBits(1, 3)), CapacityUtils.pattern)
                command = CapacityUtils.toCommand(CapacityUtils.pattern)
            } else {
                AppHolder.pattern = AppHolder.setBits(1, AppHolder.nextMode(AppHolder.getBits(1, 3)), AppHolder.pattern)
                command = AppHolder.toCommand(AppHolder.pattern)
            }
            Command.sendCommand(command)
            // The mode label is read back from Command after the command is sent.
            getBinding().tvMode.text = Command.getModeText()
        } else if (v == getBinding().ivWind) {
            val command: IntArray
            if (Command.deviceId == "97_1") {
                AppHolder.pattern = AppHolder.setBits(5, AppHolder.nextWindSpeed(AppHolder.getBits(5, 2)), AppHolder.pattern)
                command = AppHolder.toCommand(AppHolder.pattern)
            } else if (Command.deviceId == "97_2") {
                // Wind speed uses the 2-bit field read by getBits(5, 2). As with mode, the next
                // value comes from AppHolder.nextWindSpeed for every device id.
                CapacityUtils.pattern = CapacityUtils.setBits(5, AppHolder.nextWindSpeed(CapacityUtils.getBits(5, 2)), CapacityUtils.pattern)
                command = CapacityUtils.toCommand(CapacityUtils.pattern)
            } else {
                AppHolder.pattern = AppHolder.setBits(5, AppHolder.nextWindSpeed(AppHolder.getBits(5, 2)), AppHolder.pattern)
                command = AppHolder.toCommand(AppHolder.pattern)
            }
            Command.sendCommand(command)
            updateWindSpeedIcon()
        } else if (v == getBinding().ivTemperatureIncrease) {
            // The temperature is clamped to 16..30, but the step is still sent at the limit:
            // pressing up at 30 keeps 30 and still calls sendTemperature(1).
            if (++temperature > 30) {
                temperature = 30
            }
            updateTemperatureView()
            Command.sendTemperature(1)
        } else if (v == getBinding().ivTemperatureReduction) {
            // Down passes 0 and up passes 1, with the lower clamp at 16.
            if (--temperature < 16) {
                temperature = 16
            }
            updateTemperatureView()
            Command.sendTemperature(0)
        } else if (v == getBinding().ivUpward) {
            // Upward passes 1 and down passes 0 to sendDirection.
            Command.sendDirection(1)
        } else if (v == getBinding().ivDown) {
            Command.sendDirection(0)
        } else if (v == getBinding().ivSleepModeStart) {
            // Sleep start passes 2 and sleep end passes 1.
            Command.sendSleepMode(2)
        } else if (v == getBinding().ivSleepModeEnd) {
            Command.sendSleepMode(1)
        } else if (v == getBinding().tvCleaning) {
            AirDialogs.show(requireActivity(), CleaningCallback.INSTANCE)
        } else if (v == getBinding().ivMore) {
            // 扩展按键弹窗
            val activity = requireActivity()
            val onCompleted = MoreOperateCallback.INSTANCE
            // A new dialog and view are built on every tap. The quiet and lighting options both
            // report through the same MoreOperateCallback instance.
            val dialog = CommonDialog(activity)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_air_more_operate, null)
            // Title and cancel ids are resolved from the com.jallenia.ad resource package, while the
            // other ids come from the app package.
            val tvTitle = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            val tvQuiet = dialogView.findViewById<TextView>(R.id.tv_quiet)
            val tvLighting = dialogView.findViewById<TextView>(R.id.tv_lighting)
            val tvCancel = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
            val otherView = dialogView.findViewById<View>(R.id.other_view)
            tvTitle.text = "\u6269\u5c55\u6309\u952e"
            tvQuiet.setOnClickListener(LampOptionClickListener(onCompleted, 2))
            tvLighting.setOnClickListener(LampLightClickListener(onCompleted, 2))
            // Cancel and the outer other_view both get a DialogCancelListener on this dialog, with
            // different numeric arguments.
            tvCancel.setOnClickListener(DialogCancelListener(dialog, 4))
            otherView.setOnClickListener(DialogCancelListener(dialog, 1))
            dialog.setContentView(dialogView)
            // A cancelable dialog can also be closed with the back key.
            dialog.setCancelable(true)
            dialog.show()
        }
    }
}

/*
 * Lamp remote screen: shows a three-column keypad of digits 1 to 9 and wires the power, zero and
 * icon views to this fragment's onClick. Each click is first recorded with ClickThrottle, then
 * handled by whichever view was tapped. Power and zero send a LampCommands call directly. The icon
 * builds a CommonDialog from dialog_lamp_more_operate, whose buttons each get a listener holding
 * one shared LampController and an index.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.screen.databinding.FragmentLampBinding
import com.jallenia.screen.ui.adapter.KeypadNumberAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.csxa.homeapplianceremote.R
import unnamed.AdapterItemClickListener
import unnamed.ClickThrottle
import unnamed.CapacityUtils
import unnamed.DialogCancelListener
import unnamed.CommonDialog
import unnamed.DialogHelpClickListener
import unnamed.LampBrightnessDownListener
import unnamed.LampBrightnessUpListener
import unnamed.LampClockClickListener
import unnamed.LampCommands
import unnamed.LampController
import unnamed.LampLightClickListener
import unnamed.LampOptionClickListener
import unnamed.LampTimerClickListener
import unnamed.StepperAddListener
import unnamed.StepperClickListener

class LampFragment : BaseFragment<FragmentLampBinding>(), View.OnClickListener {

    /**
     * Only 1 to 9 go to the adapter; 0 is the separate numberZeroText view, sent from onClick as
     * sendNumber(0).
     */
    val numberAdapter = KeypadNumberAdapter(CapacityUtils.listOf(arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)))
    var level = 1
    var powerOn = true

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId() = R.layout.fragment_lamp

    override fun initView() {

        binding.apply {
            keypadRecycler.apply {
                // A span count of 3 lays the nine digits out as three rows of three.
                layoutManager = GridLayoutManager(context, 3)
                adapter = numberAdapter
                // Digit taps go through AdapterItemClickListener, built with this fragment and
                // index 0, not through onClick.
                numberAdapter.onItemClickListener = AdapterItemClickListener(this@LampFragment, 0)
            }
            numberAdapter.notifyDataSetChanged()

            onOffLayout.setOnClickListener(this@LampFragment)
            numberZeroText.setOnClickListener(this@LampFragment)
            iconImage.setOnClickListener(this@LampFragment)
        }

        // These views are found by id through the root view rather than the binding, so the ?.
        // calls leave the stepper unwired when the layout has no such ids.
        val addIcon = binding.root.findViewById<View>(R.id.iv_add)
        val delIcon = binding.root.findViewById<View>(R.id.iv_reduce)
        addIcon?.setOnClickListener(StepperAddListener(this, 5))
        delIcon?.setOnClickListener(StepperClickListener(this, 2))
    }

    override fun initDataObserver() {
    }

    override fun onClick(v: View?) {
        // This runs before the view checks, so it happens on every click, even one that matches
        // none of the three views.
        ClickThrottle.record()
        // The tapped view is checked against each binding view in turn, so at most one branch acts
        // per click.
        if (v == binding.onOffLayout) {
            LampCommands.sendPower()
        } else if (v == binding.numberZeroText) {
            LampCommands.sendNumber(0)
        } else if (v == binding.iconImage) {

            val activity: FragmentActivity = requireActivity()

            // One controller serves every dialog button; the listener class and its index together
            // choose the action, so the same class with index 0 and with index 1 acts differently.
            val controller = LampController(this)

            val baseDialog = CommonDialog(activity)
            // Because the view is inflated with a null parent, the layout_ attributes on its root
            // element are ignored.
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_lamp_more_operate, null)
            // The title and cancel ids come from com.jallenia.ad.R, a different R class from the
            // other dialog views.
            val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            val tvClock15 = view.findViewById<TextView>(R.id.tv_clock15)
            val tvClock30 = view.findViewById<TextView>(R.id.tv_clock30)
            val tvClock5 = view.findViewById<TextView>(R.id.tv_clock5)
            val tvClock60 = view.findViewById<TextView>(R.id.tv_clock60)
            val tvLightUp = view.findViewById<TextView>(R.id.tv_light_up)
            val tvLightDown = view.findViewById<TextView>(R.id.tv_light_down)
            val tvNightDay = view.findViewById<TextView>(R.id.tv_night_day)
            val tvClickK = view.findViewById<TextView>(R.id.tv_click_k)
            val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
            val otherView = view.findViewById<View>(R.id.other_view)


            tvTitle.text = "扩展按键"

            // otherView and tvCancel both get the dialog and index 0, but through different
            // listener classes.
            otherView.setOnClickListener(DialogCancelListener(baseDialog, 0))

            // The index selects which command the shared listener sends
            tvClock15.setOnClickListener(LampTimerClickListener(controller, 0))
            tvClock30.setOnClickListener(LampOptionClickListener(controller, 0))
            tvClock5.setOnClickListener(LampLightClickListener(controller, 0))
            tvClock60.setOnClickListener(LampClockClickListener(controller, 0))
            tvLightUp.setOnClickListener(LampBrightnessUpListener(controller, 0))
            tvLightDown.setOnClickListener(LampBrightnessDownListener(controller, 0))
            tvNightDay.setOnClickListener(LampTimerClickListener(controller, 1))
            tvClickK.setOnClickListener(LampOptionClickListener(controller, 1))
            tvClickK.setOnClickListener(LampLightClickListener(controller, 1))

            tvCancel.setOnClickListener(DialogHelpClickListener(baseDialog, 0))

            baseDialog.setContentView(view)
            // A cancelable dialog can also be closed with the back key, not only through its own
            // views.
            baseDialog.setCancelable(true)
            baseDialog.show()
        }
    }
}

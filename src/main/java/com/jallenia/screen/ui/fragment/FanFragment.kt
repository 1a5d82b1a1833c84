/*
 * Turns taps on the fan remote's controls into key sends or dialogs. initView makes the fragment
 * the click listener of five views, and onClick works out which view was tapped. Three controls
 * send fixed key codes through LampCommands, and the fan image opens AirDialogs with the fan
 * callback. The clock image builds a dialog of extra keys whose choices go to
 * FanMoreOperateCallback.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallenia.screen.databinding.FragmentFanBinding
import com.jallenia.screen.ui.base.BaseFragment
import com.csxa.homeapplianceremote.R
import unnamed.CallbackClickListener
import unnamed.CallbackSelectListener
import unnamed.ClickThrottle
import unnamed.CommonDialog
import unnamed.DialogCancelListener
import unnamed.FanDialogCallback
import unnamed.AirDialogs
import unnamed.FanMoreOperateCallback
import unnamed.LampCommands

class FanFragment : BaseFragment<FragmentFanBinding>() , View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_fan
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        mDataBinding.onOffLayout.setOnClickListener(this)
        mDataBinding.fanStyleText.setOnClickListener(this)
        mDataBinding.fanImage.setOnClickListener(this)
        mDataBinding.speedText.setOnClickListener(this)
        mDataBinding.clockImage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Called on every click, before the tapped view is matched.
        ClickThrottle.record()
        if (v == mDataBinding.onOffLayout){
            LampCommands.sendKey(100)
        }else if (v == mDataBinding.fanStyleText){
            LampCommands.sendKey(101)
        }else if (v == mDataBinding.fanImage){
            AirDialogs.show(requireActivity(), FanDialogCallback.INSTANCE)
        } else if (v == mDataBinding.speedText){
            LampCommands.sendKey(102)
        } else if (v == mDataBinding.clockImage){
            // Dialog with the fan's extra keys
            val activity = requireActivity()
            val onCompleted = FanMoreOperateCallback.INSTANCE
            // A new dialog and view are built on each tap, so nothing carries over between
            // openings.
            val dialog = CommonDialog(activity)
            // Inflated with no parent, so the layout params on the XML root are not applied at
            // this point.
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_fan_more_operate, null)
            // The title and cancel views use ids from the com.jallenia.ad R class, the other views
            // ids from the app's own R.
            val titleText = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            val coldWindText = dialogView.findViewById<TextView>(R.id.tv_cold_wind)
            val sourceOffText = dialogView.findViewById<TextView>(R.id.tv_source_off)
            val cancelText = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
            val otherView = dialogView.findViewById<View>(R.id.other_view)
            titleText.text = "扩展按键"
            // Both extra keys report to the same callback, told apart by the number passed with
            // it, 2 or 3.
            coldWindText.setOnClickListener(CallbackClickListener(onCompleted, 2))
            sourceOffText.setOnClickListener(CallbackSelectListener(onCompleted, 3))
            // The cancel text and the surrounding view each get a DialogCancelListener for this
            // dialog, with 1 and 0 as the second argument.
            cancelText.setOnClickListener(DialogCancelListener(dialog, 1))
            otherView.setOnClickListener(DialogCancelListener(dialog, 0))
            dialog.setContentView(dialogView)
            dialog.setCancelable(true)
            dialog.show()
        }
    }

}

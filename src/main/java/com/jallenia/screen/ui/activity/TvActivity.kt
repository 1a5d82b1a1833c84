/*
 * Shows the device name passed in the launching Intent and sends remote commands from the button
 * panel. initView reads the "name" extra and registers this activity as the click listener for
 * every button except back. onClick records each tap with Tracker.track() and then calls one
 * RemoteControl send method or one Navigator method. A new button needs a registration in initView
 * and a branch in onClick, or tapping it only records the tap.
 */
package com.jallenia.screen.ui.activity

import android.view.View

import com.jallenia.screen.databinding.ActivityTvBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.csxa.homeapplianceremote.R

import unnamed.DialogTarget
import unnamed.Navigator
import unnamed.RemoteControl
import unnamed.Tracker
import unnamed.UrlTarget
import unnamed.setDelayedClickListener

class TvActivity : BaseActivity<ActivityTvBinding>(), View.OnClickListener {

    /**
     * Empty until initView runs, and it stays empty if the Intent carries no "name" extra.
     */
    var name: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_tv
    }

    override fun initView() {
        // The elvis fallback keeps name non-null when the extra is missing.
        name = intent.getStringExtra("name")?:""
        binding.tvName.text = name
        // Back uses the delayed-click helper so rapid taps cannot call finish() repeatedly.
        binding.ivBack.setDelayedClickListener {
            finish()
        }
        // All of these buttons share onClick, which works out which one was tapped by comparing
        // views.
        binding.btnPower.setOnClickListener(this)
        binding.btnGroupA0.setOnClickListener(this)
        binding.btnGroupA1.setOnClickListener(this)
        binding.btnGroupA2.setOnClickListener(this)
        binding.btnGroupA3.setOnClickListener(this)
        binding.btnGroupB0.setOnClickListener(this)
        binding.btnGroupB1.setOnClickListener(this)
        binding.btnGroupB2.setOnClickListener(this)
        binding.btnGroupB3.setOnClickListener(this)
        binding.btnGroupB4.setOnClickListener(this)
        binding.btnGroupC1.setOnClickListener(this)
        binding.btnGroupC2.setOnClickListener(this)
        binding.btnGroupC3.setOnClickListener(this)
        binding.btnGroupC4.setOnClickListener(this)
        binding.btnOpenUrl.setOnClickListener(this)
        binding.btnGroupC4Second.setOnClickListener(this)
        binding.btnGroupC4Third.setOnClickListener(this)
        binding.btnOpenDialog.setOnClickListener(this)
    }

    override fun initDataObserver() {
    }

    // 根据点击的按键发送对应的遥控指令
    override fun onClick(v: View?) {
        // Runs for every tap before dispatch, including the URL and dialog buttons and any view
        // that no branch matches.
        Tracker.track()
        // Checks each binding field in order and the first match wins; there is no final else, so
        // an unmatched view only gets tracked.
        if (v == binding.btnPower)
            RemoteControl.sendPower()
        else if (v == binding.btnGroupA0)
            RemoteControl.sendGroupA(0)
        else if (v == binding.btnGroupA1)
            RemoteControl.sendGroupA(1)
        else if (v == binding.btnGroupA2)
            RemoteControl.sendGroupA(2)
        else if (v == binding.btnGroupA3)
            RemoteControl.sendGroupA(3)
        else if (v == binding.btnGroupB0)
            RemoteControl.sendGroupB(0)
        else if (v == binding.btnGroupB1)
            RemoteControl.sendGroupB(1)
        else if (v == binding.btnGroupB2)
            RemoteControl.sendGroupB(2)
        else if (v == binding.btnGroupB3)
            RemoteControl.sendGroupB(3)
        else if (v == binding.btnGroupB4)
            RemoteControl.sendGroupB(4)
        else if (v == binding.btnGroupC1)
            // Group C indices start at 1, while A and B start at 0, so btnGroupC1 sends
            // sendGroupC(1).
            RemoteControl.sendGroupC(1)
        else if (v == binding.btnGroupC2)
            RemoteControl.sendGroupC(2)
        else if (v == binding.btnGroupC3)
            RemoteControl.sendGroupC(3)
        else if (v == binding.btnGroupC4)
            RemoteControl.sendGroupC(4)
        else if (v == binding.btnOpenUrl)
            Navigator.openUrl(this, UrlTarget)
        else if (v == binding.btnGroupC4Second)
            RemoteControl.sendGroupC(4)
        else if (v == binding.btnGroupC4Third)
            RemoteControl.sendGroupC(4)
        else if (v == binding.btnOpenDialog) Navigator.openDialog(this, DialogTarget)

    }
}

/*
 * Remote-control screen for a TV. Every button in the layout sends its tap through one shared
 * onClick, which turns it into a call on LampCommands or MoreKeyCommands, or opens a dialog.
 * initView must run before any tap, because it makes this fragment the listener for each button.
 * onClick then finds the tapped button by comparing it with those same binding views. The power
 * key picks its signal from LampCommands.currentMode, while most other keys pass small fixed
 * indices. The number and more keys build a new CommonDialog on every tap and wire its views to
 * listener objects that carry KeypadCommands or MoreKeyCommands plus a number.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.screen.databinding.FragmentTvBinding
import com.jallenia.screen.ui.adapter.KeypadNumberAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.csxa.homeapplianceremote.R
import unnamed.AppHolder
import unnamed.SdkUtils
import unnamed.CapacityUtils
import unnamed.ClickThrottle
import unnamed.CryptoUtils
import unnamed.DialogCancelListener
import unnamed.KeypadCommands
import unnamed.KeypadItemListener
import unnamed.LampCommands
import unnamed.LookBackClickListener
import unnamed.MoreKeyClickListener
import unnamed.MoreKeyCommands
import unnamed.CommonDialog
import unnamed.NumberTypeClickListener
import unnamed.NumberZeroClickListener
import unnamed.StringUtils

/**
 * 电视遥控器
 */
class TvFragment : BaseFragment<FragmentTvBinding>(), View.OnClickListener {

    /**
     * Layout resource for this screen; the btn views used below come from its binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_tv

    /**
     * Registers this fragment as the single click listener for all eighteen buttons; a button left
     * out here never reaches onClick, and a button added to the layout also needs a branch there.
     */
    override fun initView() {
        binding.btnPower.setOnClickListener(this) // 电源
        binding.btnSource.setOnClickListener(this) // 切换源
        binding.btnSwitchInput.setOnClickListener(this) // switch input
        binding.btnInputSource.setOnClickListener(this) // input source
        binding.btnLight.setOnClickListener(this) // light
        binding.btnUp.setOnClickListener(this) // up
        binding.btnLeft.setOnClickListener(this) // left
        binding.btnDown.setOnClickListener(this) // down
        binding.btnRight.setOnClickListener(this) // right
        binding.btnOk.setOnClickListener(this) // ok
        binding.btnVolumeUp.setOnClickListener(this) // volume up
        binding.btnVolumeDown.setOnClickListener(this) // volume down
        binding.btnChannelUp.setOnClickListener(this) // ch up
        binding.btnChannelDown.setOnClickListener(this) // ch down
        binding.btnNumber.setOnClickListener(this) // number
        binding.btnChannelListen.setOnClickListener(this) // ch listen
        binding.btnMute.setOnClickListener(this) // mute
        binding.btnMore.setOnClickListener(this) // more
    }

    /**
     * Nothing is observed here; all behavior is driven from onClick.
     */
    override fun initDataObserver() {

    }

    /**
     * Matches the tapped view against the binding views; a view that matches no branch does
     * nothing beyond the recorded click.
     */
    override fun onClick(v: View) {
        // Recorded for every tap before any command is sent, including the number and more keys,
        // which only open dialogs.
        ClickThrottle.record()

        when (v) {
            binding.btnPower -> { // 电源
                // The current mode string chooses the encoder and bit string for sendCode. A mode
                // not listed falls into else and gets the same builder and bits as "2_1". "27_1"
                // and "37_1" share one bit string but use different helpers, and "52_1" sends
                // AppHolder.defaultCodes without encoding bits.
                LampCommands.sendCode(
                    when (LampCommands.currentMode) {
                        "2_1" -> StringUtils.buildSignal("00110000")
                        "17_1" -> CryptoUtils.encodeNec("10000000")
                        "27_1" -> SdkUtils.buildBitTable("11010000")
                        "37_1" -> CapacityUtils.parseBits("11010000")
                        "52_1" -> AppHolder.defaultCodes
                        else -> StringUtils.buildSignal("00110000")
                    }
                )
            }

            // Four keys share sendSource with indices 0 to 3 in this order: source, switch input,
            // input source, light; changing an index changes the command a key sends.
            binding.btnSource -> { // 切换源
                LampCommands.sendSource(0)
            }
            binding.btnSwitchInput -> { // switch input
                LampCommands.sendSource(1)
            }
            binding.btnInputSource -> { // input source
                LampCommands.sendSource(2)
            }
            binding.btnLight -> { // light
                LampCommands.sendSource(3)
            }
            // The direction pad and ok share sendChannel with indices 0 to 4: up, left, down,
            // right, ok.
            binding.btnUp -> { // up
                LampCommands.sendChannel(0)
            }
            binding.btnLeft -> { // left
                LampCommands.sendChannel(1)
            }
            binding.btnDown -> { // down
                LampCommands.sendChannel(2)
            }
            binding.btnRight -> { // right
                LampCommands.sendChannel(3)
            }
            binding.btnOk -> { // ok
                LampCommands.sendChannel(4)
            }
            // Volume and channel keys all go through sendVolume with indices 1 to 4, so channel up
            // sends 3 and channel down sends 4.
            binding.btnVolumeUp -> { // volume up
                LampCommands.sendVolume(1)
            }
            binding.btnVolumeDown -> { // volume down
                LampCommands.sendVolume(2)
            }
            binding.btnChannelUp -> { // ch up
                LampCommands.sendVolume(3)
            }
            binding.btnChannelDown -> { // ch down
                LampCommands.sendVolume(4)
            }
            // Builds a fresh dialog on every tap, so nothing from an earlier keypad dialog is
            // reused; unlike the more dialog, no view here gets a DialogCancelListener.
            binding.btnNumber -> { // number
                val activity: FragmentActivity = requireActivity()
                // Every keypad listener below receives this KeypadCommands object, each with its
                // own fixed number.
                val onCompleted = KeypadCommands
                val dialog = CommonDialog(activity)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_number_operate, null)
                val titleView = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                val keypadList = contentView.findViewById<RecyclerView>(R.id.rvKeypadNumber)
                val lookBackView = contentView.findViewById<View>(R.id.tv_look_back)
                val numberZeroView = contentView.findViewById<View>(R.id.tv_number_zero)
                val numberTypeView = contentView.findViewById<View>(R.id.tv_number_type)
                // Digits 1 to 9 fill a three-column grid, giving three rows; zero has its own view
                // below rather than a grid cell.
                val adapter = KeypadNumberAdapter(arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
                keypadList.layoutManager = GridLayoutManager(activity, 3)
                keypadList.adapter = adapter
                // One listener, built with KeypadCommands and 5, serves every grid cell.
                adapter.onItemClick = KeypadItemListener(onCompleted, 5)
                adapter.notifyDataSetChanged()
                // Look-back and zero each pass 1, and the type key passes 2, to their listeners
                // alongside KeypadCommands.
                lookBackView.setOnClickListener(LookBackClickListener(onCompleted, 1))
                numberZeroView.setOnClickListener(NumberZeroClickListener(onCompleted, 1))
                numberTypeView.setOnClickListener(NumberTypeClickListener(onCompleted, 2))
                // Content is attached only after every listener is set, and show comes last.
                dialog.setContentView(contentView)
                dialog.setCancelable(true)
                dialog.show()
            }
            // These two keys call MoreKeyCommands directly with 11 and 10 instead of going through
            // the more dialog.
            binding.btnChannelListen -> { // ch listen
                MoreKeyCommands(11)
            }
            binding.btnMute -> { // mute
                MoreKeyCommands(10)
            }
            // Like the number key, this builds a new dialog per tap; here both the cancel view and
            // other_view close it through DialogCancelListener.
            binding.btnMore -> { // more
                val activity: FragmentActivity = requireActivity()
                val onCompleted = MoreKeyCommands
                val dialog = CommonDialog(activity)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_more_operate, null)
                val titleView = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                val moreView1 = contentView.findViewById<TextView>(R.id.tv_more_view1)
                val moreView2 = contentView.findViewById<TextView>(R.id.tv_more_view2)
                val moreView3 = contentView.findViewById<TextView>(R.id.tv_more_view3)
                val moreView4 = contentView.findViewById<TextView>(R.id.tv_more_view4)
                val moreView5 = contentView.findViewById<TextView>(R.id.tv_more_view5)
                val moreView6 = contentView.findViewById<TextView>(R.id.tv_more_view6)
                val moreView7 = contentView.findViewById<TextView>(R.id.tv_more_view7)
                val moreView8 = contentView.findViewById<TextView>(R.id.tv_more_view8)
                val moreView9 = contentView.findViewById<TextView>(R.id.tv_more_view9)
                val moreView10 = contentView.findViewById<TextView>(R.id.tv_more_view10)
                val cancelView: View = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
                val otherView = contentView.findViewById<View>(R.id.other_view)
                // The title is set in code here, while the keypad dialog looks up its title view
                // and leaves it unchanged.
                titleView.text = "\u6269\u5c55\u6309\u952e"
                // List order fixes each key's index: tv_more_view1 gets 0 and tv_more_view10 gets
                // 9.
                val moreViews = arrayListOf(
                    moreView1, moreView2, moreView3, moreView4, moreView5,
                    moreView6, moreView7, moreView8, moreView9, moreView10
                )
                // each extended key is told apart by its index in the list
                for (i in 0 until moreViews.size) {
                    // Each view gets its own listener holding MoreKeyCommands and index i, so a
                    // new key must also be added to moreViews to be wired.
                    moreViews[i].setOnClickListener(MoreKeyClickListener(onCompleted, i))
                }
                // Each of these two views gets its own listener bound to this dialog, both with
                // the value 1.
                cancelView.setOnClickListener(DialogCancelListener(dialog, 1))
                otherView.setOnClickListener(DialogCancelListener(dialog, 1))
                dialog.setContentView(contentView)
                dialog.setCancelable(true)
                dialog.show()
            }
        }
    }
}

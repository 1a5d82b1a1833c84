/*
 * Shows one saved remote control. initView reads the RemoteControlBean passed under "bean", sets
 * its brand and protocol as current in RemoteManager, titles the screen with its name and hosts
 * the control fragment that matches its typeId. An unknown typeId posts a toast and finishes the
 * activity instead. The more button builds one PopupWindow on its first tap, and each of its three
 * entries gets a click handler that holds this activity.
 */
package com.jallenia.screen.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.ActivityRemoteControlBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.ui.fragment.AirFragment
import com.jallenia.screen.ui.fragment.FanFragment
import com.jallenia.screen.ui.fragment.LampFragment
import com.jallenia.screen.ui.fragment.TvFragment
import unnamed.ToastRunnable
import unnamed.PopupDeleteClick
import unnamed.PopupDescClick
import unnamed.PopupUpdateNameClick
import unnamed.RemoteManager
import unnamed.setDelayedClickListener

/**
 * @desc 遥控器信息
 */
class RemoteControlActivity : BaseActivity<ActivityRemoteControlBinding>() {

    /**
     * Assigned at the start of initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteControlBean: RemoteControlBean

    var popupWindow: PopupWindow? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_remote_control
    }

    override fun initDataObserver() {


    }


    override fun initView() {
        // The cast throws if the extra is missing or of another type, so callers must put a
        // RemoteControlBean under "bean".
        remoteControlBean = intent.getSerializableExtra("bean") as RemoteControlBean

        binding.backButton.setDelayedClickListener {
            finish()
        }

        binding.moreButton.setDelayedClickListener {
            if (popupWindow == null) {
                val contentView = LayoutInflater.from(this).inflate(R.layout.layout_index_popup, null)
                // The size is 120 by 81 dp, converted with the system display metrics; at density
                // 2.0 that is 240 by 162 px.
                popupWindow = PopupWindow(
                    contentView,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 81f, Resources.getSystem().displayMetrics).toInt()
                )
                popupWindow?.isOutsideTouchable = true

                val tvUpdateName = contentView.findViewById<View>(R.id.tvUpdateName)
                val tvDelete = contentView.findViewById<View>(R.id.tvDelete)
                val tvDesc = contentView.findViewById<View>(R.id.tvDesc)

                // The !! assertions throw if layout_index_popup lacks any of these three ids.
                tvUpdateName!!.setDelayedClickListener(PopupUpdateNameClick(this@RemoteControlActivity))
                tvDelete!!.setDelayedClickListener(PopupDeleteClick(this@RemoteControlActivity))
                tvDesc!!.setDelayedClickListener(PopupDescClick(this@RemoteControlActivity))
            }
            // Runs on every tap, so later taps reuse the same window and show it 10 dp below the
            // more button.
            val yOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            popupWindow?.showAsDropDown(binding.moreButton, 0, yOffset)
        }

        // Runs before the fragment transaction below, so the brand and protocol are already set
        // when the control fragment is added.
        RemoteManager.setCurrentBrand(remoteControlBean.brandId.toString(), remoteControlBean.protocolId)

        binding.titleText.text = remoteControlBean.name

        val fragment: BaseFragment<*>? = when (remoteControlBean.typeId) {
            //空调
            RemoteControlType.AIR.typeId -> AirFragment()
            //电视
            RemoteControlType.TV.typeId -> TvFragment()
            //风扇
            RemoteControlType.FAN.typeId -> FanFragment()
            //灯
            RemoteControlType.LAMP.typeId -> LampFragment()
            // 其他情况
            else -> {
                mainHandler.post(ToastRunnable("\u9065\u63a7\u5668\u4fe1\u606f\u6709\u8bef", 6))
                finish()
                // Returning null skips the transaction below, so the finishing activity never adds
                // a fragment.
                null
            }
        }

        fragment?.let {
            // commitAllowingStateLoss lets the replace go through even after state was saved, at
            // the cost of the change possibly not surviving a restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.must_container_fl, it)
                .commitAllowingStateLoss()
        }
    }

}

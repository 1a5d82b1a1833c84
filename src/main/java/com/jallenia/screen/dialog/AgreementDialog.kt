/*
 * Non-cancelable agreement dialog built on BaseDialog. setViewData shows the channel name in the
 * title once a background poll finds it, and turns the two bracketed titles in each text into
 * links. It then inflates one of two bottom bars. In the simple bar the agree button needs a
 * ticked box, while in the other bar ticking the box is itself consent. Consent saves the
 * isAgreePolicy flag, runs onAgreed and dismisses the dialog, and onDestroy cancels the poll.
 */
package com.jallenia.screen.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.weight.SmoothCheckBox
import com.csxa.homeapplianceremote.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.ChannelProvider
import unnamed.AgreementLinkSpan
import unnamed.setDelayedClickListener

/**
 * 协议内容弹窗
 */
class AgreementDialog(
    // 控制是否启用极简模式的参数（可外部传入）
    private val simpleMode: Boolean = false
) : BaseDialog(R.layout.dialog_agreement) {

    /**
     * Main-thread scope owned by this dialog. It is cancelled in onDestroy so the polling job
     * below does not outlive the dialog.
     */
    private val scope = MainScope()
    // 控制是否显示广告的开关
    private val adEnabled = false

    /**
     * Set by the caller before showing. It is invoked on agreement and then cleared, so it runs at
     * most once per registration.
     */
    var onAgreed: (() -> Unit)? = null // 注册同意回调

    override fun setViewData(view: View) {
        // The back key and outside taps cannot close this dialog, and BaseDialog's key listener
        // also checks this flag.
        isCancelable = false

        val tvUsersTitle = view.findViewById<TextView>(R.id.tv_users)
        val licenseAd = view.findViewById<FrameLayout>(R.id.license_ad)

        // 根据开关决定是否显示广告
        if (adEnabled) {
            SQAdBridge(requireActivity()).startFeed(requireActivity(), licenseAd)
        }

        // 轮询渠道名，取到后显示标题；弹窗关闭后再等一次即停止
        scope.launch(Dispatchers.IO) {
            // Polls once a second on the IO dispatcher until a non-empty channel name arrives.
            // isShowing is read before the delay, so after dismissal the loop waits one last time
            // and then ends.
            var waiting = true
            while (waiting) {
                val channelName = ChannelProvider.currentChannel()

                if (channelName.isNullOrEmpty()) {
                    waiting = isShowing
                    delay(1000L)
                } else {
                    // View updates must run on the main thread, hence the switch.
                    withContext(Dispatchers.Main) {
                        val appName = resources.getString(R.string.app_name)
                        tvUsersTitle.text = "欢迎您使用${appName}!（$channelName）："
                    }
                    waiting = false
                }
            }
        }

        // 布局控制逻辑
        val viewStubBottomOne = view.findViewById<ViewStub>(R.id.v_bottom_one)
        val viewStubBottomTwo = view.findViewById<ViewStub>(R.id.v_bottom_two)
        val linkColor = "#0D53FE".toColor()
        val tvTips = view.findViewById<TextView>(R.id.tvTips)
        // The tips text from the layout gets the same two links.
        setLinkText(tvTips, linkColor, tvTips.text.toString())

        // 极简模式且渠道为003时加载viewStubBottomTwo，否则加载viewStubBottomOne
        if (simpleMode && AppConfig.aliasCode == "003") {
            // 加载极简模式布局
            val simpleView = viewStubBottomTwo.inflate()
            // This simple bar is used only when simpleMode is set and aliasCode equals "003". Here
            // agreeing requires a ticked box, and declining also finishes the hosting activity.
            val simpleCheckBox = simpleView.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            val tvAgreement = simpleView.findViewById<TextView>(R.id.but_agreement)
            val tvDisagree = simpleView.findViewById<TextView>(R.id.tvDisagree)
            val buAgree = simpleView.findViewById<View>(R.id.buAgree)
            setLinkText(tvAgreement, linkColor, "《用户协议》及《隐私政策》")
            buAgree.setDelayedClickListener(AgreeButtonHandler(simpleView, simpleCheckBox, this))
            tvDisagree.setOnClickListener {
                requireActivity().finish()
                dismiss()
            }

        } else {
            // 加载原有布局
            val originalView = viewStubBottomOne.inflate()
            val tvButAgreement = originalView.findViewById<TextView>(R.id.but_agreement)
            val tvDisagree = originalView.findViewById<TextView>(R.id.tvDisagree)
            val smoothCheckBox = originalView.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            val buAgree = originalView.findViewById<View>(R.id.buAgree)// 获取协议同意按钮

            // 加载协议文案（来自strings.xml）
            val agreementContent = requireActivity().getString(R.string.agreement_dialog_context4)

            // 初始化文案链接
            setLinkText(tvButAgreement, linkColor, agreementContent)

            // 设置复选框状态监听
            smoothCheckBox.setOnCheckedChangeListener(object :
                SmoothCheckBox.OnCheckedChangeListener {
                // In this bar ticking the box is consent on its own: the AgreeCheckHandler below
                // calls onChecked when a tap moves the box into the checked state.
                override fun onChecked() {
                    MMKVUtil.save("isAgreePolicy", true)
                    onAgreed?.invoke()
                    onAgreed = null
                    dismiss()
                }

                override fun onUnchecked() {

                }
            })
            // 小方格点击事件
            buAgree.setDelayedClickListener(AgreeCheckHandler(smoothCheckBox))
            // 注册拒绝按钮点击事件
            tvDisagree.setOnClickListener { dismiss() }
        }
    }

    /**
     * 带链接的文本设置（URL拼接）
     */
    private fun setLinkText(textView: TextView, linkColor: Int, content: String) {
        // Both links carry the current aliasCode as their last query parameter.
        val userAgreementUrl = "http://agreement.example/service?appId=YOUR_APP_ID&aliasCode=" + AppConfig.aliasCode
        val privacyPolicyUrl = "http://agreement.example/policy?appId=YOUR_APP_ID&aliasCode=" + AppConfig.aliasCode
        // 普通文本内容
        val agreementStartIndex = content.indexOf("《用户协议》", 0)
        val privacyPolicyStartIndex = content.indexOf("《隐私政策》", 0)
        val agreementStr = SpannableStringBuilder(content)
        // The span covers the title including its brackets. With the title at index 3 and a length
        // of 6, the range is 3 to 9.
        agreementStr.setSpan(
            AgreementLinkSpan(this, userAgreementUrl, linkColor),
            agreementStartIndex,
            agreementStartIndex + "《用户协议》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        agreementStr.setSpan(
            AgreementLinkSpan(this, privacyPolicyUrl, linkColor),
            privacyPolicyStartIndex,
            privacyPolicyStartIndex + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what routes taps in a TextView to its clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = agreementStr
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}

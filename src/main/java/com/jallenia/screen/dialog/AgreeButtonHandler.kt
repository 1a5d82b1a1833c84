/*
 * Click action for the agree button: it accepts the agreement only when the custom check box or
 * the optional plain check box inside the container is ticked, and otherwise shows a hint toast.
 */
package com.jallenia.screen.dialog

import android.view.View
import android.widget.CheckBox
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.weight.SmoothCheckBox
import com.csxa.homeapplianceremote.R
import com.didichuxing.doraemonkit.util.ToastUtils

/**
 * 协议同意按钮点击事件
 */
class AgreeButtonHandler(
    private val container: View, // 容器view
    private val box: SmoothCheckBox,
    private val dialog: AgreementDialog // 协议弹窗
) : (View) -> Unit {
    override fun invoke(view: View) {
        val checkBox = container.findViewById<CheckBox>(R.id.must_check_box)
        if (box.isChecked || checkBox?.isChecked == true) {
            MMKVUtil.save("isAgreePolicy", true)
            dialog.onAgreed?.invoke()
            // Cleared after the call so the registered callback runs at most once.
            dialog.onAgreed = null
            dialog.dismiss()
        } else {
            ToastUtils.showShort(dialog.getText(R.string.agreement_dialog_context21))
        }
    }
}

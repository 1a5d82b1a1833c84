/*
 * Click action that flips a SmoothCheckBox, replays its draw animation from the start and notifies
 * its listener of the new state.
 */
package com.jallenia.screen.dialog

import android.view.View
import com.jallenia.screen.weight.SmoothCheckBox

/**
 * 协议同意区域点击事件：切换勾选框状态
 */
class AgreeCheckHandler(
    private val box: SmoothCheckBox
) : (View) -> Unit {
    override fun invoke(view: View) {
        val checked = !box.isChecked
        // Stops any running animation first so the new one starts from progress 0.
        box.isAnimating = false
        box.isChecked = checked
        box.progress = 0f // 确保进度回到起点
        if (checked) {
            // 选中状态：启动绘制动画
            box.animateCheck()
        } else {
            box.animateUncheck()
        }
        if (checked) box.checkListener?.onChecked() else box.checkListener?.onUnchecked()

    }
}

/*
 * Bottom sheet dialog that, each time it starts, makes its sheet container as tall as its parent
 * and opens it fully expanded rather than partly collapsed.
 */
package com.jallenia.screen.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jallenia.ad.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 充满全屏的弹窗
 */
class MyBottomSheetDialog(
    context: Context
) : BottomSheetDialog(context) {

    // 显示时是否铺满并展开
    private val expandOnStart = true

    override fun onStart() {
        super.onStart()
        if (expandOnStart) {
            // design_bottom_sheet is the Material library's sheet container. The block is skipped
            // if that view is missing or is not a FrameLayout.
            findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheetView ->
                if (bottomSheetView is FrameLayout) {
                    val behavior = BottomSheetBehavior.from(bottomSheetView)
                    // 高度铺满父容器
                    bottomSheetView.layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // Assigning the params back requests a new layout so the height change takes
                    // effect.
                    bottomSheetView.layoutParams = bottomSheetView.layoutParams
                    // 初始展开状态
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}

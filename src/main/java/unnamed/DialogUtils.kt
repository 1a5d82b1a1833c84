/*
 * Builds and shows the app's pop-up dialogs: a timer picker, a delete confirmation, two text-input
 * sheets and a match-result prompt. Each method inflates a layout or view binding, wires click
 * handlers that call the caller's callback and/or dismiss, sets the content view and shows the
 * dialog. Results reach callers through callbacks, not return values.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.DialogConfirmBinding
import com.jallenia.screen.databinding.DialogEditBinding
import com.jallenia.screen.dialog.MyBottomSheetDialog
import com.jallenia.screen.ui.base.BaseActivity
import com.didichuxing.doraemonkit.util.ToastUtils

@SuppressLint("SetTextI18n")
object DialogUtils {
    /**
     * Timer picker: each duration row passes its fixed label, such as "30min", to onCompleted but
     * leaves the dialog open; the cancel text, the other_view area and the back key
     * (setCancelable(true)) close it.
     */
    fun showTimerDialog(activity: FragmentActivity, onCompleted: (String) -> Unit) {
        val dialog = CommonDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_air_clock_operate, null)
        val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tv30Min = view.findViewById<TextView>(R.id.tv_30_min)
        val tv60Min = view.findViewById<TextView>(R.id.tv_60_min)
        val tv90Min = view.findViewById<TextView>(R.id.tv_90_min)
        val tv120Min = view.findViewById<TextView>(R.id.tv_120_min)
        val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        val otherView = view.findViewById<View>(R.id.other_view)
        tvTitle.text = "定时"

        tv30Min.setOnClickListener {
            onCompleted.invoke("30min")
        }
        tv60Min.setOnClickListener {
            onCompleted.invoke("60min")
        }
        tv90Min.setOnClickListener {
            onCompleted.invoke("90min")
        }
        tv120Min.setOnClickListener {
            onCompleted.invoke("120min")
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        otherView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
    }


    /**
     * 显示删除确认对话框
     */
    fun showDeleteDialog(context: Context, content: String, callback: () -> Unit) {
        // Delete confirmation sheet: confirm runs callback first and then dismisses, so the
        // callback runs while the sheet is still showing; cancel only dismisses.
        val myBottomSheetDialog = MyBottomSheetDialog(context)
        val binding = DialogConfirmBinding.inflate(LayoutInflater.from(context))
        binding.titleText.text = "删除"
        binding.contentText.text = content
        binding.confirmButton.setDelayedClickListener {
            callback.invoke()
            myBottomSheetDialog.dismiss()
        }
        binding.cancelButton.setDelayedClickListener {
            myBottomSheetDialog.dismiss()
        }
        myBottomSheetDialog.setContentView(binding.root)
        //设置背景色
        myBottomSheetDialog.window?.let {
            // Makes the Material bottom-sheet container transparent so the inflated layout's own
            // background shows; a missing window or container is skipped.
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)

        }
        myBottomSheetDialog.show()

    }


    /**
     * Rename sheet for a remote in scene sceneId: confirm rejects an empty field with one toast
     * and a name SceneCache already holds for that scene with another. Only otherwise is the text
     * passed to onConfirm and the sheet dismissed; both rejections keep the sheet open.
     */
    fun showInputDialog(
        context: Context,
        title: String,
        content: String,
        sceneId:Int,
        onConfirm: (String) -> Unit
    ) {
        val dialog = MyBottomSheetDialog(context)
        val binding = DialogEditBinding.inflate(LayoutInflater.from(context))
        binding.titleText.text = title
        binding.editText.setText(content)
        binding.cleanIcon.setDelayedClickListener {
            binding.editText.setText("")
        }

        binding.confirmButton.setDelayedClickListener {
            val remoteName = binding.editText.text.toString()
            if (remoteName.isNotEmpty()) {
                // For example, confirming the unchanged prefilled name while SceneCache lists it
                // under sceneId shows the duplicate toast, so the user must change the name first.
                if (SceneCache.containsRemote(sceneId, remoteName)){
                    ToastUtil.show("存在同名遥控器")
                }else{
                    onConfirm.invoke(remoteName)
                    dialog.dismiss()
                }

            } else {
                ToastUtils.showShort("请输入内容")
            }
        }
        binding.cancelButton.setDelayedClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        //设置背景色
        dialog.window?.let {
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)

        }
        dialog.show()
    }

    /**
     * 备注名
     */
    fun showNameInputDialog(
        context: Context,
        title: String,
        content: String,
        onConfirm: (String) -> Unit
    ) {
        val dialog = MyBottomSheetDialog(context)
        val binding = DialogEditBinding.inflate(LayoutInflater.from(context))
        // Caps input at 8 characters; the filter is set before setText, so a 10-character content
        // is shown cut to its first 8.
        val lengthFilter: InputFilter = InputFilter.LengthFilter(8)
        binding.editText.filters = arrayOf(lengthFilter)
        binding.titleText.text = title
        binding.editText.setText(content)
        binding.cleanIcon.setDelayedClickListener {
            binding.editText.setText("")
        }

        // No empty or duplicate check here: an empty field passes "" to onConfirm and the sheet
        // closes.
        binding.confirmButton.setDelayedClickListener {
            val remoteName = binding.editText.text.toString()
            onConfirm.invoke(remoteName)
            dialog.dismiss()
        }
        binding.cancelButton.setDelayedClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        //设置背景色
        dialog.window?.let {
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)

        }
        dialog.show()


    }

    /**
     * Match-result prompt: the error row reports "1" and the right row "2" to onConfirm, each
     * after dismissing; an empty title keeps the layout's own text.
     */
    fun showMatchResultDialog(activity: FragmentActivity, title: String, onConfirm: (String) -> Unit) {
        val dialog = CommonDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_match_device, null)
        val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val errLl = view.findViewById<View>(R.id.ll_error_response)
        val rightLl = view.findViewById<View>(R.id.ll_right_response)
        if (title.isNotEmpty()) {
            tvTitle.text = title
        }


        errLl.setOnClickListener {
            dialog.dismiss()
            onConfirm.invoke("1")
        }
        rightLl.setOnClickListener {
            dialog.dismiss()
            onConfirm.invoke("2")
        }

        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
    }
}

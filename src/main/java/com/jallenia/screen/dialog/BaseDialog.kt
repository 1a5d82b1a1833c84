/*
 * Full-screen DialogFragment base that inflates a layout id from its constructor, or one read from
 * its arguments, and passes the view to setViewData once the view exists. Every show variant sets
 * the isShowing flag that subclasses read, and both dismiss paths clear it. Dismissal always goes
 * through dismissAllowingStateLoss, and show(manager, tag) also commits with state loss allowed.
 * onStart stretches the window to full size, removes its padding and background, and pins it to
 * the top.
 */
package com.jallenia.screen.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.csxa.homeapplianceremote.R
import com.gyf.immersionbar.ImmersionBar

/**
 * 自定义弹窗
 */
open class BaseDialog : DialogFragment {

    protected var contentView: View? = null

    /**
     * Zero means no layout, and onCreateView then falls back to the arguments.
     */
    private var layoutResId = 0
    // 是否展示弹窗
    protected var isShowing = false
    // 是否使用进入/退出动画
    private val useAnimation = true // 默认开启动画

    constructor() : super()

    /**
     * The dialog shows resId's layout.
     */
    constructor(@LayoutRes resId: Int) : super() {
        layoutResId = resId
    }

    /**
     * Hook for subclasses, called from onViewCreated with the inflated content view.
     */
    protected open fun setViewData(view: View) {}

    override fun dismiss() {
        isShowing = false
        // Calls the parent's state-loss variant, so dismissing after the state has been saved does
        // not throw.
        super.dismissAllowingStateLoss() // 使用非状态安全的dismiss
    }

    override fun dismissAllowingStateLoss() {
        isShowing = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back closes the dialog only while it is cancelable. Otherwise returning false
                // leaves the key to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                    this@BaseDialog.dismiss()
                    return true
                }
                return false
            }
        })

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = super.onCreateView(inflater, container, savedInstanceState)

        if (contentView == null) {
            if (layoutResId == 0) {
                // Used when no layout id came through the constructor, such as with the no-arg
                // one.
                arguments?.getInt("ID_LAYOUT_SAVE_KEY", 0)?.let { layoutResId = it }
            }
            if (layoutResId != 0) {
                contentView = inflater.inflate(layoutResId, container, false)
            }
        }

        return contentView
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            with(window) {
                // Padding and background are cleared so the layout fills the whole MATCH_PARENT
                // window.
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP // 顶部显示
                    windowAnimations = if (useAnimation) {
                        android.R.style.Animation_InputMethod
                    } else {
                        // 禁用动画
                        -1
                    }
                }
            }
        }
    }

    /**
     * 沉浸式状态栏：全屏并设置状态栏透明
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(android.R.color.transparent)
            .init()

        // A layout id must be available by this point, since a null content view throws here.
        setViewData(contentView!!)
    }

    /**
     * 通过反射重置显示状态，并以允许状态丢失的方式提交事务
     *
     * @param manager
     * @param tag
     */
    override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true
        try {
            // Reflection sets DialogFragment's private mDismissed and mShownByMe flags the way the
            // library's own show does. If a field is absent, the error is printed and the show
            // goes on.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)

        // Allowing state loss lets the dialog be added even after the host has saved its state.
        ft.commitAllowingStateLoss()
    }


    override fun showNow(manager: FragmentManager, tag: String?) {
        isShowing = true
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        isShowing = true
        return super.show(transaction, tag)
    }


}

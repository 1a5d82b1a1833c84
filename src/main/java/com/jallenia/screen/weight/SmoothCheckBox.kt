/*
 * A round check box whose clicks go to CheckBoxClickListener. toggle flips isChecked and calls the
 * matching listener method, while animateCheck and animateUncheck run a 300 ms ValueAnimator over
 * progress. onDraw draws a filled or outlined circle plus a two-stroke tick. While animating, the
 * tick's length follows progress; otherwise isChecked decides between the full tick and none.
 * drawing and isAnimating are one flag, and clearing it makes any running animator stop changing
 * progress.
 */
package com.jallenia.screen.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import unnamed.CheckBoxClickListener

/**
 * 圆形勾选框：点击切换选中状态，勾号随 progress（0 到 1）画出，并通知 checkListener。
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onChecked()
        fun onUnchecked()
    }

    /**
     * Setting this redraws but neither animates nor notifies; toggle adds the notification.
     */
    var isChecked = false
        set(value) {
            field = value
            invalidate()
        }

    /** True while an animation draws the tick or takes it away (isAnimating in Kotlin callers). */
    @JvmField
    var drawing = false

    var isAnimating: Boolean
        get() = drawing
        set(value) {
            drawing = value
        }

    /** How far the tick is drawn, from 0 to 1. */
    @JvmField
    var progress = 0f

    var checkListener: OnCheckedChangeListener? = null
        /**
         * Only setOnCheckedChangeListener assigns this, and null removes the listener.
         */
        private set

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val tickPath = Path()

    init {
        setOnClickListener(CheckBoxClickListener(this))
    }

    /** Flips the state and tells the listener of the new one. */
    fun toggle() {
        isChecked = !isChecked
        if (isChecked) checkListener?.onChecked() else checkListener?.onUnchecked()
    }

    fun showChecked() = animateCheck()

    fun showUnchecked() = animateUncheck()

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkListener = listener
    }

    /**
     * Checking starts from the current progress and continues from there, while unchecking always
     * restarts at 1.
     */
    fun animateCheck() = animateProgress(progress, 1f)

    fun animateUncheck() = animateProgress(1f, 0f)

    private fun animateProgress(from: Float, to: Float) {
        isAnimating = true
        // The animator is not kept, so a later call starts another one alongside it, and both
        // write progress.
        ValueAnimator.ofFloat(from, to).apply {
            duration = 300L
            addUpdateListener {
                // A reset in between (isAnimating set to false) stops this animation.
                if (isAnimating) {
                    progress = it.animatedValue as Float
                    invalidate()
                }
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        val radius = size / 2f
        boxPaint.style = if (isChecked) Paint.Style.FILL else Paint.Style.STROKE
        boxPaint.strokeWidth = size / 12f
        boxPaint.color = if (isChecked) Color.parseColor("#2F6BFF") else Color.parseColor("#9AA3B5")
        // The circle is inset by the stroke width, so its outline stays inside the view.
        canvas.drawCircle(width / 2f, height / 2f, radius - boxPaint.strokeWidth, boxPaint)
        // While animating, the tick comes from progress, so a box can show part of a tick whatever
        // isChecked says.
        val shown = if (isAnimating) progress else if (isChecked) 1f else 0f
        if (shown > 0f) {
            tickPaint.strokeWidth = size / 10f
            tickPath.reset()
            tickPath.moveTo(size * 0.28f, size * 0.52f)
            // At shown 1 the short stroke ends at 0.44, 0.68 of the size and the long one at 0.74,
            // 0.36; with size 100 that is (44, 68), then (74, 36).
            tickPath.lineTo(size * 0.28f + size * 0.16f * shown, size * 0.52f + size * 0.16f * shown)
            // The long stroke appears only past half progress.
            if (shown > 0.5f) {
                tickPath.lineTo(size * 0.44f + size * 0.3f * (shown - 0.5f) * 2, size * 0.68f - size * 0.32f * (shown - 0.5f) * 2)
            }
            canvas.drawPath(tickPath, tickPaint)
        }
    }
}

/*
 * Draws a gauge on a circle whose centre sits on the view's bottom edge. A light track covers the
 * whole upper half, then a blue arc is drawn over the first progress percent of it, starting at
 * the left.
 */
package com.jallenia.screen.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 半圆进度环：空调温度所在的位置，progress 从 0 到 100 由左向右填满上半圆。
 */
class HalfCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var progress = 0
        set(value) {
            // Out-of-range values are clamped, so 130 draws as 100, and every set redraws.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        // The size follows the smaller of half the width and the height. For example, 200 by 80
        // gives a base of 80, a stroke of 10 and a radius of 70, so the round stroke stays inside.
        val stroke = minOf(width / 2f, height.toFloat()) / 8f
        val radius = minOf(width / 2f, height.toFloat()) - stroke
        oval.set(width / 2f - radius, height - radius, width / 2f + radius, height + radius)
        paint.strokeWidth = stroke
        paint.color = Color.parseColor("#DCE4F5")
        canvas.drawArc(oval, 180f, 180f, false, paint)
        paint.color = Color.parseColor("#2F6BFF")
        // The sweep grows with progress: 50 gives 90 degrees, which ends at the top.
        canvas.drawArc(oval, 180f, 180f * progress / 100f, false, paint)
    }
}

/*
 * Stand-in for RecyclerView-FlexibleDivider (com.yqritc:recyclerview-flexibledivider, not served),
 * under the minified names SceneRemoteActivity calls: HorizontalDividerItemDecoration.a(ctx) /
 * VerticalDividerItemDecoration.a(ctx) give a builder whose colour (b) and size (c) providers are set,
 * and the decoration is built from that builder. A divider of the given size and colour follows every
 * item but the last: below it in a vertical list, to its right in a horizontal one.
 */
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Colour provider: the divider colour the app uses (transparent, a plain gap). */
class b(val color: Int = Color.TRANSPARENT)

/** Size provider: the divider thickness in pixels. */
class c(val size: Int)

class Builder(val context: Context) {
    var b: b = b()
    var c: c = c(0)
}

abstract class FlexibleDividerDecoration(builder: Builder, private val horizontal: Boolean) :
    RecyclerView.ItemDecoration() {
    private val size = builder.c.size
    private val paint = Paint().apply { color = builder.b.color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) return
        if (horizontal) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (horizontal) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}

class HorizontalDividerItemDecoration(builder: Builder) : FlexibleDividerDecoration(builder, true) {
    companion object {
        @JvmStatic
        fun a(context: Context) = Builder(context)
    }
}

class VerticalDividerItemDecoration(builder: Builder) : FlexibleDividerDecoration(builder, false) {
    companion object {
        @JvmStatic
        fun a(context: Context) = Builder(context)
    }
}

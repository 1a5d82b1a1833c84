/*
 * Splits the view's height into equal cells, one per letter. A touch maps to a cell, marks it
 * selected and reports the cell's top offset and its letter to listener. setSelectedLetter lets
 * the host mark a letter without any callback. Lifting or cancelling only asks the listener to
 * hide its hint.
 */
package com.jallenia.screen.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 字母索引条：竖排显示字母，按住或滑动时把触到的字母和它的位置告诉 listener，松开时隐藏提示。
 */
class LetterIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface Listener {
        fun onLetterChanged(offsetY: Float, letter: String)
        fun setLetterHintVisible(visible: Boolean)
    }

    var listener: Listener? = null

    private var letters: List<String> = emptyList()
    private var selected = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setLetters(letters: List<String>) {
        this.letters = letters
        invalidate()
    }

    fun setSelectedLetter(letter: String) {
        // A letter not in the list gives -1, so no letter is highlighted.
        selected = letters.indexOf(letter)
        invalidate()
    }

    /**
     * coerceAtLeast keeps an empty list from dividing by zero.
     */
    private fun cellHeight() = height.toFloat() / letters.size.coerceAtLeast(1)

    override fun onDraw(canvas: Canvas) {
        val cell = cellHeight()
        paint.textSize = minOf(cell * 0.8f, width * 0.8f)
        letters.forEachIndexed { index, letter ->
            paint.color = if (index == selected) Color.parseColor("#2F6BFF") else Color.parseColor("#5A6275")
            canvas.drawText(letter, width / 2f, cell * index + cell * 0.8f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters, the bar takes no touches and leaves them to its parent.
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The y position is clamped, so dragging past either end keeps the first or last
                // letter. For example, height 260 with 26 letters gives 10 px cells, and y 123
                // picks index 12.
                val index = (event.y / cellHeight()).toInt().coerceIn(0, letters.size - 1)
                // During a move the listener hears only changes of letter, but a new press always
                // reports, even on the letter already selected.
                if (index != selected || event.action == MotionEvent.ACTION_DOWN) {
                    selected = index
                    invalidate()
                    listener?.onLetterChanged(cellHeight() * index, letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.setLetterHintVisible(false)
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }
}

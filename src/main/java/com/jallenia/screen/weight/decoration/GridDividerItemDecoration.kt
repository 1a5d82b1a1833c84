package com.jallenia.screen.weight.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：同一行的格子之间留 horizontalSpacing，行与行之间留 verticalSpacing，外沿不留。
 */
class GridDividerItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any layout other than a grid is treated as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // This assumes every item takes one span.
        val column = position % spanCount
        // Each cell gives up an equal share of the gaps, so all columns stay the same width.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // The first row gets no top inset, so the outer edge stays bare.
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}

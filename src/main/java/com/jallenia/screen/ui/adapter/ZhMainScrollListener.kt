/*
 * Drives the adapter's ad loading from the RecyclerView's scroll state. When dragging starts, ad
 * requests are turned off through refreshAdRange. When scrolling stops, the listener reads the
 * visible range, records it on the adapter the first time, and after one second runs
 * ScrollSettleRunnable with that range. Settling changes nothing.
 */
package com.jallenia.screen.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ZhMainScrollListener(
    val adapter: ZhMainAdapter, val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // New holders on every call; they stay NO_POSITION unless the layout manager is a
        // LinearLayoutManager, a type that GridLayoutManager also satisfies.
        val startRef = PositionRef(RecyclerView.NO_POSITION)
        val endRef = PositionRef(RecyclerView.NO_POSITION)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    startRef.value = layoutManager.findFirstVisibleItemPosition()
                    endRef.value = layoutManager.findLastVisibleItemPosition()

                    if (adapter.firstVisiblePos == RecyclerView.NO_POSITION && adapter.lastVisiblePos == RecyclerView.NO_POSITION) {
                        adapter.firstVisiblePos = startRef.value
                        adapter.lastVisiblePos = endRef.value
                    }
                }
                this.recyclerView.postDelayed(
                    ScrollSettleRunnable(startRef, adapter, endRef), 1_000L
                )
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                adapter.refreshAdRange(start = RecyclerView.NO_POSITION, end = RecyclerView.NO_POSITION, visible = false)
            }
        }
    }

}

package com.jallenia.screen.ui.adapter

/**
 * Posted by FeedAdCallback once a feed request has ended: frees the adapter-wide request guard so the
 * next empty slot may load. After a rendered ad (kind 2) the visible slots are bound again at once.
 */
class AdLoadFailRunnable(val adapter: ZhMainAdapter, val kind: Int) : Runnable {
    override fun run() {
        // Cleared before the rebinding below, so that rebinding may start the next request.
        adapter.adLoading = false
        // Any kind but 2 only frees the guard and leaves the slots as they are.
        if (kind == 2) adapter.refreshAdRange(adapter.firstVisiblePos, adapter.lastVisiblePos, adapter.pageVisible)
    }
}

/**
 * All three end-of-request tasks are one class, and kind tells them apart.
 */
typealias AdRenderFailRunnable = AdLoadFailRunnable
typealias AdRenderedRunnable = AdLoadFailRunnable

/** A list position the scroll listener fills in and hands to its delayed task. */
class PositionRef(var value: Int)

/** Binds again the empty ad slots between start and end once scrolling has settled. */
class ScrollSettleRunnable(val start: PositionRef, val adapter: ZhMainAdapter, val end: PositionRef) : Runnable {
    /**
     * The positions are read when the task runs, not when it is posted, so the latest ones count.
     */
    override fun run() = adapter.refreshAdRange(start.value, end.value, true)
}

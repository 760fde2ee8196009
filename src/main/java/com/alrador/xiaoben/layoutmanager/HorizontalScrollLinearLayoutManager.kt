/*
 * A horizontal LinearLayoutManager whose scrolling can be switched off, and which reports when a
 * layout pass leaves every item fully visible. When scrollEnabled is false, both scroll directions
 * report false, so RecyclerView does not scroll. Layout and scroll calls to the base class are
 * wrapped so that exceptions are printed and swallowed. A swallowed scroll reports 0 pixels
 * consumed. After each completed layout it compares the span of fully visible positions with the
 * last adapter index and calls the listener on a match.
 */
package com.alrador.xiaoben.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 水平滚动的RecyclerView
 */
class HorizontalScrollLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    private var scrollEnabled = true
    private var scrollEndListener: OnScrollEndListener? = null

    interface OnScrollEndListener {
        fun onScrollEnd()
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    fun setOnScrollEndListener(listener: OnScrollEndListener?): HorizontalScrollLinearLayoutManager {
        scrollEndListener = listener
        return this
    }

    // 设置是否可以滚动
    fun setScrollEnabled(enabled: Boolean) {
        this.scrollEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean {
        return if (scrollEnabled) super.canScrollHorizontally() else false
    }

    override fun canScrollVertically(): Boolean {
        return if (scrollEnabled) super.canScrollVertically() else false
    }

    /**
     * If the base layout throws, the stack trace is printed and the pass ends without rethrowing.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val first: Int = findFirstCompletelyVisibleItemPosition()
        val last: Int = findLastCompletelyVisibleItemPosition()
        val end: Int = (state?.itemCount ?: 0) - 1
        // 全部条目都完整可见时回调
        val totalChildren = last - first
        // Within the valid range, the span equals the last index only when first is 0 and last is
        // itemCount - 1. Example: 5 items at 0..4 gives 4 - 0 == 4, so it fires. When no item is
        // fully visible, both positions are -1, so the span is 0. That still matches when
        // itemCount is 1. With no items, end is -1 and nothing fires.
        if (totalChildren == end) {
            scrollEndListener?.onScrollEnd()
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return try {
            super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reporting 0 consumed tells RecyclerView that nothing moved for this scroll step.
            0
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}

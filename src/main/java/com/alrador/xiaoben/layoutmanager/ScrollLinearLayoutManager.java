/*
 * Extends LinearLayoutManager with a switch that blocks scrolling, a listener for layouts in which
 * every item fits, and exception guards around layout and scrolling. Scrolling starts enabled;
 * setScrollEnabled(false) makes both canScroll methods report false, so RecyclerView stops
 * scrolling on both axes. After each completed layout, the first and last completely visible
 * positions are compared with the item count to decide whether to notify the listener. Exceptions
 * from the base layout and scroll methods are printed and not rethrown.
 */
package com.alrador.xiaoben.layoutmanager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * When true, the base class decides per axis, so a vertical manager still reports no
     * horizontal scrolling.
     */
    private boolean scrollEnabled;
    @Nullable
    private OnAllVisibleListener listener;

    /** Notified when a layout completes with every item fully visible. */
    public interface OnAllVisibleListener {
        void onAllVisible();
    }

    public ScrollLinearLayoutManager(@Nullable Context context) {
        super(context);
        this.scrollEnabled = true;
    }

    @NotNull
    public final ScrollLinearLayoutManager setOnAllVisibleListener(@Nullable OnAllVisibleListener listener) {
        this.listener = listener;
        return this;
    }

    public final void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        if (this.scrollEnabled) {
            return super.canScrollHorizontally();
        }
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        if (this.scrollEnabled) {
            return super.canScrollVertically();
        }
        return false;
    }

    @Override
    public void onLayoutChildren(@Nullable RecyclerView.Recycler recycler, @Nullable RecyclerView.State state) {
        try {
            // On an exception the stack trace is printed and the layout pass ends without
            // rethrowing, so RecyclerView sees no error.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLayoutCompleted(@Nullable RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int findFirstCompletelyVisibleItemPosition = findFirstCompletelyVisibleItemPosition();
        int findLastCompletelyVisibleItemPosition = findLastCompletelyVisibleItemPosition();
        // With a null state, lastIndex is -1. The listener fires when some item is completely
        // visible and the completely visible span equals lastIndex; for example, first 0, last 4
        // and lastIndex 4. It fires after every
        // completed layout that meets this condition, not just once.
        int lastIndex = (state != null ? state.getItemCount() : 0) - 1;
        // With zero items no child is completely visible, the first position is NO_POSITION, and
        // the listener is not called.
        if (findFirstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION
                && findLastCompletelyVisibleItemPosition - findFirstCompletelyVisibleItemPosition == lastIndex) {
            OnAllVisibleListener listener = this.listener;
            if (listener != null) {
                listener.onAllVisible();
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, @Nullable RecyclerView.Recycler recycler, @Nullable RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning 0 reports that no distance was consumed, so the caller treats a failed
            // scroll as one that moved nothing.
            return 0;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, @Nullable RecyclerView.Recycler recycler, @Nullable RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            // As with horizontal scrolling, a failed vertical scroll counts as zero pixels moved.
            return 0;
        }
    }
}

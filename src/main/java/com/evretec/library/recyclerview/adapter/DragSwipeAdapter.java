/*
 * Adds drag-to-reorder and swipe-to-remove handling to BaseQuickAdapter. The drag methods, and the
 * swipe start, swipe and draw methods, return at once unless dragEnabled or swipeEnabled is set;
 * both flags start false and are flipped by the chainable enable and disable calls. Each handler
 * updates the list and notifies the RecyclerView where needed, then passes the event to an
 * optional drag or swipe listener. An item removed by onItemSwiped is held in swipedItem until the
 * next clearSwipeView hands it to the swipe listener.
 */
package com.evretec.library.recyclerview.adapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import recyclerview.callback.ItemMoveListener;
import recyclerview.callback.ItemTouchCallback;
import com.evretec.library.recyclerview.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 文件描述：拖拽、侧滑适配器封装
 */
public abstract class DragSwipeAdapter<T,VH extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> {

    protected boolean dragEnabled = false;
    protected boolean swipeEnabled = false;
    // item removed by the last swipe, handed to the listener when the swipe view is cleared
    private T swipedItem;
    private ItemMoveListener<T> dragListener;
    private ItemTouchCallback<T> swipeListener;

    public DragSwipeAdapter() {
    }

    private void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public DragSwipeAdapter<T,VH> disableDragging() {
        dragEnabled = false;
        return this;
    }

    public DragSwipeAdapter<T,VH> disableSwiping() {
        swipeEnabled = false;
        return this;
    }

    public DragSwipeAdapter<T,VH> enableDragging() {
        dragEnabled = true;
        return this;
    }

    public DragSwipeAdapter<T,VH> enableSwiping() {
        swipeEnabled = true;
        return this;
    }

    public boolean isDragEnabled() {
        return this.dragEnabled;
    }

    public boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    public void onDragStart(@NonNull RecyclerView recyclerView,@NonNull RecyclerView.ViewHolder viewHolder) {
        if (!this.dragEnabled) {
            return;
        }
        // Posted so notifyItemChanged runs later on the UI thread rather than inside this call; it
        // takes the raw adapter position, while the listener gets the index minus headers, e.g.
        // adapter position 3 with one header is item 2.
        final int position = viewHolder.getBindingAdapterPosition();
        recyclerView.post(() -> refreshItem(position));
        if (dragListener != null) {
            int itemPosition = position - getHeaderLayoutCount();
            dragListener.onItemSelected((BaseViewHolder) viewHolder, getItem(itemPosition), itemPosition);
        }
    }

    public void onDragMoving(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int sourcePos,@NonNull RecyclerView.ViewHolder target, int targetPos) {
        if (!this.dragEnabled) {
            return;
        }
        // The header count is dropped so both values index the data list; with one header, adapter
        // positions 2 and 4 become items 1 and 3.
        final int fromPosition = sourcePos - getHeaderLayoutCount();
        final int toPosition = targetPos - getHeaderLayoutCount();
        // Read before the swap, so the listener receives the dragged item, which the swap then
        // moves to toPosition.
        T targetItem = getItem(fromPosition);
        // Equal positions or an index outside the data leave the list untouched, but the listener
        // below is still called.
        if (fromPosition != toPosition && inRange(fromPosition) && inRange(toPosition)) {
            swap(fromPosition, toPosition);
            notifyItemMoved(sourcePos, targetPos);
            // Rebinds the rows between the two places: moving 2 to 5 refreshes 2 through 4, and
            // moving 5 to 2 refreshes 3 through 5.
            notifyItemRangeChanged(sourcePos < targetPos ? sourcePos : targetPos + 1, Math.abs(targetPos - sourcePos));
        }
        if (dragListener != null) {
            dragListener.onItemMove((BaseViewHolder) source, fromPosition, (BaseViewHolder) target, toPosition, targetItem);
        }
    }

    public void onDragEnd(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (!this.dragEnabled) {
            return;
        }
        if (dragListener != null) {
            int position = getViewHolderPosition(viewHolder);
            dragListener.onItemReleased((BaseViewHolder) viewHolder, getItem(position), position);
        }
    }

    public void clearSwipeView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The held item is taken and cleared before the check below, so it is dropped even when
        // swiping is off or no listener is set, and a second call passes null.
        T item = swipedItem;
        swipedItem = null;
        if (swipeListener != null && swipeEnabled) {
            swipeListener.onItemClear((BaseViewHolder) viewHolder, item, getViewHolderPosition(viewHolder));
        }
    }

    public void onSwipeStart(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (!swipeEnabled) {
            return;
        }
        if (swipeListener != null) {
            int position = getViewHolderPosition(viewHolder);
            swipeListener.onItemSelected((BaseViewHolder) viewHolder, getItem(position), position);
        }
    }

    public void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (!this.swipeEnabled) {
            return;
        }
        int position = getViewHolderPosition(viewHolder);
        if (inRange(position)) {
            T item =getItem(position);
            // Stored before removal so clearSwipeView can still hand the item over after it leaves
            // the list; the listener gets the position the item had before removeAt.
            swipedItem = item;
            removeAt(position);
            if (swipeListener != null) {
                swipeListener.onItemSwiped((BaseViewHolder) viewHolder, item, position);
            }
        }
    }


    public void onSwipeDraw(@NonNull Canvas canvas,@NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        if (!this.swipeEnabled) {
            return;
        }
        if (swipeListener != null) {
            swipeListener.onChildDraw(canvas, (BaseViewHolder) viewHolder, dX, dY, isCurrentlyActive);
        }
    }

    /**
     * Null removes the listener; each event method checks for null before calling it.
     */
    public DragSwipeAdapter<T,VH> setDragListener(ItemMoveListener<T> dragListener) {
        this.dragListener = dragListener;
        return this;
    }

    public DragSwipeAdapter<T,VH> setSwipeListener(ItemTouchCallback<T> swipeListener) {
        this.swipeListener = swipeListener;
        return this;
    }

    public DragSwipeAdapter(List<T> data) {
        super(data);
    }

    public DragSwipeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DragSwipeAdapter(List<T> data, int layoutResId) {
        super(data, layoutResId);
    }

}

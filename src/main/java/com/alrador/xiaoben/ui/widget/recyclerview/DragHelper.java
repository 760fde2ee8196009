package com.alrador.xiaoben.ui.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drag-to-reorder for the app's lists: RecyclerView's ItemTouchHelper with the app's callback. */
public class DragHelper extends ItemTouchHelper {

    public DragHelper(@NonNull ItemTouchHelperCallback callback) {
        super(callback);
    }

    /**
     * ItemTouchHelper's callback where a dragged item may move over a target when
     * {@link #canDropOverTarget} allows it; the move itself is reported through onMoved.
     */
    public abstract static class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

        public abstract boolean canDropOverTarget(@NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target);

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                @NonNull RecyclerView.ViewHolder target) {
            return canDropOverTarget(recyclerView, viewHolder, target);
        }

        /** The duration of a drop or swipe-back animation, given ItemTouchHelper's own; ms. */
        public int getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType,
                int animateDx, int animateDy, long duration) {
            return (int) duration;
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType,
                float animateDx, float animateDy) {
            return getAnimationDuration(recyclerView, animationType, (int) animateDx, (int) animateDy,
                    super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy));
        }
    }
}

package recyclerview.callback;

import android.graphics.Canvas;

import androidx.annotation.O_2;

import com.evretec.library.recyclerview.viewholder.BaseViewHolder;

/**
 * Hooks for select, swipe, clear and custom child drawing, each given the holder involved.
 */
public interface ItemTouchCallback<T> {

    void onItemClear(@O_2 BaseViewHolder itemViewHolder, T mAdapter, int position);

    void onChildDraw(@O_2 Canvas canvas, @O_2 BaseViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    void onItemSelected(@O_2 BaseViewHolder itemViewHolder, T mAdapter, int position);

    void onItemSwiped(@O_2 BaseViewHolder viewHolder, T mAdapter, int position);
}

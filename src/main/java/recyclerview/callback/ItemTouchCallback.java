/*
 * Callbacks for touch handling on BaseViewHolder rows: selecting, clearing, swiping and drawing.
 * Despite its name, each parameter called mAdapter carries the row's value of type T, along with
 * the holder and position.
 */
package recyclerview.callback;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.BaseViewHolder;

public interface ItemTouchCallback<T> {

    void onItemClear(@NonNull BaseViewHolder itemViewHolder, T mAdapter, int position);

    void onChildDraw(@NonNull Canvas canvas, @NonNull BaseViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    void onItemSelected(@NonNull BaseViewHolder itemViewHolder, T mAdapter, int position);

    void onItemSwiped(@NonNull BaseViewHolder viewHolder, T mAdapter, int position);
}

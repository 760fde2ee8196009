package recyclerview.callback;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.BaseViewHolder;

public interface ItemMoveListener<T> {
    /**
     * Called when an item is moved from one position to the other
     *
     * @param srcHolder      The holder of the source item
     * @param srcPosition    The adapter position of the source item
     * @param targetHolder   The holder of the destination item
     * @param targetPosition The adapter position of the destination item
     * @param selectedItem   The moved item
     */
    void onItemMove(@NonNull BaseViewHolder srcHolder, int srcPosition, @NonNull BaseViewHolder targetHolder, int targetPosition, T selectedItem);

    /**
     * Called when an item is picked up for moving; despite its name, the second argument has the
     * item type T.
     */
    void onItemSelected(@NonNull BaseViewHolder itemViewHolder, T mAdapter, int position);

    /**
     * Counterpart to onItemSelected, giving the item and position at release.
     */
    void onItemReleased(@NonNull BaseViewHolder holder, T selectedItem, int position);

}

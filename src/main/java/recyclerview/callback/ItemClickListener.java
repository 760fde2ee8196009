/*
 * Callback that receives the clicked view, its item and that item's position.
 */
package recyclerview.callback;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemClickListener<T> {
    void onItemClick(@NonNull View view, T item, int position);
}

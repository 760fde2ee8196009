/*
 * Callback for a long click on a view, with its item and position; it returns a boolean.
 */
package recyclerview.callback;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemLongClickListener<T> {

    boolean onItemLongClick(@NonNull View view, T item, int position);
}

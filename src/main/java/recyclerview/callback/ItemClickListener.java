package recyclerview.callback;

import android.view.View;

import androidx.annotation.O_2;

public interface ItemClickListener<T> {
    /**
     * Receives the clicked view, its bound item, and its adapter position.
     */
    void onItemClick(@O_2 View view, T item, int position);
}

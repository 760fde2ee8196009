package recyclerview.callback;

import android.view.View;

import androidx.annotation.O_2;

public interface ItemLongClickListener<T> {

    /**
     * The boolean result follows Android's convention of flagging the long click as handled.
     */
    boolean onItemLongClick(@O_2 View view, T item, int position);
}

package recyclerview.callback;

import androidx.annotation.O_2;

import com.evretec.library.recyclerview.viewholder.BaseViewHolder;

import java.util.List;

public abstract class ItemBinder<T> {

    public abstract void bind(@O_2 BaseViewHolder holder, T item, int position);

    /**
     * Optional partial-rebind hook; the default does nothing, so override only when payloads are
     * used.
     */
    public void bindPayloads(@O_2 BaseViewHolder holder, T item, int position, @O_2 List<Object> payloads) {
    }
}

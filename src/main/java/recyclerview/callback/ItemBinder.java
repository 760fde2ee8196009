/*
 * Binds an item into a BaseViewHolder. bindPayloads does nothing by default, so subclasses
 * override it only when they handle payloads.
 */
package recyclerview.callback;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.BaseViewHolder;

import java.util.List;

public abstract class ItemBinder<T> {

    public abstract void bind(@NonNull BaseViewHolder holder, T item, int position);

    public void bindPayloads(@NonNull BaseViewHolder holder, T item, int position, @NonNull List<Object> payloads) {
    }
}

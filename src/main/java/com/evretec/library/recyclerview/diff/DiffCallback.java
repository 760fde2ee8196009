package com.evretec.library.recyclerview.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compares an adapter's current rows (the old list, set by
 * {@link com.evretec.library.recyclerview.adapter.BaseQuickAdapter#updateWithDiff}) with the new
 * list given here, item by item.
 */
public abstract class DiffCallback<T> extends DiffUtil.Callback {
    private final List<T> newList;
    private List<T> oldList = Collections.emptyList();

    public DiffCallback(@Nullable List<T> newList) {
        this.newList = newList == null ? new ArrayList<>() : newList;
    }

    @NonNull
    public List<T> getNewList() {
        return newList;
    }

    public void setOldList(@NonNull List<T> oldList) {
        this.oldList = oldList;
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}

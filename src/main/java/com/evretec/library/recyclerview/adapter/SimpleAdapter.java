/*
 * Same as BaseAdapter but with plain BaseViewHolder rows: each constructor passes straight to
 * DragSwipeAdapter, and createBaseViewHolder wraps the inflated view in a BaseViewHolder, so the
 * drag and swipe handling is inherited unchanged.
 */
package com.evretec.library.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SimpleAdapter<T> extends DragSwipeAdapter<T, BaseViewHolder> {

    public SimpleAdapter(List<T> data) {
        super(data);
    }

    public SimpleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SimpleAdapter(List<T> data, int layoutResId) {
        super(data, layoutResId);
    }

    public SimpleAdapter() {
        super();
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(@NonNull View view) {
        return new BaseViewHolder(view);
    }

}

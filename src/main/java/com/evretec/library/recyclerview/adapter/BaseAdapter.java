/*
 * Fixes DragSwipeAdapter's row holder type to BindingViewHolder. Every constructor is passed on
 * unchanged, and createBaseViewHolder wraps each inflated view in a BindingViewHolder, so the drag
 * and swipe handling is inherited as is.
 */
package com.evretec.library.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.BindingViewHolder;

import java.util.List;

public abstract class BaseAdapter<T> extends DragSwipeAdapter<T, BindingViewHolder> {

    public BaseAdapter(List<T> data) {
        super(data);
    }

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(List<T> data, int layoutResId) {
        super(data, layoutResId);
    }

    public BaseAdapter() {
        super();
    }

    @Override
    protected BindingViewHolder createBaseViewHolder(@NonNull View view) {
        return new BindingViewHolder(view);
    }

}

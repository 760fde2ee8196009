/*
 * A view holder that binds its item view to data binding when built, so adapters can set variables
 * and flush them, alongside the BaseViewHolder helpers.
 */
package com.evretec.library.recyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Databinding + RecyclerView.ViewHolder
 */
public class BindingViewHolder extends BaseViewHolder {

    private ViewDataBinding binding;

    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public BindingViewHolder setVariable(int variableId, Object value){
        binding.setVariable(variableId, value);
        return this;
    }

    public BindingViewHolder executePending(){
        // Applies pending binding changes now rather than at the next frame.
        binding.executePendingBindings();
        return this;
    }
}

/*
 * A bare view holder that only wraps an item view, without BaseViewHolder's lookup helpers.
 */
package com.evretec.library.recyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {

    public PlainViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

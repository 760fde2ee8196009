/*
 * Gives typed, non-null access to the ImageView and the ProgressBar of a layout whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind. bind finds both children by ID in
 * a fixed order and returns a binding, or throws a NullPointerException naming the missing ID. The
 * binding holds only these references.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutDraggableProgressBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final ProgressBar progressBar;

    private LayoutDraggableProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumb,
            @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.ivThumb = ivThumb;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * iv_thumb is checked before progressBar, so if both are absent the message names iv_thumb. id
     * is set before each lookup so that the code after the block knows which one failed.
     */
    @NonNull
    public static LayoutDraggableProgressBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.iv_thumb;
            ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = AppResources.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when both children exist. The root cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new LayoutDraggableProgressBarBinding((RelativeLayout) rootView, ivThumb,
                progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDraggableProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent fails at addView, so callers that
     * attach must pass a parent.
     */
    @NonNull
    public static LayoutDraggableProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.layout_draggable_progress_bar, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

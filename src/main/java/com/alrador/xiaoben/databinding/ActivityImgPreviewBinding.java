/*
 * Binds the activity_img_preview layout, a ConstraintLayout holding two image views and a plain
 * view with the id space_bar. inflate inflates the layout and delegates to bind. bind looks up
 * iv_back, iv_preview and space_bar in that order, and creates the binding only when all three
 * exist. Otherwise it throws with the name of the first missing id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ActivityImgPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView previewImage;

    /**
     * Kept as an untyped View, so callers can use only View methods such as setting its size or
     * visibility.
     */
    @NonNull
    public final View spaceBar;

    private ActivityImgPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivPreview, @NonNull View spaceBar) {
        this.rootView = rootView;
        this.backImage = ivBack;
        this.previewImage = ivPreview;
        this.spaceBar = spaceBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; adding the root to it happens in the next
        // step when requested.
        View root = inflater.inflate(AppResources.layout.activity_img_preview, parent, false);
        // A null parent together with true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImgPreviewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a failed lookup leaves its own id here for the error
        // message.
        int id;
        missingId: {
            id = AppResources.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.id.iv_preview;
            AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = AppResources.id.space_bar;
            View spaceBar = ViewBindings.findChildViewById(rootView, id);
            if (spaceBar == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ActivityImgPreviewBinding((ConstraintLayout) rootView, ivBack, ivPreview, spaceBar);
        }
        // For example, if iv_back and iv_preview exist but space_bar does not, id equals
        // AppResources.id.space_bar and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

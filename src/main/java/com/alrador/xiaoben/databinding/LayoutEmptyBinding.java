/*
 * Gives typed, non-null access to an ImageView and two TextViews of a layout whose root is a
 * LinearLayout. Callers either inflate the layout here or pass an existing view to bind. Both
 * paths end in bind, which checks each child and fails with a NullPointerException carrying the
 * missing resource name.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvContent;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull TextView tvBtn, @NonNull TextView tvContent) {
        this.root = rootView;
        this.ivEmpty = ivEmpty;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in the order iv_empty, tv_btn, tv_content. The first null breaks out of
     * missingId with id still holding that view's ID. Example: a root missing only tv_content
     * passes two checks, and the exception names tv_content.
     */
    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.iv_empty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = AppResources.id.tv_btn;
            TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = AppResources.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new LayoutEmptyBinding((LinearLayout) rootView, ivEmpty, tvBtn, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout params during inflation. The view is added to it by addView when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root, so a layout lacking any of the three IDs throws here rather
        // than later.
        return bind(root);
    }
}

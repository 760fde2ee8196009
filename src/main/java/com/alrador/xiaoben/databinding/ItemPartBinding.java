/*
 * Binds the item_part layout to typed references: its root RelativeLayout, one ImageView and one
 * TextView. Both inflate overloads create the root view and pass it to bind, which can also be
 * called directly on a view inflated elsewhere. bind looks up each child by resource id in a fixed
 * order and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ItemPartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView widgetImage;

    @NonNull
    public final TextView nameText;

    /**
     * Private, so instances come only from bind, which checks every argument for null first; the
     * public final fields therefore never hold null.
     */
    private ItemPartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWidget, @NonNull TextView tvName) {
        this.rootLayout = rootView;
        this.widgetImage = ivWidget;
        this.nameText = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and is inflated without
        // layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, even when attaching is requested; attaching is done
        // afterwards by addView, and the parent is still supplied so the root gets that parent's
        // layout params.
        View root = inflater.inflate(AppResources.layout.item_part, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeds, so at most one missing view is
     * reported per call.
     */
    @NonNull
    public static ItemPartBinding bind(@NonNull View rootView) {
        ImageView widgetImage;
        TextView nameText;
        // holds the id of the view being looked up, reported if it is missing
        int id = AppResources.id.iv_widget;
        widgetImage = ViewBindings.findChildViewById(rootView, id);
        if (widgetImage != null) {
            id = AppResources.id.tv_name;
            nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                // The cast to RelativeLayout runs only after both lookups succeed; a root of any
                // other type throws ClassCastException here.
                return new ItemPartBinding((RelativeLayout) rootView, widgetImage, nameText);
            }
        }
        // Reached when a lookup returns null, while id still holds the failed id; for example, if
        // iv_widget is found but tv_name is not, the message names tv_name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

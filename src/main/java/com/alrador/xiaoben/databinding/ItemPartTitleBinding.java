/*
 * Binds the item_part_title layout, whose root is a LinearLayout holding one title TextView.
 * inflate creates the view and passes it to bind. bind looks up tv_title and either returns the
 * holder or throws a NullPointerException naming tv_title.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ItemPartTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind after its null check.
     */
    private ItemPartTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates without attaching; addView attaches the root afterwards when asked.
        View root = inflater.inflate(AppResources.layout.item_part_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartTitleBinding bind(@NonNull View rootView) {
        TextView titleText;
        // With a single lookup there is no changing id to track, so the error path always reports
        // tv_title.
        int idTitle = AppResources.id.tv_title;
        titleText = ViewBindings.findChildViewById(rootView, idTitle);
        if (titleText != null) {
            // A root that is not a LinearLayout throws ClassCastException here, after the lookup
            // succeeds.
            return new ItemPartTitleBinding((LinearLayout) rootView, titleText);
        }
        String resourceName = rootView.getResources().getResourceName(idTitle);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Gives typed, non-null access to five views of a layout whose root is a LinearLayout: two
 * ImageViews, two RelativeLayouts and a TextView. Instances come only from bind, either called
 * directly or through inflate. They hold fixed references and no other state. A missing child ends
 * binding with a NullPointerException naming its resource ID.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutDateAndTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    /**
     * Found by its own ID under the root, separately from ivLeft; bind does not check how these
     * views are nested.
     */
    @NonNull
    public final RelativeLayout rlLeft;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final TextView tvDate;

    private LayoutDateAndTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
            @NonNull TextView tvDate) {
        this.root = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvDate = tvDate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each of the five IDs is stored in id before its lookup, so the code after the missingId
     * block can report exactly which view was absent. Example: a layout without rl_left but with
     * iv_left and iv_right breaks at the third check, and getResourceName yields rl_left's full
     * resource name for the message. Views after the first missing one are never looked up.
     */
    @NonNull
    public static LayoutDateAndTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.iv_left;
            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = AppResources.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = AppResources.id.rl_left;
            RelativeLayout rlLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            id = AppResources.id.rl_right;
            RelativeLayout rlRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            id = AppResources.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, after all children are found. A root of
            // another class throws ClassCastException here.
            return new LayoutDateAndTitleBinding((LinearLayout) rootView, ivLeft, ivRight, rlLeft,
                rlRight, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as inflate(inflater, null, false): the view is built without parent layout params and
     * is not attached.
     */
    @NonNull
    public static LayoutDateAndTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDateAndTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent's layout params while returning
        // the layout's own root for bind.
        View root = inflater.inflate(AppResources.layout.layout_date_and_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

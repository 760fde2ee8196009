/*
 * Gives typed, non-null access to four views of a layout whose root is a RelativeLayout: two
 * ImageViews and two text views. inflate creates the tree and passes it to bind. bind finds each
 * child by ID, casts it and builds the object through the private constructor. If a child is
 * missing, it throws a NullPointerException naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class LayoutCommonTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutCommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivRight, @NonNull TextView tvRight, @NonNull AppCompatTextView tvTitle) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The lookup order iv_back, iv_right, tv_right, tv_title decides which ID is reported when
     * several are missing. For example, with both tv_right and tv_title absent, the break at
     * tv_right fires first and the message names tv_right. id is set before each lookup for this
     * reason.
     */
    @NonNull
    public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = AppResources.id.tv_right;
            TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = AppResources.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another class throws
            // ClassCastException here, after all four children were found.
            return new LayoutCommonTitleBinding((RelativeLayout) rootView, ivBack, ivRight, tvRight,
                tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own top view instead of parent. addView
        // below attaches it when asked, and needs a non-null parent then.
        View root = inflater.inflate(AppResources.layout.layout_common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

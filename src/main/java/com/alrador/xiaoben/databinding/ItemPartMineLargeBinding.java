/*
 * Binds the item_part_mine_large layout: a RelativeLayout root holding a preview FrameLayout,
 * delete and preview ImageViews, and add and name TextViews. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, then pass it to bind, which is also
 * the entry point for views inflated elsewhere. bind checks five children in the order fl_preview,
 * iv_del, iv_preview, tv_add, tv_name, each nested inside the success of the one before. It
 * constructs the holder only when all five exist; the first missing child is reported by resource
 * name in a NullPointerException.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ItemPartMineLargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout previewFrame;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView addText;

    @NonNull
    public final TextView nameText;

    /**
     * Private, so the only caller is bind, which passes each reference only after checking it for
     * null.
     */
    private ItemPartMineLargeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPreview, @NonNull
    ImageView ivDel, @NonNull ImageView ivPreview, @NonNull
    TextView tvAdd, @NonNull TextView tvName) {
        this.rootLayout = rootView;
        this.previewFrame = flPreview;
        this.deleteIcon = ivDel;
        this.previewImage = ivPreview;
        this.addText = tvAdd;
        this.nameText = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartMineLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach yield a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartMineLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation passes false, and any attaching is done by addView below; the parent is still
        // given so the root's layout params match it.
        View root = inflater.inflate(AppResources.layout.item_part_mine_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Later lookups are skipped once one fails, because each sits inside the previous null check.
     */
    @NonNull
    public static ItemPartMineLargeBinding bind(@NonNull View rootView) {
        FrameLayout previewFrame;
        ImageView deleteIcon;
        ImageView previewImage;
        TextView addText;
        TextView nameText;
        // holds the id of the view being looked up, reported if it is missing
        int id = AppResources.id.fl_preview;
        previewFrame = ViewBindings.findChildViewById(rootView, id);
        if (previewFrame != null) {
            id = AppResources.id.iv_del;
            deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon != null) {
                id = AppResources.id.iv_preview;
                previewImage = ViewBindings.findChildViewById(rootView, id);
                if (previewImage != null) {
                    id = AppResources.id.tv_add;
                    addText = ViewBindings.findChildViewById(rootView, id);
                    if (addText != null) {
                        id = AppResources.id.tv_name;
                        nameText = ViewBindings.findChildViewById(rootView, id);
                        if (nameText != null) {
                            // The cast to RelativeLayout runs only after all five lookups succeed;
                            // any other root type throws ClassCastException here.
                            return new ItemPartMineLargeBinding((RelativeLayout) rootView, previewFrame, deleteIcon,
                                    previewImage, addText, nameText);
                        }
                    }
                }
            }
        }
        // id names the first absent view; for example, with fl_preview, iv_del and iv_preview
        // found but tv_add absent, the message names tv_add and tv_name is never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds the item_riches layout: a RelativeLayout root with an icon ImageView and four TextViews
 * for description, money, name and not-counted text. Both inflate overloads inflate without
 * attaching, add the root to the parent on request, and pass it to bind, which also works on views
 * inflated elsewhere. bind looks up iv_icon, tv_desc, tv_money, tv_name and tv_not_counted in that
 * order, each nested inside the previous success. It builds the holder only when all five are
 * found; the first missing one is named in a NullPointerException.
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

public final class ItemRichesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView notCountedText;

    /**
     * Private; bind is the only caller and passes only views it has checked for null.
     */
    private ItemRichesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNotCounted) {
        this.rootLayout = rootView;
        this.iconImage = ivIcon;
        this.descText = tvDesc;
        this.moneyText = tvMoney;
        this.nameText = tvName;
        this.notCountedText = tvNotCounted;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRichesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach produce a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRichesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflation passes false; attaching is done by addView when requested, while the parent
        // still sets the root's layout params.
        View root = inflater.inflate(AppResources.layout.item_riches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first missing child, so later ids are not searched and only one failure
     * is reported.
     */
    @NonNull
    public static ItemRichesBinding bind(@NonNull View rootView) {
        ImageView iconImage;
        TextView descText;
        TextView moneyText;
        TextView nameText;
        TextView notCountedText;
        // holds the id of the view being looked up, reported if it is missing
        int id = AppResources.id.iv_icon;
        iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = AppResources.id.tv_desc;
            descText = ViewBindings.findChildViewById(rootView, id);
            if (descText != null) {
                id = AppResources.id.tv_money;
                moneyText = ViewBindings.findChildViewById(rootView, id);
                if (moneyText != null) {
                    id = AppResources.id.tv_name;
                    nameText = ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = AppResources.id.tv_not_counted;
                        notCountedText = ViewBindings.findChildViewById(rootView, id);
                        if (notCountedText != null) {
                            // Reached only when all five lookups succeed; the cast throws
                            // ClassCastException if the root is not a RelativeLayout.
                            return new ItemRichesBinding((RelativeLayout) rootView, iconImage, descText, moneyText,
                                    nameText, notCountedText);
                        }
                    }
                }
            }
        }
        // id holds the lookup that returned null; for example, with iv_icon, tv_desc and tv_money
        // found but tv_name missing, tv_name is reported and tv_not_counted is never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

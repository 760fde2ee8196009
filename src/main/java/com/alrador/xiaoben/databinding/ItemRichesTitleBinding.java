/*
 * Binds the item_riches_title layout: a LinearLayout root holding an arrow ImageView, a title
 * RelativeLayout, a RecyclerView of children, an AppCompatTextView for money, a title TextView and
 * a plain divider View. The inflate overloads inflate without attaching, attach by addView on
 * request, and pass the root to bind, which also serves views inflated elsewhere. bind resolves
 * iv_arrow, rl_title, rv_children, tv_money, tv_title and view_line in that order, each only after
 * the previous one is found. The holder is built only when all six exist; the first missing id is
 * reported in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ItemRichesTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RecyclerView childrenList;

    @NonNull
    public final AppCompatTextView moneyText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerLine;

    /**
     * Private, so every instance comes from bind with six non-null views.
     */
    private ItemRichesTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlTitle,
                                   @NonNull RecyclerView rvChildren, @NonNull AppCompatTextView tvMoney, @NonNull TextView tvTitle,
                                   @NonNull View viewLine) {
        this.rootLayout = rootView;
        this.arrowImage = ivArrow;
        this.titleLayout = rlTitle;
        this.childrenList = rvChildren;
        this.moneyText = tvMoney;
        this.titleText = tvTitle;
        this.dividerLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRichesTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRichesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflation never attaches; addView below adds the root when attachToParent is true, and
        // the parent passed here sets its layout params.
        View root = inflater.inflate(AppResources.layout.item_riches_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested in the previous success, so a failure skips every later id.
     */
    @NonNull
    public static ItemRichesTitleBinding bind(@NonNull View rootView) {
        ImageView arrowImage;
        RelativeLayout titleLayout;
        RecyclerView childrenList;
        AppCompatTextView moneyText;
        TextView titleText;
        View dividerLine;
        // holds the id of the view being looked up, reported if it is missing
        int id = AppResources.id.iv_arrow;
        arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage != null) {
            id = AppResources.id.rl_title;
            titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout != null) {
                id = AppResources.id.rv_children;
                // findChildViewById returns a generic type inferred from the assignment, so a view
                // with id rv_children that is not a RecyclerView fails with ClassCastException
                // here rather than returning null.
                childrenList = ViewBindings.findChildViewById(rootView, id);
                if (childrenList != null) {
                    id = AppResources.id.tv_money;
                    moneyText = ViewBindings.findChildViewById(rootView, id);
                    if (moneyText != null) {
                        id = AppResources.id.tv_title;
                        titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = AppResources.id.view_line;
                            dividerLine = ViewBindings.findChildViewById(rootView, id);
                            // dividerLine is typed only as View, so any view type with id
                            // view_line satisfies this check.
                            if (dividerLine != null) {
                                // The cast to LinearLayout runs only after all six lookups
                                // succeed; any other root type throws ClassCastException.
                                return new ItemRichesTitleBinding((LinearLayout) rootView, arrowImage, titleLayout,
                                        childrenList, moneyText, titleText, dividerLine);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup; for example, if rv_children is missing, the chain
        // stops after iv_arrow and rl_title, and rv_children is named.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

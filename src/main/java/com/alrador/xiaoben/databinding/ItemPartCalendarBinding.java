/*
 * Wraps the item_part_calendar layout: its RelativeLayout root plus three TextViews for day,
 * expend and income. The inflate overloads produce the root view and hand it to bind, which may
 * also be called on a view inflated elsewhere. bind looks up tv_day, tv_expend and tv_income in
 * that order and stops at the first missing one. That view is then reported by resource name in a
 * NullPointerException.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ItemPartCalendarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Not a looked-up child: bind sets it from the cast root view, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView expendText;

    @NonNull
    public final TextView incomeText;

    /**
     * Private; arguments come only from bind after its null checks.
     */
    private ItemPartCalendarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem, @NonNull TextView tvDay, @NonNull TextView tvExpend, @NonNull TextView tvIncome) {
        this.rootLayout = rootView;
        this.itemLayout = rlItem;
        this.dayText = tvDay;
        this.expendText = tvExpend;
        this.incomeText = tvIncome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added by
        // addView afterwards, with the parent's layout params already applied.
        View root = inflater.inflate(AppResources.layout.item_part_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartCalendarBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before a missing child could be reported.
        RelativeLayout itemLayout = (RelativeLayout) rootView;
        TextView dayText;
        TextView expendText;
        TextView incomeText;
        // holds the id of the view being looked up, reported if it is missing
        int id = AppResources.id.tv_day;
        dayText = ViewBindings.findChildViewById(rootView, id);
        if (dayText != null) {
            id = AppResources.id.tv_expend;
            expendText = ViewBindings.findChildViewById(rootView, id);
            if (expendText != null) {
                id = AppResources.id.tv_income;
                incomeText = ViewBindings.findChildViewById(rootView, id);
                if (incomeText != null) {
                    // The root is passed twice, once as the root and once as itemLayout.
                    return new ItemPartCalendarBinding((RelativeLayout) rootView, itemLayout, dayText, expendText, incomeText);
                }
            }
        }
        // id holds the lookup that returned null; for example, if tv_day and tv_expend are found
        // but tv_income is not, the message names tv_income.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

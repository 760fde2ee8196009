/*
 * Binds the activity_guide_accessibility_open layout, a LinearLayout holding three images, five
 * text views and no nested bindings. inflate turns the layout into views and calls bind. bind
 * checks every child in a fixed order: the three images first, then the texts in the order first,
 * go, hint, second, third. Any missing child stops bind with a NullPointerException that names the
 * missing id.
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

public final class ActivityGuideAccessibilityOpenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three image fields pair by position with the three text fields (first, second, third),
     * following their shared id prefixes.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView goText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Parameters arrive in the same order in which bind looks the views up, which is the order the
     * constructor call in bind must keep.
     */
    private ActivityGuideAccessibilityOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirst,
            @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull TextView tvFirst,
            @NonNull TextView tvGo, @NonNull TextView tvHint, @NonNull TextView tvSecond,
            @NonNull TextView tvThird) {
        this.rootView = rootView;
        this.firstImage = ivFirst;
        this.secondImage = ivSecond;
        this.thirdImage = ivThird;
        this.firstText = tvFirst;
        this.goText = tvGo;
        this.hintText = tvHint;
        this.secondText = tvSecond;
        this.thirdText = tvThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form of the overload below, with a null parent and no attaching.
     */
    @NonNull
    public static ActivityGuideAccessibilityOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideAccessibilityOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent straight to the inflater would return the parent instead of this
        // layout's root, so attaching is always done separately.
        View root = inflater.inflate(AppResources.layout.activity_guide_accessibility_open, parent, false);
        // Requires a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideAccessibilityOpenBinding bind(@NonNull View rootView) {
        // Holds the most recent id looked up, so the error path can report the one that failed.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one,
            // iv_first, is reported.
            id = AppResources.id.iv_first;
            ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = AppResources.id.iv_second;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            id = AppResources.id.iv_third;
            ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
            if (ivThird == null) {
                break missingId;
            }

            id = AppResources.id.tv_first;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            // tv_go is one of the ids shared with the other guide bindings, but each class looks
            // it up only inside its own root.
            id = AppResources.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = AppResources.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = AppResources.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = AppResources.id.tv_third;
            TextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            // The cast requires a LinearLayout at the top of the layout, and any other root type
            // fails with ClassCastException.
            return new ActivityGuideAccessibilityOpenBinding((LinearLayout) rootView, ivFirst, ivSecond, ivThird,
                    tvFirst, tvGo, tvHint, tvSecond, tvThird);
        }
        // getResourceName turns the numeric id into its full resource name for a readable error.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

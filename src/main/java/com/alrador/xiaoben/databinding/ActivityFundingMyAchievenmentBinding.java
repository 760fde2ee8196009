/*
 * Wraps the views of the activity_funding_my_achievenment layout in typed final fields, so callers
 * reach each one without repeated lookups. inflate builds the view tree and passes it to bind.
 * bind finds six required children by id, wraps the include_title subtree in a
 * LayoutCommonTitleBinding, and only then calls the private constructor. An instance therefore
 * exists only when every required view was found. The first missing view ends bind with an
 * exception that names its resource.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityFundingMyAchievenmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView specimenSeries;

    /**
     * Nested binding over the included title layout, so the title's children are reached through
     * this object instead of through lookups on the root.
     */
    @NonNull
    public final LayoutCommonTitleBinding titleBinding;

    @NonNull
    public final AppCompatImageView topBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView topName;

    @NonNull
    public final AppCompatTextView topTitle;

    /**
     * Callers get instances only from bind, which supplies every argument only after each lookup
     * has returned a non-null view.
     */
    private ActivityFundingMyAchievenmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ifvSpecimenSeries, @NonNull LayoutCommonTitleBinding includeTitle,
            @NonNull AppCompatImageView ivTopBg, @NonNull RecyclerView rv, @NonNull AppCompatTextView tvTopName,
            @NonNull AppCompatTextView tvTopTitle) {
        this.rootView = rootView;
        this.specimenSeries = ifvSpecimenSeries;
        this.titleBinding = includeTitle;
        this.topBg = ivTopBg;
        this.recyclerView = rv;
        this.topName = tvTopName;
        this.topTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityFundingMyAchievenmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFundingMyAchievenmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, but
        // attaching stays false here and is done by addView below, so the value handed to bind is
        // the layout root and not the parent.
        View root = inflater.inflate(AppResources.layout.activity_funding_my_achievenment, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFundingMyAchievenmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
            id = AppResources.id.ifv_specimen_series;
            ImageFilterView ifvSpecimenSeries = ViewBindings.findChildViewById(rootView, id);
            if (ifvSpecimenSeries == null) {
                break missingId;
            }

            id = AppResources.id.include_title;
            // The include is found as a plain View and only then handed to
            // LayoutCommonTitleBinding.bind, which maps the children inside it.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_includeTitle = LayoutCommonTitleBinding.bind(includeTitle);

            id = AppResources.id.iv_top_bg;
            AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = AppResources.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = AppResources.id.tv_top_name;
            AppCompatTextView tvTopName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopName == null) {
                break missingId;
            }

            id = AppResources.id.tv_top_title;
            AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown here.
            return new ActivityFundingMyAchievenmentBinding((ConstraintLayout) rootView, ifvSpecimenSeries,
                    binding_includeTitle, ivTopBg, rv, tvTopName, tvTopTitle);
        }
        // Reached only through a break. For example, if iv_top_bg is absent, id still equals
        // AppResources.id.iv_top_bg and that name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

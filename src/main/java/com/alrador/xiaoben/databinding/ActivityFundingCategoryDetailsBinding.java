/*
 * Binds the funding category details layout. Its root ConstraintLayout holds two included layouts,
 * each wrapped in its own binding class, plus a top background image, a list and a spacer View.
 * The inflate overloads create the tree and call bind. bind finds the five children by id in order
 * and either returns an immutable holder or throws NullPointerException naming the first one
 * missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityFundingCategoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  /**
   * Holds the binding made by LayoutFundingCategoryTopBinding.bind over the view under
   * include_top.
   */
  @NonNull
  public final LayoutFundingCategoryTopBinding topSection;

  @NonNull
  public final AppCompatImageView topBackground;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View and found under space_bar, so only View's API is available on it without a
   * cast.
   */
  @NonNull
  public final View spaceBar;

  /**
   * The arguments map to fields by position, and the parameter names follow the layout ids, not
   * the field names.
   */
  private ActivityFundingCategoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBinding includeTitle,
      @NonNull LayoutFundingCategoryTopBinding includeTop, @NonNull AppCompatImageView ivTopBg,
      @NonNull RecyclerView rv, @NonNull View spaceBar) {
    this.rootView = rootView;
    this.titleBar = includeTitle;
    this.topSection = includeTop;
    this.topBackground = ivTopBg;
    this.recyclerView = rv;
    this.spaceBar = spaceBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundingCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundingCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root itself reaches bind; the parent only lends
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.activity_funding_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundingCategoryDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks to the throw below with id still naming the missing view.
    missingId: {
      id = AppResources.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Included layouts are bound as soon as they are found, so the title binding exists before
      // include_top is looked up.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(includeTitle);

      id = AppResources.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Bound before iv_top_bg, rv and space_bar are checked.
      LayoutFundingCategoryTopBinding binding_topSection = LayoutFundingCategoryTopBinding.bind(includeTop);

      id = AppResources.id.iv_top_bg;
      AppCompatImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.space_bar;
      View spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFundingCategoryDetailsBinding((ConstraintLayout) rootView, binding_titleBar,
          binding_topSection, topBackground, recyclerView, spaceBar);
    }
    // Example: if only space_bar is absent, both nested bindings have already been built and are
    // dropped when this throws, and the message names space_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

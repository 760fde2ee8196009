/*
 * Wraps an inflated conclusion screen whose root is a ConstraintLayout and exposes its
 * RecyclerView and a nested title-bar binding as final fields. Both inflate overloads end in bind,
 * and bind can also be called on a view that is already inflated. bind looks up each required
 * child by id and either builds the object or throws, naming the first id it could not find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityConclusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConclusion;

  @NonNull
  public final LayoutCommonTitleBinding topBar;

  private ActivityConclusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConclusion, @NonNull LayoutCommonTitleBinding topBar) {
    this.rootView = rootView;
    this.rvConclusion = rvConclusion;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params while keeping the returned view
    // as the inflated root that bind expects. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(AppResources.layout.activity_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConclusionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.rv_conclusion;
      RecyclerView rvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (rvConclusion == null) {
        break missingId;
      }

      id = AppResources.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The title bar's children are resolved by its own binding class, and anything that call
      // throws propagates out of this bind.
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new ActivityConclusionBinding((ConstraintLayout) rootView, rvConclusion,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

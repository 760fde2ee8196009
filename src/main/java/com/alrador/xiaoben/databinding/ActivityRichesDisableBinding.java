/*
 * Binds the activity_riches_disable layout, whose root is a LinearLayout holding a RecyclerView
 * and the included title bar. inflate builds the view tree and passes it to bind. bind looks up
 * both children by ID, wraps the title bar in its own binding, and throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityRichesDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvAssetsDisable;

  @NonNull
  public final LayoutCommonTitleBinding topBar;

  private ActivityRichesDisableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvAssetsDisable, @NonNull LayoutCommonTitleBinding topBar) {
    this.rootView = rootView;
    this.rlvAssetsDisable = rlvAssetsDisable;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichesDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichesDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_riches_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichesDisableBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A break carries control past the return to the error code, with id still set to the lookup
    // that failed. rlv_assets_disable is checked before top_bar, so if both are absent only
    // rlv_assets_disable is reported.
    missingId: {
      id = AppResources.id.rlv_assets_disable;
      RecyclerView rlvAssetsDisable = ViewBindings.findChildViewById(rootView, id);
      if (rlvAssetsDisable == null) {
        break missingId;
      }

      id = AppResources.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The title bar's view is wrapped in its own binding so callers reach its children through
      // the topBar field.
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityRichesDisableBinding((LinearLayout) rootView, rlvAssetsDisable,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a RelativeLayout and holds two required ImageViews, found by the
 * ids iv_bg and iv_widget. Both inflate overloads pass the new root to bind, which checks iv_bg
 * before iv_widget and throws a NullPointerException naming the first one not found, so a built
 * instance never holds a null view.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutPartMiddleFundingPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWidget;

  private LayoutPartMiddleFundingPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivWidget) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivWidget = ivWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartMiddleFundingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartMiddleFundingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent
    // yet returns the root itself; a true attachToParent then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.layout_part_middle_funding_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartMiddleFundingPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = AppResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_widget;
      ImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new LayoutPartMiddleFundingPreviewBinding((RelativeLayout) rootView, ivBg, ivWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

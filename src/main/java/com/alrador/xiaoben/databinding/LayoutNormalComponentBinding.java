/*
 * Binds a RelativeLayout holding two ImageViews, iv_arrow and iv_content. bind looks up iv_arrow
 * before iv_content, so when both are missing the error names iv_arrow.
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

public final class LayoutNormalComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivContent;

  private LayoutNormalComponentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivContent) {
    this.root = rootView;
    this.ivArrow = ivArrow;
    this.ivContent = ivContent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNormalComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_normal_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run alphabetically by id, not in layout order; id is set before each search so the
      // error path knows which one failed.
      id = AppResources.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.id.iv_content;
      ImageView ivContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Both children resolved; the root cast assumes a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new LayoutNormalComponentBinding((RelativeLayout) rootView, ivArrow, ivContent);
    }
    // The int id becomes a readable package:id/name string through the root's resources, so the
    // message names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

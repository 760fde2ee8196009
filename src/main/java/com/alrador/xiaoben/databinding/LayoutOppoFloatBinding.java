/*
 * Binds a floating layout that has no child views to look up: its RelativeLayout root is exposed
 * twice, as root and as parentLayout. Inflating creates the tree, and bind only checks for null
 * and casts it.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutOppoFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Always the same object as root, taken from the cast in bind.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private LayoutOppoFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout) {
    this.root = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOppoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOppoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but attaches only when asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_oppo_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOppoFloatBinding bind(@NonNull View rootView) {
    // Explicit guard: a null rootView throws here with the message rootView, since no child lookup
    // would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than RelativeLayout throws a ClassCastException.
    RelativeLayout parentLayout = (RelativeLayout) rootView;

    return new LayoutOppoFloatBinding((RelativeLayout) rootView, parentLayout);
  }
}

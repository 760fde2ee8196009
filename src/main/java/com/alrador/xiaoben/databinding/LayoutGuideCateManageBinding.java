/*
 * Gives typed access to a layout whose whole tree is one ImageView. Both inflate overloads end in
 * bind, which only null-checks and casts the root, since there are no child views to resolve.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutGuideCateManageBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private LayoutGuideCateManageBinding(@NonNull ImageView rootView) {
    this.root = rootView;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGuideCateManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideCateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from it;
    // attaching is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_guide_cate_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideCateManageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuideCateManageBinding((ImageView) rootView);
  }
}

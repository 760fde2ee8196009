/*
 * Binds a layout whose whole content is a single ImageView root with no child views to look up.
 * bind therefore only checks for null and casts, and getRoot gives back that ImageView.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.R;

public final class LayoutBillEditBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutBillEditBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bill_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillEditBinding bind(@NonNull View rootView) {
    // There are no children whose lookup would fail first, so a null root is the only input
    // rejected by name. It throws an exception with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ImageView.
    return new LayoutBillEditBinding((ImageView) rootView);
  }
}

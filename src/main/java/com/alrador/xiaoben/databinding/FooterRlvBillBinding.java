/*
 * Wraps the footer_rlv_bill layout, whose root is a TextView and holds no child views to look up.
 * inflate builds it and optionally attaches it to a parent, and bind casts the root.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.R;

/**
 * A view binding class for the layout footer_rlv_bill.xml.
 */
public final class FooterRlvBillBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private FooterRlvBillBinding(@NonNull final TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static FooterRlvBillBinding bind(@NonNull final View rootView) {
    // A null root fails here with the message rootView. A root of another view type fails at the
    // TextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterRlvBillBinding((TextView) rootView);
  }

  @NonNull
  public static FooterRlvBillBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRlvBillBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches the view; that happens on the next lines only when requested, which
    // requires a non-null parent.
    final View root = inflater.inflate(R.layout.footer_rlv_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the footer_home_bill_list layout, a RelativeLayout root holding one required tv_hint
 * child. inflate builds the view tree, optionally attaches it to a parent, then calls bind. bind
 * finds the hint view and throws with the resource name if it is missing.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.R;

/**
 * A view binding class for the layout footer_home_bill_list.xml.
 */
public final class FooterHomeBillListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView hintText;

  /**
   * Called only from bind, after tv_hint has been found, so hintText is never null.
   */
  private FooterHomeBillListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView tvHint) {
    this.root = rootView;
    this.hintText = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FooterHomeBillListBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hint;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after tv_hint is found. A layout missing that
      // child therefore reports the missing ID rather than a ClassCastException.
      return new FooterHomeBillListBinding((RelativeLayout) rootView, hintText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FooterHomeBillListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeBillListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params but is not attached here, and it must be non-null if
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.footer_home_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

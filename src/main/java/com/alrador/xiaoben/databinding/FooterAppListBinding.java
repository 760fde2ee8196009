/*
 * Wraps the footer_app_list layout, whose root is itself a TextView, so binding needs no child
 * lookups. inflate builds the view, optionally adds it to the parent, and bind simply casts the
 * root.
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
 * A view binding class for the layout footer_app_list.xml.
 */
public final class FooterAppListBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private FooterAppListBinding(@NonNull final TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static FooterAppListBinding bind(@NonNull final View rootView) {
    // The explicit check makes a null root fail with the message rootView. A non-null root that is
    // not a TextView fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterAppListBinding((TextView) rootView);
  }

  @NonNull
  public static FooterAppListBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params
    // until a container later assigns some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAppListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.footer_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

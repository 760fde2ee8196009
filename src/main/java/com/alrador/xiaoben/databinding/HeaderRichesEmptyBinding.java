/*
 * Wraps a header layout that has only a FrameLayout root and no child views to look up, so bind
 * just checks the root and casts it.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class HeaderRichesEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private HeaderRichesEmptyBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderRichesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRichesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, then added only if attachToParent is true; a
    // null parent with true throws at addView.
    View root = inflater.inflate(AppResources.layout.header_riches_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRichesEmptyBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation before the cast. A root
    // that is not a FrameLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderRichesEmptyBinding((FrameLayout) rootView);
  }
}

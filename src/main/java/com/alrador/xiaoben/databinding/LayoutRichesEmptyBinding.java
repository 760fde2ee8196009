/*
 * Wraps the layout_riches_empty layout, whose LinearLayout root has no child views exposed, so the
 * binding holds only the root. inflate creates the view tree and bind wraps its root without any
 * child lookups.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutRichesEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRichesEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind then wraps.
    View root = inflater.inflate(AppResources.layout.layout_riches_empty, parent, false);
    // With attachToParent true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichesEmptyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the root itself, so a null root fails
    // with the message "rootView" rather than later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutRichesEmptyBinding((LinearLayout) rootView);
  }
}

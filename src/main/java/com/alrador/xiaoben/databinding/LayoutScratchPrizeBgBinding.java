/*
 * Wraps the layout_scratch_prize_bg layout, whose RelativeLayout root has no child views exposed,
 * so the binding holds only the root. inflate builds the tree and bind wraps its root without any
 * child lookups.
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

public final class LayoutScratchPrizeBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutScratchPrizeBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScratchPrizeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScratchPrizeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and wrapped.
    View root = inflater.inflate(AppResources.layout.layout_scratch_prize_bg, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScratchPrizeBgBinding bind(@NonNull View rootView) {
    // With no children to find, bind only guards against a null root and reports it with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RelativeLayout.
    return new LayoutScratchPrizeBgBinding((RelativeLayout) rootView);
  }
}

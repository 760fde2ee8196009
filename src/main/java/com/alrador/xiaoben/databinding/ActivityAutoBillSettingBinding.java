/*
 * Wraps a layout whose only bound view is its own FrameLayout root, which also serves as the
 * fragment container. Both inflate overloads end in bind. bind only checks for null and casts; it
 * searches for no children.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.R;

public final class ActivityAutoBillSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Same object as root, because bind assigns the one cast view to both fields.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityAutoBillSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAutoBillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoBillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_auto_bill_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoBillSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container. A rootView that is not a FrameLayout therefore fails here
    // with ClassCastException, not with a missing-view message.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityAutoBillSettingBinding((FrameLayout) rootView, fragmentContainer);
  }
}

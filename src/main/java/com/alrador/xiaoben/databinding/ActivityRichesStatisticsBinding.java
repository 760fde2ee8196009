/*
 * Binds the activity_riches_statistics layout, which has no children looked up by ID, so the
 * binding holds only its RelativeLayout root. inflate works as in the sibling bindings and hands
 * the root to bind.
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

public final class ActivityRichesStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityRichesStatisticsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_riches_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichesStatisticsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is that a root was given; a null
    // rootView throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root and throws ClassCastException for any other view
    // type.
    return new ActivityRichesStatisticsBinding((RelativeLayout) rootView);
  }
}

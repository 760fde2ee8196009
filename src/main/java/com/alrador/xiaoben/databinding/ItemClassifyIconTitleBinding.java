/*
 * Wraps the item_classify_icon_title layout, whose root is a single TextView exposed both as the
 * root and as tvIconTitle. Both inflate overloads end in bind. bind needs no id lookups because
 * the layout has no children.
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

public final class ItemClassifyIconTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvIconTitle;

  private ItemClassifyIconTitleBinding(@NonNull TextView rootView, @NonNull TextView tvIconTitle) {
    this.rootView = rootView;
    this.tvIconTitle = tvIconTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_classify_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyIconTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. A root that is not a TextView throws ClassCastException.
    TextView tvIconTitle = (TextView) rootView;

    return new ItemClassifyIconTitleBinding((TextView) rootView, tvIconTitle);
  }
}

/*
 * Binds a RelativeLayout holding an ImageView and two TextViews, and also exposes the root a
 * second time as rlEmpty. bind resolves ic_content, tv_button and tv_content by id and fails at
 * the first absent one, while rlEmpty comes straight from rootView with no lookup or null check.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutNormalEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icContent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  private LayoutNormalEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icContent,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvButton, @NonNull TextView tvContent) {
    this.root = rootView;
    this.icContent = icContent;
    this.rlEmpty = rlEmpty;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNormalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_normal_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ic_content is searched before rlEmpty is assigned, so a missing ic_content throws before
      // the root is ever cast.
      id = AppResources.id.ic_content;
      ImageView icContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icContent == null) {
        break missingId;
      }

      // The root view itself is the rl_empty layout.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      // rlEmpty and root are now the same object, so a change made through either field shows on
      // the other; no id is recorded for it, so it can never be the view the error names.
      id = AppResources.id.tv_button;
      TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // root and rlEmpty receive the same rootView reference, so getRoot() and rlEmpty return one
      // object.
      return new LayoutNormalEmptyBinding((RelativeLayout) rootView, icContent, rlEmpty, tvButton,
          tvContent);
    }
    // id can only be ic_content, tv_button or tv_content here, as those are the only ids assigned
    // before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the funding empty layout, which has a RelativeLayout root, two ImageViews, a LinearLayout,
 * a ConstraintLayout and a TextView. The inflate methods build the tree and pass it to bind. bind
 * requires all five children by id before the private constructor stores them, so an instance
 * never has a null field.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class LayoutFundingEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout emptyRoot;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView contentText;

  /**
   * Only stores its arguments; bind has already rejected nulls, and the argument order there must
   * match this list.
   */
  private LayoutFundingEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llTop, @NonNull ConstraintLayout rlBottom,
      @NonNull TextView tvContent) {
    this.emptyRoot = rootView;
    this.firstImage = iv1;
    this.emptyImage = ivEmpty;
    this.topLayout = llTop;
    this.bottomLayout = rlBottom;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return emptyRoot;
  }

  @NonNull
  public static LayoutFundingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; passing false here keeps the returned
   * root the layout's own view, not parent.
   */
  @NonNull
  public static LayoutFundingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_funding_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only iv_empty were missing, iv1 is found, id holds iv_empty when the break fires,
   * and the message names iv_empty; ll_top and the ids after it go unchecked.
   */
  @NonNull
  public static LayoutFundingEmptyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = AppResources.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = AppResources.id.rl_bottom;
      // The generic lookup is cast to ConstraintLayout at this assignment, so a view with this id
      // of another type throws ClassCastException here instead of reporting a missing view.
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found.
      return new LayoutFundingEmptyBinding((RelativeLayout) rootView, iv1, ivEmpty, llTop,
          rlBottom, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

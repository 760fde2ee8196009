/*
 * Wraps the layout_part_small_count_down_icon layout, whose root is a RelativeLayout, and exposes
 * three ImageViews and one TextView as final fields. The inflate methods turn the layout resource
 * into a view tree and pass its root to bind. bind finds the four ids in order and builds the
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first one that is absent.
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

public final class LayoutPartSmallCountDownIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCountDown;

  @NonNull
  public final ImageView ivTvBg;

  @NonNull
  public final TextView tvCountDownDesc;

  private LayoutPartSmallCountDownIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivCountDown, @NonNull ImageView ivTvBg,
      @NonNull TextView tvCountDownDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCountDown = ivCountDown;
    this.ivTvBg = ivTvBg;
    this.tvCountDownDesc = tvCountDownDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartSmallCountDownIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartSmallCountDownIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, so the
    // view returned is the layout's root rather than the parent.
    View root = inflater.inflate(AppResources.layout.layout_part_small_count_down_icon, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartSmallCountDownIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If iv_bg and iv_count_down exist but iv_tv_bg does not, the block is left with id set to
    // iv_tv_bg, and tv_count_down_desc is never looked up.
    missingId: {
      id = AppResources.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_count_down;
      ImageView ivCountDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = AppResources.id.iv_tv_bg;
      ImageView ivTvBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvBg == null) {
        break missingId;
      }

      id = AppResources.id.tv_count_down_desc;
      TextView tvCountDownDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDesc == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException when bind receives a view of
      // another class.
      return new LayoutPartSmallCountDownIconBinding((RelativeLayout) rootView, ivBg, ivCountDown,
          ivTvBg, tvCountDownDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, for example one ending in
    // id/iv_tv_bg, rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

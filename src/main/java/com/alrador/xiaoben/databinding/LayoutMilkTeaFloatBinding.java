/*
 * Binds a RelativeLayout holding a CountDownTextView, an ImageView and an AppCompatTextView.
 * inflate builds the tree, and bind resolves cdtv_coupon, iv_image and tv_over_title in that
 * order, throwing with the resource name of the first one absent. Each cast expects the exact
 * class declared in the layout, so changing a view's class there means changing its field,
 * parameter and cast here as well.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.CountDownTextView;

public final class LayoutMilkTeaFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CountDownTextView cdtvCoupon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tvOverTitle;

  private LayoutMilkTeaFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownTextView cdtvCoupon, @NonNull ImageView ivImage,
      @NonNull AppCompatTextView tvOverTitle) {
    this.root = rootView;
    this.cdtvCoupon = cdtvCoupon;
    this.ivImage = ivImage;
    this.tvOverTitle = tvOverTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMilkTeaFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMilkTeaFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_milk_tea_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMilkTeaFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cdtv_coupon belongs to a view that is not a CountDownTextView, the cast throws
      // ClassCastException rather than reaching the missing-id error.
      id = AppResources.id.cdtv_coupon;
      CountDownTextView cdtvCoupon = (CountDownTextView) ViewBindings.findChildViewById(rootView, id);
      if (cdtvCoupon == null) {
        break missingId;
      }

      id = AppResources.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.tv_over_title;
      // The cast succeeds only if the inflated object is an AppCompatTextView or a subclass of it.
      AppCompatTextView tvOverTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverTitle == null) {
        break missingId;
      }

      return new LayoutMilkTeaFloatBinding((RelativeLayout) rootView, cdtvCoupon, ivImage,
          tvOverTitle);
    }
    // Lookups search only inside this rootView, so the iv_image id, also used by another binding,
    // does not clash between layouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

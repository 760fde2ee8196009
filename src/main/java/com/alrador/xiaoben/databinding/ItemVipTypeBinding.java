/*
 * Wraps the item_vip_type layout, a RelativeLayout row with content, name, description, prefix,
 * price, original price and coupon flag views, in typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up seven children by id in a fixed order and takes the root itself
 * as rlLayout. It throws NullPointerException naming the first id not found. The price field is a
 * RollingTextView rather than a plain TextView, so the layout must declare that class for
 * tv_price.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final AppCompatTextView tvCouponFlag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrefix;

  /**
   * Typed as RollingTextView, so bind's cast throws ClassCastException if the tv_price view in the
   * layout is of another class.
   */
  @NonNull
  public final RollingTextView tvPrice;

  private ItemVipTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLayout, @NonNull AppCompatTextView tvCouponFlag, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrefix,
      @NonNull RollingTextView tvPrice) {
    this.rootLayout = rootView;
    this.rlContent = rlContent;
    this.rlLayout = rlLayout;
    this.tvCouponFlag = tvCouponFlag;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrefix = tvPrefix;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater only uses parent for layout params; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first and breaks on null, so the first absent view ends the
    // search: if rl_content and tv_coupon_flag are found but tv_desc is not, id still holds
    // tv_desc and the later lookups never run.
    missingId: {
      id = AppResources.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // rlLayout is the root view itself rather than a lookup, so it cannot be missing; the cast
      // only requires the layout root to be a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = AppResources.id.tv_coupon_flag;
      AppCompatTextView tvCouponFlag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFlag == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = AppResources.id.tv_prefix;
      TextView tvPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = AppResources.id.tv_price;
      RollingTextView tvPrice = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemVipTypeBinding(rlLayout, rlContent, rlLayout, tvCouponFlag,
          tvDesc, tvName, tvOriginalPrice, tvPrefix, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives the
    // message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

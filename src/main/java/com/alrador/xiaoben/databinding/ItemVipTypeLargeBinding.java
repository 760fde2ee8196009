/*
 * Wraps the item_vip_type_large layout with the same fields, root type and lookup order as the
 * item_vip_type binding. The two classes share no type beyond ViewBinding, so code that handles
 * both must do so separately. inflate produces the view tree and bind resolves the seven required
 * children, reusing the root as rlLayout. A missing child stops binding with a
 * NullPointerException that carries that child's resource name.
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

public final class ItemVipTypeLargeBinding implements ViewBinding {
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
   * The cast to RollingTextView in bind requires the tv_price view in this layout to be that class
   * or a subclass.
   */
  @NonNull
  public final RollingTextView tvPrice;

  private ItemVipTypeLargeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent,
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
  public static ItemVipTypeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // adding it; the explicit addView then needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.item_vip_type_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeLargeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw; because id is assigned
    // before each lookup, a layout lacking only tv_original_price reports that id after the first
    // four checks pass.
    missingId: {
      id = AppResources.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, so this step never breaks out of the block; a
      // non-RelativeLayout root throws ClassCastException here.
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

      return new ItemVipTypeLargeBinding(rlLayout, rlContent, rlLayout,
          tvCouponFlag, tvDesc, tvName, tvOriginalPrice, tvPrefix, tvPrice);
    }
    // Converts the failing id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

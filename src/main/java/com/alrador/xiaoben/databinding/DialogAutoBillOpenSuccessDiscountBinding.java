/*
 * Binds the views of the dialog_auto_bill_open_success_discount layout to typed public fields,
 * including a CountDownTextView timer. The inflate overloads produce the view tree and pass it to
 * bind. bind fetches eight descendants by id in a fixed order and takes the root itself as
 * rlLayout. It either builds the instance or throws a NullPointerException naming the first id not
 * found.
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
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.CountDownTextView;

public final class DialogAutoBillOpenSuccessDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVipConfig;

  /**
   * Refers to the same RelativeLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGiveUp;

  /**
   * Typed as an ImageView, so the view with id tv_right_now_open in the layout must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvRightNowOpen;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final CountDownTextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private DialogAutoBillOpenSuccessDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVipConfig, @NonNull RelativeLayout rlLayout, @NonNull Space space,
      @NonNull TextView tvDiscount, @NonNull TextView tvGiveUp, @NonNull ImageView tvRightNowOpen,
      @NonNull TextView tvSubTitle, @NonNull CountDownTextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llVipConfig = llVipConfig;
    this.rlLayout = rlLayout;
    this.space = space;
    this.tvDiscount = tvDiscount;
    this.tvGiveUp = tvGiveUp;
    this.tvRightNowOpen = tvRightNowOpen;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoBillOpenSuccessDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoBillOpenSuccessDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the layout's root, while
    // parent still lends layout parameters. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(AppResources.layout.dialog_auto_bill_open_success_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoBillOpenSuccessDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = AppResources.id.ll_vip_config;
      LinearLayout llVipConfig = ViewBindings.findChildViewById(rootView, id);
      if (llVipConfig == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below rootView and
      // could never match the root's own id. Instead the root is cast, so a root that is not a
      // RelativeLayout throws ClassCastException here, before any later lookup.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = AppResources.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = AppResources.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = AppResources.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = AppResources.id.tv_right_now_open;
      ImageView tvRightNowOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNowOpen == null) {
        break missingId;
      }

      id = AppResources.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_timer;
      // The generic lookup casts to CountDownTextView on assignment. A plain TextView with id
      // tv_timer surfaces as ClassCastException rather than as a missing id.
      CountDownTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAutoBillOpenSuccessDiscountBinding((RelativeLayout) rootView, llVipConfig,
          rlLayout, space, tvDiscount, tvGiveUp, tvRightNowOpen, tvSubTitle, tvTimer, tvTitle);
    }
    // Example: if ll_vip_config and space resolve but tv_discount does not, id holds tv_discount's
    // id and the exception names that resource. Nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fast payment layout: a RelativeLayout root with two background images
 * and four LinearLayout containers for payment codes and QR codes. inflate creates the root and
 * hands it to bind. bind looks up the six children by id and builds the instance only if every one
 * is present. Otherwise it throws with the first missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutPartMiddleFastPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a RelativeLayout, since it casts to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView whiteBgImage;

  /**
   * These four LinearLayouts are held only as containers. This class attaches no listeners, so any
   * click handling is set by callers on these fields.
   */
  @NonNull
  public final LinearLayout alipayPaymentCodeLayout;

  @NonNull
  public final LinearLayout alipayQrCodeLayout;

  @NonNull
  public final LinearLayout wechatPaymentCodeLayout;

  @NonNull
  public final LinearLayout wechatQrCodeLayout;

  /**
   * Only bind calls this, after checking each of the six views is non-null.
   */
  private LayoutPartMiddleFastPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView whiteBgImage,
      @NonNull LinearLayout alipayPaymentCodeLayout, @NonNull LinearLayout alipayQrCodeLayout,
      @NonNull LinearLayout wechatPaymentCodeLayout, @NonNull LinearLayout wechatQrCodeLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.whiteBgImage = whiteBgImage;
    this.alipayPaymentCodeLayout = alipayPaymentCodeLayout;
    this.alipayQrCodeLayout = alipayQrCodeLayout;
    this.wechatPaymentCodeLayout = wechatPaymentCodeLayout;
    this.wechatQrCodeLayout = wechatQrCodeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartMiddleFastPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without parent layout params and without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartMiddleFastPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. A non-null parent only provides the root's layout params, and addView
    // attaches it afterwards, so bind gets the inflated view. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.layout_part_middle_fast_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartMiddleFastPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The steps run in field order and set id before each search. If iv_bg and iv_white_bg exist
    // but ll_alipay_payment_code does not, id holds that id at the break and only that view is
    // reported.
    missingId: {
      id = AppResources.id.iv_bg;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_white_bg;
      ImageView whiteBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whiteBgImage == null) {
        break missingId;
      }

      id = AppResources.id.ll_alipay_payment_code;
      LinearLayout alipayPaymentCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alipayPaymentCodeLayout == null) {
        break missingId;
      }

      id = AppResources.id.ll_alipay_qr_code;
      LinearLayout alipayQrCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alipayQrCodeLayout == null) {
        break missingId;
      }

      id = AppResources.id.ll_wechat_payment_code;
      LinearLayout wechatPaymentCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wechatPaymentCodeLayout == null) {
        break missingId;
      }

      id = AppResources.id.ll_wechat_qr_code;
      LinearLayout wechatQrCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wechatQrCodeLayout == null) {
        break missingId;
      }

      // Runs only once all six views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutPartMiddleFastPaymentBinding((RelativeLayout) rootView, bgImage, whiteBgImage,
          alipayPaymentCodeLayout, alipayQrCodeLayout, wechatPaymentCodeLayout,
          wechatQrCodeLayout);
    }
    // Turns the int id back into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

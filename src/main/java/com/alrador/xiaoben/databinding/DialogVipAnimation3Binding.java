/*
 * Binds dialog_vip_animation_3: a RelativeLayout root holding an ImageView, a LinearLayout, an
 * inner RelativeLayout and three text views. One of the text views is a RollingTextView from the
 * rollingtextview library and two are custom FontSoulLightTextView. bind resolves the six ids in a
 * fixed order and either builds the holder or throws for the first id that is absent. Both inflate
 * overloads end in bind, so every instance has every field set.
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
import com.alrador.xiaoben.ui.widget.FontSoulLightTextView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class DialogVipAnimation3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout moneyLayout;

  /**
   * animationRoot is rl_animation_root, a RelativeLayout separate from rootView. The lookup
   * searches below the root, so the root itself cannot fill this field.
   */
  @NonNull
  public final RelativeLayout animationRoot;

  /**
   * decimalText, moneyText and symbolText come from tv_decimal, tv_money and tv_symbol.
   * moneyLayout is ll_money and imageView is iv_img.
   */
  @NonNull
  public final FontSoulLightTextView decimalText;

  @NonNull
  public final RollingTextView moneyText;

  @NonNull
  public final FontSoulLightTextView symbolText;

  private DialogVipAnimation3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llMoney, @NonNull RelativeLayout rlAnimationRoot,
      @NonNull FontSoulLightTextView tvDecimal, @NonNull RollingTextView tvMoney,
      @NonNull FontSoulLightTextView tvSymbol) {
    this.rootView = rootView;
    this.imageView = ivImg;
    this.moneyLayout = llMoney;
    this.animationRoot = rlAnimationRoot;
    this.decimalText = tvDecimal;
    this.moneyText = tvMoney;
    this.symbolText = tvSymbol;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAnimation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAnimation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_vip_animation_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAnimation3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = AppResources.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = AppResources.id.rl_animation_root;
      RelativeLayout rlAnimationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimationRoot == null) {
        break missingId;
      }

      id = AppResources.id.tv_decimal;
      FontSoulLightTextView tvDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimal == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      // tv_money must resolve to a RollingTextView, not a plain TextView, or the assignment throws
      // ClassCastException.
      RollingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_symbol;
      FontSoulLightTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new DialogVipAnimation3Binding((RelativeLayout) rootView, ivImg, llMoney,
          rlAnimationRoot, tvDecimal, tvMoney, tvSymbol);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, a layout
    // lacking tv_symbol passes the first five checks, and the message names tv_symbol's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

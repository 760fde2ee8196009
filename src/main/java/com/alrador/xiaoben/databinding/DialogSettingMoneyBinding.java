/*
 * Binds the dialog_setting_money layout, rooted in a ConstraintLayout, to five typed children
 * including the app's NumberKeyboard. inflate delegates to bind, which resolves each id in order
 * and throws naming the first one missing.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.keyboard.NumberKeyboard;

public final class DialogSettingMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind after all five lookups succeed; the argument order must match bind's
   * call.
   */
  private DialogSettingMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull NumberKeyboard keyboard,
      @NonNull LinearLayout llData, @NonNull TextView tvMoney, @NonNull TextView tvSymbol,
      @NonNull TextView tvTip) {
    this.root = rootView;
    this.keyboard = keyboard;
    this.llData = llData;
    this.tvMoney = tvMoney;
    this.tvSymbol = tvSymbol;
    this.tvTip = tvTip;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSettingMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(AppResources.layout.dialog_setting_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it holding the id that failed.
      id = AppResources.id.keyboard;
      // Cast to NumberKeyboard happens at this assignment, so another view class under this id
      // throws ClassCastException.
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = AppResources.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = AppResources.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a missing id is reported before a
      // wrong root class would be.
      return new DialogSettingMoneyBinding((ConstraintLayout) rootView, keyboard, llData, tvMoney,
          tvSymbol, tvTip);
    }
    // getResourceName gives the full package:type/entry form of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

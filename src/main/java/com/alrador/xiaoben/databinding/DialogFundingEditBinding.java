/*
 * Binds the funding edit dialog layout: a NumberKeyboard, a data LinearLayout, and money, symbol
 * and tip texts under a ConstraintLayout root. inflate creates the tree and calls bind, which
 * finds the five children in order. bind throws on the first one that is missing, so a returned
 * binding never has a null field.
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

public final class DialogFundingEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView tipText;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private DialogFundingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberKeyboard keyboard, @NonNull LinearLayout llData,
      @NonNull TextView tvMoney, @NonNull TextView tvSymbol, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.dataLayout = llData;
    this.moneyText = tvMoney;
    this.symbolText = tvSymbol;
    this.tipText = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only supplies layout params; the addView below attaches
    // when asked, and so a true flag needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_funding_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundingEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // Each block sets id first, so a failing lookup leaves id naming the view that was not
      // found.
      id = AppResources.id.keyboard;
      // The cast throws ClassCastException if the view with this id is not a NumberKeyboard.
      NumberKeyboard keyboard = (NumberKeyboard) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = AppResources.id.ll_data;
      LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      TextView moneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = AppResources.id.tv_symbol;
      TextView symbolText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = AppResources.id.tv_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires a ConstraintLayout root.
      return new DialogFundingEditBinding((ConstraintLayout) rootView, keyboard, dataLayout,
          moneyText, symbolText, tipText);
    }
    // Reached only by a break. For example, if keyboard and ll_data exist but tv_money does not,
    // the message names tv_money's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

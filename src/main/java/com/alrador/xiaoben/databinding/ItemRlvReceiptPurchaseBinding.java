/*
 * Holds the classify, money and num text views of one purchase-receipt item whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass it to bind, which can also
 * be used alone on a view inflated elsewhere. bind resolves all three AppCompatTextView children
 * and builds the holder only when each one exists; otherwise it throws with the name of the
 * missing id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvReceiptPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView classifyText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView numText;

  private ItemRlvReceiptPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClassify, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.classifyText = tvClassify;
    this.moneyText = tvMoney;
    this.numText = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvReceiptPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvReceiptPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the ConstraintLayout root. The parent, if any, only
    // lends layout parameters until the addView call below, which requires it to be non-null.
    View root = inflater.inflate(AppResources.layout.item_rlv_receipt_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvReceiptPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is classify, money, num. id always holds the id of the latest lookup, which
    // is the one reported after a break.
    missingId: {
      id = AppResources.id.tv_classify;
      AppCompatTextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Unlike the RelativeLayout items, this root is cast to ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ItemRlvReceiptPurchaseBinding((ConstraintLayout) rootView, tvClassify, tvMoney,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

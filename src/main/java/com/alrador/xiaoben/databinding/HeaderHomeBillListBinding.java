/*
 * Wraps a header layout with a RelativeLayout root and exposes its two text views as typed fields.
 * Inflation always ends in bind, which looks up both children by ID. It constructs the binding
 * only if both exist; otherwise it throws with the missing ID's name.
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

import com.alrador.xiaoben.AppResources;

public final class HeaderHomeBillListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvAllBills;

  @NonNull
  public final TextView tvThisMonthBill;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private HeaderHomeBillListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAllBills,
      @NonNull TextView tvThisMonthBill) {
    this.root = rootView;
    this.tvAllBills = tvAllBills;
    this.tvThisMonthBill = tvThisMonthBill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderHomeBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.header_home_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBillListBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id still holding its ID.
    int id;
    // tv_all_bills is checked before tv_this_month_bill, so if both are missing the message names
    // tv_all_bills.
    missingId: {
      id = AppResources.id.tv_all_bills;
      TextView tvAllBills = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllBills == null) {
        break missingId;
      }

      id = AppResources.id.tv_this_month_bill;
      TextView tvThisMonthBill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthBill == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the inflated layout is not a RelativeLayout.
      return new HeaderHomeBillListBinding((RelativeLayout) rootView, tvAllBills, tvThisMonthBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

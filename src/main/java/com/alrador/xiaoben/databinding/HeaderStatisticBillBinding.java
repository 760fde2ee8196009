/*
 * Binds a header layout with a RelativeLayout root holding a radio group, two radio buttons, a
 * title text view and a plain View. Both inflate overloads end in bind, which resolves the five
 * children by ID in order. It builds the binding only when all five exist; otherwise it throws
 * with the first missing ID's resource name. The root stays private behind getRoot.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class HeaderStatisticBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The two buttons are looked up separately from rgBill, so callers reach each button directly
   * rather than through the group.
   */
  @NonNull
  public final RadioButton rbBillExp;

  @NonNull
  public final RadioButton rbBillIncome;

  @NonNull
  public final RadioGroup rgBill;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after every view lookup returned non-null.
   */
  private HeaderStatisticBillBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbBillExp,
      @NonNull RadioButton rbBillIncome, @NonNull RadioGroup rgBill, @NonNull TextView tvTrendTitle,
      @NonNull View viewLine) {
    this.root = rootView;
    this.rbBillExp = rbBillExp;
    this.rbBillIncome = rbBillIncome;
    this.rgBill = rgBill;
    this.tvTrendTitle = tvTrendTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderStatisticBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStatisticBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params, and addView attaches only when asked. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(AppResources.layout.header_statistic_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStatisticBillBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id still holding its ID.
    int id;
    // For example, if rb_bill_exp and rb_bill_income resolve but rg_bill does not, id holds
    // rg_bill at the break, and that name appears in the message; tv_trend_title and view_line are
    // never looked up.
    missingId: {
      id = AppResources.id.rb_bill_exp;
      RadioButton rbBillExp = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBillExp == null) {
        break missingId;
      }

      id = AppResources.id.rb_bill_income;
      RadioButton rbBillIncome = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBillIncome == null) {
        break missingId;
      }

      id = AppResources.id.rg_bill;
      RadioGroup rgBill = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgBill == null) {
        break missingId;
      }

      id = AppResources.id.tv_trend_title;
      TextView tvTrendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = AppResources.id.view_line;
      // There is no cast here, so any view type under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a different root type throws ClassCastException.
      return new HeaderStatisticBillBinding((RelativeLayout) rootView, rbBillExp, rbBillIncome,
          rgBill, tvTrendTitle, viewLine);
    }
    // getResourceName converts the ID left by the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

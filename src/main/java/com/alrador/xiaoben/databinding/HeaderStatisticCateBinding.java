/*
 * Wraps the header_statistic_cate layout, exposing its RelativeLayout root and nine child views: a
 * PieChart, two RadioGroups, four RadioButtons, a TextView and a plain View. inflate always
 * delegates to bind. bind looks each ID up in turn and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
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

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.statistics.PieChart;

public final class HeaderStatisticCateBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, because bind casts the view it receives to that class
   * after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be the app's statistics PieChart or a subclass in the layout, otherwise the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RadioButton rbBillExp;

  @NonNull
  public final RadioButton rbBillIncome;

  @NonNull
  public final RadioButton rbCateParent;

  @NonNull
  public final RadioButton rbCateSecond;

  @NonNull
  public final RadioGroup rgBill;

  @NonNull
  public final RadioGroup rgCate;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final View viewLine;

  private HeaderStatisticCateBinding(@NonNull RelativeLayout rootView, @NonNull PieChart pieChart,
      @NonNull RadioButton rbBillExp, @NonNull RadioButton rbBillIncome, @NonNull RadioButton rbCateParent,
      @NonNull RadioButton rbCateSecond, @NonNull RadioGroup rgBill, @NonNull RadioGroup rgCate,
      @NonNull TextView tvTrendTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.rbBillExp = rbBillExp;
    this.rbBillIncome = rbBillIncome;
    this.rbCateParent = rbCateParent;
    this.rbCateSecond = rbCateSecond;
    this.rgBill = rgBill;
    this.rgCate = rgCate;
    this.tvTrendTitle = tvTrendTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStatisticCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStatisticCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and handed to
    // bind; the parent only supplies LayoutParams. A true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.header_statistic_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStatisticCateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which ID the error names: if both rg_bill and view_line were
    // absent, rg_bill would be reported because it is tried first.
    missingId: {
      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rb_bill_exp;
      RadioButton rbBillExp = ViewBindings.findChildViewById(rootView, id);
      if (rbBillExp == null) {
        break missingId;
      }

      id = R.id.rb_bill_income;
      RadioButton rbBillIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbBillIncome == null) {
        break missingId;
      }

      id = R.id.rb_cate_parent;
      RadioButton rbCateParent = ViewBindings.findChildViewById(rootView, id);
      if (rbCateParent == null) {
        break missingId;
      }

      id = R.id.rb_cate_second;
      RadioButton rbCateSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbCateSecond == null) {
        break missingId;
      }

      id = R.id.rg_bill;
      RadioGroup rgBill = ViewBindings.findChildViewById(rootView, id);
      if (rgBill == null) {
        break missingId;
      }

      id = R.id.rg_cate;
      RadioGroup rgCate = ViewBindings.findChildViewById(rootView, id);
      if (rgCate == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments are positional and four of them are RadioButtons, so exchanging two would
      // compile yet swap those fields; keep this order matched to the constructor.
      return new HeaderStatisticCateBinding((RelativeLayout) rootView, pieChart, rbBillExp,
          rbBillIncome, rbCateParent, rbCateSecond, rgBill, rgCate, tvTrendTitle, viewLine);
    }
    // Resolves the ID left in id to its resource name so the exception message names the missing
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

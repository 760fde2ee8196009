/*
 * Binds a month header row of the bill list: a RelativeLayout root with the image
 * ivExpandAndCollapse and the texts tvDate and tvExpendAndIncome. inflate turns the layout
 * resource into views and hands the root to bind. bind looks up the three children in that order
 * and throws a NullPointerException naming the first absent id. It uses the same tv_date and
 * tv_expend_and_income ids as the bill title binding, so code switching between the two reads
 * these texts the same way.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.R;

public final class ItemRlvBillMonthTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpandAndCollapse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvExpendAndIncome;

  private ItemRlvBillMonthTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpandAndCollapse, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvExpendAndIncome) {
    this.rootView = rootView;
    this.ivExpandAndCollapse = ivExpandAndCollapse;
    this.tvDate = tvDate;
    this.tvExpendAndIncome = tvExpendAndIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvBillMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvBillMonthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while staying
    // detached; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_rlv_bill_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvBillMonthTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: if both ivExpandAndCollapse and tvDate
      // are missing, only iv_expand_and_collapse appears in the message.
      id = R.id.iv_expand_and_collapse;
      ImageView ivExpandAndCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandAndCollapse == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expend_and_income;
      AppCompatTextView tvExpendAndIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendAndIncome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new ItemRlvBillMonthTitleBinding((RelativeLayout) rootView, ivExpandAndCollapse,
          tvDate, tvExpendAndIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a bill list title row: a RelativeLayout root holding the texts tvDate and
 * tvExpendAndIncome and the plain view viewLine. Both inflate overloads end in bind. bind searches
 * the root's descendants for each id in turn and throws a NullPointerException with the resource
 * name of the first one not found, so a binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.R;

public final class ItemRlvBillTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvExpendAndIncome;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemRlvBillTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvExpendAndIncome, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvExpendAndIncome = tvExpendAndIncome;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvBillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_bill_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvBillTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRlvBillTitleBinding((RelativeLayout) rootView, tvDate, tvExpendAndIncome,
          viewLine);
    }
    // Reached only through a break; getResourceName gives the full resource name of the id left in
    // id, for example view_line's when only viewLine was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a bill-list layout rooted in a RelativeLayout: a top bar, date controls, a summary block
 * and a RecyclerView, exposed as twelve final fields. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and hand the root to bind. bind resolves
 * the twelve IDs one by one in alphabetical order. It builds the binding only when all twelve are
 * found; otherwise it throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as RelativeLayout. The generic lookup casts at the assignment in bind, so a view of
   * another class under this ID fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout clBillSummary;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rlvBill;

  @NonNull
  public final TextView tvBalance;

  /**
   * Declared as AppCompatTextView rather than TextView, so callers reach the AppCompat subclass
   * API without a cast. The view under this ID must be of that class.
   */
  @NonNull
  public final AppCompatTextView tvBalanceMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvExpendAndIncomeMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances are created only by bind, which has already checked every argument for null
   * before calling.
   */
  private ActivityBillBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clBillSummary, @NonNull ImageView ivBack,
      @NonNull ImageView ivDateLeft, @NonNull ImageView ivDateRight, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rlvBill, @NonNull TextView tvBalance,
      @NonNull AppCompatTextView tvBalanceMoney, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvExpendAndIncomeMoney, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.clBillSummary = clBillSummary;
    this.ivBack = ivBack;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.rlDate = rlDate;
    this.rlTopBar = rlTopBar;
    this.rlvBill = rlvBill;
    this.tvBalance = tvBalance;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvDate = tvDate;
    this.tvExpendAndIncomeMoney = tvExpendAndIncomeMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, narrowed from View by the override.
    return root;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root while still applying the parent's
    // layout params. The optional attach follows by hand.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Twelve lookups, each of which can break out of this block. id holds the ID of the current
    // lookup. For example, if tv_date is absent, the first eight lookups succeed, the ninth breaks
    // with id set to R.id.tv_date, and tv_title is never searched for.
    missingId: {
      id = R.id.cl_bill_summary;
      RelativeLayout clBillSummary = ViewBindings.findChildViewById(rootView, id);
      if (clBillSummary == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_date_left;
      ImageView ivDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = R.id.iv_date_right;
      ImageView ivDateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRight == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rlv_bill;
      RecyclerView rlvBill = ViewBindings.findChildViewById(rootView, id);
      if (rlvBill == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      // The generic return is cast to AppCompatTextView here, so a plain TextView under this ID
      // throws ClassCastException.
      AppCompatTextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expend_and_income_money;
      AppCompatTextView tvExpendAndIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendAndIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityBillBinding((RelativeLayout) rootView, clBillSummary, ivBack, ivDateLeft,
          ivDateRight, rlDate, rlTopBar, rlvBill, tvBalance, tvBalanceMoney, tvDate,
          tvExpendAndIncomeMoney, tvTitle);
    }
    // Runs only after a break. getResourceName converts id to its full resource name for the
    // message, and the exception stops binding entirely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

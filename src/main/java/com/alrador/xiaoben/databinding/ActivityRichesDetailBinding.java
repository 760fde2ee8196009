/*
 * Wraps the inflated activity_riches_detail layout, whose root is a RelativeLayout, and gives
 * typed references to its twenty children. One of those children is the included title bar, which
 * is held as its own binding. Callers either inflate the layout through inflate, which always ends
 * in bind, or pass an already inflated root straight to bind. bind looks up every child by
 * resource ID in a fixed order and builds the object only when all of them are present; otherwise
 * it throws a NullPointerException that names the first missing ID. Every reference is final, so
 * the views a binding points at never change after bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityRichesDetailBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot; bind casts the view it
   * was given to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RelativeLayout rlAssets;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RecyclerView rlvBill;

  /**
   * This is not a view but the binding of the included title bar, so its children are reached as
   * fields of topBar rather than through a separate View lookup.
   */
  @NonNull
  public final LayoutCommonTitleBinding topBar;

  @NonNull
  public final TextView tvAssetsType;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvEditMoney;

  /**
   * Unlike its neighbours this is typed AppCompatTextView, so the assignment in bind casts the
   * found view to that class and throws ClassCastException if the view with that ID is of another
   * class.
   */
  @NonNull
  public final AppCompatTextView tvInflowAndOutflow;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightBottom;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityRichesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDateLeft, @NonNull ImageView ivDateRight, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull ConstraintLayout llTitle, @NonNull RelativeLayout rlAssets,
      @NonNull RelativeLayout rlDate, @NonNull RecyclerView rlvBill,
      @NonNull LayoutCommonTitleBinding topBar, @NonNull TextView tvAssetsType,
      @NonNull TextView tvBalanceMoney, @NonNull TextView tvBalanceTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDisable, @NonNull TextView tvEditMoney,
      @NonNull AppCompatTextView tvInflowAndOutflow, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvRightBottom) {
    this.rootView = rootView;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llTitle = llTitle;
    this.rlAssets = rlAssets;
    this.rlDate = rlDate;
    this.rlvBill = rlvBill;
    this.topBar = topBar;
    this.tvAssetsType = tvAssetsType;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDisable = tvDisable;
    this.tvEditMoney = tvEditMoney;
    this.tvInflowAndOutflow = tvInflowAndOutflow;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRightBottom = tvRightBottom;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters for the root are not built
   * from a container until it is added to one.
   */
  @NonNull
  public static ActivityRichesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always false here and is done by hand below, so the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(AppResources.layout.activity_riches_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because parent.addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichesDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id set
    // to the view that was not found; on success the return inside the block means the code after
    // it never runs.
    missingId: {
      id = AppResources.id.iv_date_left;
      ImageView ivDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = AppResources.id.iv_date_right;
      ImageView ivDateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRight == null) {
        break missingId;
      }

      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = AppResources.id.rl_assets;
      RelativeLayout rlAssets = ViewBindings.findChildViewById(rootView, id);
      if (rlAssets == null) {
        break missingId;
      }

      id = AppResources.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = AppResources.id.rlv_bill;
      RecyclerView rlvBill = ViewBindings.findChildViewById(rootView, id);
      if (rlvBill == null) {
        break missingId;
      }

      id = AppResources.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the found title bar view in its own binding before the remaining lookups run.
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      id = AppResources.id.tv_assets_type;
      TextView tvAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsType == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_money;
      TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_disable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = AppResources.id.tv_edit_money;
      TextView tvEditMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_inflow_and_outflow;
      AppCompatTextView tvInflowAndOutflow = ViewBindings.findChildViewById(rootView, id);
      if (tvInflowAndOutflow == null) {
        break missingId;
      }

      id = AppResources.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tv_right_bottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the given root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityRichesDetailBinding((RelativeLayout) rootView, ivDateLeft, ivDateRight,
          ivIcon, line, llTitle, rlAssets, rlDate, rlvBill, binding_topBar, tvAssetsType,
          tvBalanceMoney, tvBalanceTitle, tvDate, tvDesc, tvDisable, tvEditMoney,
          tvInflowAndOutflow, tvLeft, tvName, tvRightBottom);
    }
    // Turns the failed ID into its full resource name, in package:type/entry form, for the
    // message. For example, if tv_date is absent while the twelve lookups before it succeed, the
    // message ends in id/tv_date and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

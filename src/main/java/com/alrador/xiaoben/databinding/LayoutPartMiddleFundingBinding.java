/*
 * Wraps an inflated layout whose root is a RelativeLayout and keeps fourteen of its child views in
 * final public fields, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which finds each child by resource id in a fixed order and builds the object only once
 * every lookup has succeeded. A missing child makes bind throw a NullPointerException carrying
 * that id's resource name, so no instance ever holds a null view. Instances are set once by the
 * private constructor and share no state.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.funding.CircularView;

public final class LayoutPartMiddleFundingBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it stays private and is reached through
   * getRoot, while the fields below are views found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Of the app's own CircularView type; its id is looked up first, so when several ids are
   * missing, bind reports circular_view.
   */
  @NonNull
  public final CircularView circularView;

  @NonNull
  public final ImageView ivFundingBg;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivPlant;

  @NonNull
  public final LinearLayout llBillCount;

  @NonNull
  public final RelativeLayout rlCircular;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvCircular;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvFundingTotal;

  @NonNull
  public final TextView tvRemainderFunding;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only caller is bind, which has already checked every argument against null.
   */
  private LayoutPartMiddleFundingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularView circularView, @NonNull ImageView ivFundingBg, @NonNull ImageView ivIp,
      @NonNull ImageView ivPlant, @NonNull LinearLayout llBillCount, @NonNull RelativeLayout rlCircular,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlMoney, @NonNull TextView tvCircular,
      @NonNull TextView tvDate, @NonNull TextView tvExpend, @NonNull TextView tvFundingTotal,
      @NonNull TextView tvRemainderFunding, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circularView = circularView;
    this.ivFundingBg = ivFundingBg;
    this.ivIp = ivIp;
    this.ivPlant = ivPlant;
    this.llBillCount = llBillCount;
    this.rlCircular = rlCircular;
    this.rlInfo = rlInfo;
    this.rlMoney = rlMoney;
    this.tvCircular = tvCircular;
    this.tvDate = tvDate;
    this.tvExpend = tvExpend;
    this.tvFundingTotal = tvFundingTotal;
    this.tvRemainderFunding = tvRemainderFunding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartMiddleFundingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
    // parameters and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartMiddleFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root's layout attributes become
    // parameters for that parent, while inflate still returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(AppResources.layout.layout_part_middle_funding, parent, false);
    // Attaching is done by hand; when attachToParent is true, parent must not be null, since it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartMiddleFundingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A found view falls through to the next lookup; a null result breaks out of this labelled
    // block with id still set to the failed lookup, and the code after the block turns that id
    // into its name.
    missingId: {
      id = AppResources.id.circular_view;
      CircularView circularView = ViewBindings.findChildViewById(rootView, id);
      if (circularView == null) {
        break missingId;
      }

      id = AppResources.id.iv_funding_bg;
      ImageView ivFundingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFundingBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = AppResources.id.iv_plant;
      ImageView ivPlant = ViewBindings.findChildViewById(rootView, id);
      if (ivPlant == null) {
        break missingId;
      }

      id = AppResources.id.ll_bill_count;
      LinearLayout llBillCount = ViewBindings.findChildViewById(rootView, id);
      if (llBillCount == null) {
        break missingId;
      }

      id = AppResources.id.rl_circular;
      RelativeLayout rlCircular = ViewBindings.findChildViewById(rootView, id);
      if (rlCircular == null) {
        break missingId;
      }

      id = AppResources.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = AppResources.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_circular;
      TextView tvCircular = ViewBindings.findChildViewById(rootView, id);
      if (tvCircular == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = AppResources.id.tv_funding_total;
      TextView tvFundingTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingTotal == null) {
        break missingId;
      }

      id = AppResources.id.tv_remainder_funding;
      TextView tvRemainderFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderFunding == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, and that is checked only after every child was found.
      return new LayoutPartMiddleFundingBinding((RelativeLayout) rootView, circularView,
          ivFundingBg, ivIp, ivPlant, llBillCount, rlCircular, rlInfo, rlMoney, tvCircular, tvDate,
          tvExpend, tvFundingTotal, tvRemainderFunding, tvTitle);
    }
    // For example, with tv_date absent, id still holds AppResources.id.tv_date, getResourceName
    // gives its package-qualified name ending in id/tv_date, and the exception message ends with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

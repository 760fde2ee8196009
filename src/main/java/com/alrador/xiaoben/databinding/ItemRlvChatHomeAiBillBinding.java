/*
 * Exposes the twelve child views of a bill row layout, from avatar and category icon to money,
 * time, edit and delete texts, plus the root itself. inflate and bind share one path: the view is
 * inflated detached, optionally added to the parent, then bind resolves each child by ID in field
 * order. The first child not found stops the search and becomes the NullPointerException message;
 * only when all are present is the private constructor called.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvChatHomeAiBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView ivAiAvatar;

  @NonNull
  public final ImageFilterView ivIconBill;

  @NonNull
  public final ImageView ivImgRemark;

  @NonNull
  public final ImageFilterView ivQuote;

  @NonNull
  public final LinearLayout llAiBill;

  /**
   * Same object as root: bind fills it from the root view rather than by lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout rlAiBill;

  @NonNull
  public final RelativeLayout rlQuote;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores the given views without checks; only bind calls it, after every lookup has returned
   * non-null.
   */
  private ItemRlvChatHomeAiBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAiAvatar, @NonNull ImageFilterView ivIconBill,
      @NonNull ImageView ivImgRemark, @NonNull ImageFilterView ivQuote,
      @NonNull LinearLayout llAiBill, @NonNull RelativeLayout rlAiBill,
      @NonNull RelativeLayout rlQuote, @NonNull TextView tvBillTime, @NonNull TextView tvCate,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvEdit,
      @NonNull TextView tvMoney) {
    this.root = rootView;
    this.ivAiAvatar = ivAiAvatar;
    this.ivIconBill = ivIconBill;
    this.ivImgRemark = ivImgRemark;
    this.ivQuote = ivQuote;
    this.llAiBill = llAiBill;
    this.rlAiBill = rlAiBill;
    this.rlQuote = rlQuote;
    this.tvBillTime = tvBillTime;
    this.tvCate = tvCate;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeAiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root back; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_bill, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeAiBillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order here fixes which ID is reported when several children are missing: with both
    // iv_quote and tv_desc absent, only iv_quote is named.
    missingId: {
      id = AppResources.id.iv_ai_avatar;
      ImageFilterView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = AppResources.id.iv_icon_bill;
      ImageFilterView ivIconBill = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBill == null) {
        break missingId;
      }

      id = AppResources.id.iv_img_remark;
      ImageView ivImgRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRemark == null) {
        break missingId;
      }

      id = AppResources.id.iv_quote;
      ImageFilterView ivQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivQuote == null) {
        break missingId;
      }

      id = AppResources.id.ll_ai_bill;
      LinearLayout llAiBill = ViewBindings.findChildViewById(rootView, id);
      if (llAiBill == null) {
        break missingId;
      }

      // The root is taken as rlAiBill without an ID check; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout rlAiBill = (RelativeLayout) rootView;

      id = AppResources.id.rl_quote;
      RelativeLayout rlQuote = ViewBindings.findChildViewById(rootView, id);
      if (rlQuote == null) {
        break missingId;
      }

      id = AppResources.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = AppResources.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // rootView appears twice here, once as root and once as rlAiBill, so both fields reference
      // the same view.
      return new ItemRlvChatHomeAiBillBinding((RelativeLayout) rootView, ivAiAvatar, ivIconBill,
          ivImgRemark, ivQuote, llAiBill, rlAiBill, rlQuote, tvBillTime, tvCate, tvDelete, tvDesc,
          tvEdit, tvMoney);
    }
    // id holds the lookup that failed before the break; if tv_money alone is missing, every
    // earlier check passed and the message ends in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

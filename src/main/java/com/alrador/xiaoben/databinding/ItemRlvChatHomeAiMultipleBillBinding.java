/*
 * Binds the AI bill item layout, exposing its avatar, bill icon, remark image, quote image,
 * containers, six text views and three plain views as final fields. inflate produces the tree and
 * bind checks fifteen child IDs in order. The root itself is used as one of the layout fields, so
 * one object is reachable through two fields. Any absent child makes bind throw a
 * NullPointerException whose message carries the resource name of the first missing ID.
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

public final class ItemRlvChatHomeAiMultipleBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView aiAvatar;

  @NonNull
  public final ImageFilterView iconBill;

  @NonNull
  public final ImageView imgRemark;

  @NonNull
  public final ImageFilterView quote;

  @NonNull
  public final LinearLayout billLayout;

  @NonNull
  public final RelativeLayout aiBillLayout;

  @NonNull
  public final RelativeLayout quoteLayout;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView money;

  @NonNull
  public final View block;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  /**
   * Both rootView and rlAiBill come from the same root view in bind. So root and aiBillLayout
   * refer to one object, and a change made through either affects the same view.
   */
  private ItemRlvChatHomeAiMultipleBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAiAvatar, @NonNull ImageFilterView ivIconBill,
      @NonNull ImageView ivImgRemark, @NonNull ImageFilterView ivQuote,
      @NonNull LinearLayout llAiBill, @NonNull RelativeLayout rlAiBill, @NonNull RelativeLayout rlQuote,
      @NonNull TextView tvBillTime, @NonNull TextView tvCate, @NonNull TextView tvDelete,
      @NonNull TextView tvDesc, @NonNull TextView tvEdit, @NonNull TextView tvMoney,
      @NonNull View viewBlock, @NonNull View viewFirst, @NonNull View viewSecond) {
    this.root = rootView;
    this.aiAvatar = ivAiAvatar;
    this.iconBill = ivIconBill;
    this.imgRemark = ivImgRemark;
    this.quote = ivQuote;
    this.billLayout = llAiBill;
    this.aiBillLayout = rlAiBill;
    this.quoteLayout = rlQuote;
    this.billTime = tvBillTime;
    this.category = tvCate;
    this.delete = tvDelete;
    this.description = tvDesc;
    this.edit = tvEdit;
    this.money = tvMoney;
    this.block = viewBlock;
    this.first = viewFirst;
    this.second = viewSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiMultipleBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. The view joins parent only through
   * the explicit addView, which runs when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ItemRlvChatHomeAiMultipleBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_multiple_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is assigned before each one, so the first null result
   * decides which ID is reported. For instance, if iv_ai_avatar and iv_icon_bill resolve but
   * iv_img_remark does not, the third check breaks and the message names iv_img_remark.
   */
  @NonNull
  public static ItemRlvChatHomeAiMultipleBillBinding bind(@NonNull View rootView) {
    int id;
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

      // The root view itself is the rl_ai_bill layout.
      RelativeLayout rlAiBill = (RelativeLayout) rootView;

      // No lookup or check runs for the root above, so id still holds ll_ai_bill until this
      // assignment. No break can occur between the two, so that stale value is never reported.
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

      id = AppResources.id.view_block;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      id = AppResources.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = AppResources.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout once here and once above, so a different root class
      // fails with ClassCastException before any binding is built.
      return new ItemRlvChatHomeAiMultipleBillBinding((RelativeLayout) rootView, ivAiAvatar,
          ivIconBill, ivImgRemark, ivQuote, llAiBill, rlAiBill, rlQuote, tvBillTime, tvCate,
          tvDelete, tvDesc, tvEdit, tvMoney, viewBlock, viewFirst, viewSecond);
    }
    // Runs only after a break from the labeled block. A fully successful lookup returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

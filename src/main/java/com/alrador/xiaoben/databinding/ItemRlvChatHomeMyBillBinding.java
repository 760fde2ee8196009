/*
 * Wraps the item_rlv_chat_home_my_bill row, a bill entry with its icon, remark image, avatar,
 * action texts and amount fields. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the children one after another and reports the first one missing. aiBillLayout is
 * not a child lookup but the root itself, so it and getRoot() refer to one view.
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

import com.alrador.xiaoben.R;

public final class ItemRlvChatHomeMyBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView iconBill;

  @NonNull
  public final ImageView remarkImage;

  @NonNull
  public final ImageFilterView myAvatar;

  @NonNull
  public final LinearLayout content;

  /**
   * Set by bind to rootView, not found by ID, so it is the same object as root.
   */
  @NonNull
  public final RelativeLayout aiBillLayout;

  /**
   * Unlike aiBillLayout, this is a separate child found under the root by the rl_my_bill ID.
   */
  @NonNull
  public final RelativeLayout myBillLayout;

  @NonNull
  public final TextView billTimeText;

  @NonNull
  public final TextView cateText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView sourceTypeText;

  @NonNull
  public final TextView vipDescText;

  /**
   * The fourteen views after the root arrive in the order of the final call in bind. Eight
   * TextViews in a row make a swapped argument compile silently, so this list and that call must
   * change together.
   */
  private ItemRlvChatHomeMyBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivIconBill, @NonNull ImageView ivImgRemark,
      @NonNull ImageFilterView ivMyAvatar, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlAiBill, @NonNull RelativeLayout rlMyBill,
      @NonNull TextView tvBillTime, @NonNull TextView tvCate, @NonNull TextView tvDelete,
      @NonNull TextView tvDesc, @NonNull TextView tvEdit, @NonNull TextView tvMoney,
      @NonNull TextView tvSourceType, @NonNull TextView tvVipDesc) {
    this.root = rootView;
    this.iconBill = ivIconBill;
    this.remarkImage = ivImgRemark;
    this.myAvatar = ivMyAvatar;
    this.content = llContent;
    this.aiBillLayout = rlAiBill;
    this.myBillLayout = rlMyBill;
    this.billTimeText = tvBillTime;
    this.cateText = tvCate;
    this.deleteText = tvDelete;
    this.descText = tvDesc;
    this.editText = tvEdit;
    this.moneyText = tvMoney;
    this.sourceTypeText = tvSourceType;
    this.vipDescText = tvVipDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the row rather than the parent. When
    // attachToParent is true the parent must be non-null, since it receives addView directly.
    View root = inflater.inflate(R.layout.item_rlv_chat_home_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeMyBillBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups follow the order below, and a break leaves id on the failed lookup for the message
    // after the block.
    missingId: {
      id = R.id.iv_icon_bill;
      ImageFilterView ivIconBill = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBill == null) {
        break missingId;
      }

      id = R.id.iv_img_remark;
      ImageView ivImgRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRemark == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      ImageFilterView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      // ll_content and tv_vip_desc are also looked up in other row bindings. Each lookup searches
      // only below this rootView, so the shared names do not reach into other rows.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast comes after the ll_content lookup and before rl_my_bill. A root that is not a
      // RelativeLayout is reported as ClassCastException only if the first four lookups succeed;
      // otherwise the missing ID is reported first.
      RelativeLayout rlAiBill = (RelativeLayout) rootView;

      id = R.id.rl_my_bill;
      RelativeLayout rlMyBill = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBill == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_source_type;
      TextView tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // The root is cast again here; by this point the cast above has already succeeded, so it
      // cannot fail.
      return new ItemRlvChatHomeMyBillBinding((RelativeLayout) rootView, ivIconBill,
          ivImgRemark, ivMyAvatar, llContent, rlAiBill, rlMyBill, tvBillTime, tvCate, tvDelete,
          tvDesc, tvEdit, tvMoney, tvSourceType, tvVipDesc);
    }
    // Example: with tv_edit absent but all earlier views present, the message ends in a name of
    // the form package:id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_rlv_chat_home_my_multiple_bill layout and holds typed references to its
 * RelativeLayout root and fourteen views found below it by resource id. Both inflate overloads end
 * in bind. bind looks up every view first and only then calls the private constructor, so an
 * instance exists only when all fourteen were found; otherwise bind throws NullPointerException.
 * The fields are final and set once in the constructor, so a binding keeps pointing at the view
 * tree it was built from. Callers read the views through the public fields and getRoot.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvChatHomeMyMultipleBillBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivIconBill;

  @NonNull
  public final ImageView ivImgRemark;

  @NonNull
  public final ImageFilterView ivMyAvatar;

  @NonNull
  public final RelativeLayout rlMyBill;

  @NonNull
  public final RelativeLayout rlMyBillContent;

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

  @NonNull
  public final TextView tvVipDesc;

  /**
   * viewFirst and viewSecond are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Private so that bind, after every lookup has returned non-null, is the only way to build an
   * instance; each argument is stored as given.
   */
  private ItemRlvChatHomeMyMultipleBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivIconBill, @NonNull ImageView ivImgRemark,
      @NonNull ImageFilterView ivMyAvatar, @NonNull RelativeLayout rlMyBill,
      @NonNull RelativeLayout rlMyBillContent, @NonNull TextView tvBillTime,
      @NonNull TextView tvCate, @NonNull TextView tvDelete, @NonNull TextView tvDesc,
      @NonNull TextView tvEdit, @NonNull TextView tvMoney, @NonNull TextView tvVipDesc,
      @NonNull View viewFirst, @NonNull View viewSecond) {
    this.rootView = rootView;
    this.ivIconBill = ivIconBill;
    this.ivImgRemark = ivImgRemark;
    this.ivMyAvatar = ivMyAvatar;
    this.rlMyBill = rlMyBill;
    this.rlMyBillContent = rlMyBillContent;
    this.tvBillTime = tvBillTime;
    this.tvCate = tvCate;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvVipDesc = tvVipDesc;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvChatHomeMyMultipleBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflater builds no LayoutParams for the root from the
    // layout file's root attributes; a container that adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemRlvChatHomeMyMultipleBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit that
    // parent while still returning the inflated item rather than the parent, which is what bind
    // needs; attaching, if asked, happens separately below.
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_my_multiple_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException if any
   * of the fourteen ids has no matching view among rootView's descendants. findChildViewById
   * searches rootView's children and their subtrees, not rootView itself.
   */
  @NonNull
  public static ItemRlvChatHomeMyMultipleBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that just failed,
    // while reaching the return skips the throw. With two views missing, the one looked up earlier
    // is named, e.g. iv_my_avatar before tv_money.
    missingId: {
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

      id = AppResources.id.iv_my_avatar;
      ImageFilterView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = AppResources.id.rl_my_bill;
      RelativeLayout rlMyBill = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBill == null) {
        break missingId;
      }

      id = AppResources.id.rl_my_bill_content;
      RelativeLayout rlMyBillContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBillContent == null) {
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

      id = AppResources.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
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

      // The cast is reached only after all lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new ItemRlvChatHomeMyMultipleBillBinding((RelativeLayout) rootView, ivIconBill,
          ivImgRemark, ivMyAvatar, rlMyBill, rlMyBillContent, tvBillTime, tvCate, tvDelete, tvDesc,
          tvEdit, tvMoney, tvVipDesc, viewFirst, viewSecond);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/tv_money when tv_money was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

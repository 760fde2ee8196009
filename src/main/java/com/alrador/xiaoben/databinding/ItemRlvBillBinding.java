/*
 * Binds the swipeable bill list item, whose root is a SwipeItemLayout holding the RelativeLayout
 * rlBill, the images ivCate and ivImgRemark, and the texts tvAsset, tvCate, tvDelete, tvDesc and
 * tvMoney. inflate builds the tree from the layout resource and passes it to bind. bind resolves
 * eight children by id in order and stops at the first missing one with a NullPointerException
 * naming it. The root is exposed twice, through getRoot and through rootBill, and both refer to
 * the same object.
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

import com.evretec.library.recyclerview.layout.SwipeItemLayout;
import com.alrador.xiaoben.R;

public final class ItemRlvBillBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivImgRemark;

  @NonNull
  public final RelativeLayout rlBill;

  /**
   * Always the same object as rootView; bind fills it by casting the root, not by searching for an
   * id.
   */
  @NonNull
  public final SwipeItemLayout rootBill;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  private ItemRlvBillBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView ivCate,
      @NonNull ImageView ivImgRemark, @NonNull RelativeLayout rlBill,
      @NonNull SwipeItemLayout rootBill, @NonNull TextView tvAsset, @NonNull TextView tvCate,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivCate = ivCate;
    this.ivImgRemark = ivImgRemark;
    this.rlBill = rlBill;
    this.rootBill = rootBill;
    this.tvAsset = tvAsset;
    this.tvCate = tvCate;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item's root; with attach true the
    // inflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_rlv_bill, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_img_remark;
      ImageView ivImgRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRemark == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      RelativeLayout rlBill = ViewBindings.findChildViewById(rootView, id);
      if (rlBill == null) {
        break missingId;
      }

      // There is no id lookup here: the root is taken directly, so this step cannot break out of
      // the block. The cast throws ClassCastException if the root is not a SwipeItemLayout, before
      // the remaining texts are checked.
      SwipeItemLayout rootBill = (SwipeItemLayout) rootView;

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as rootBill.
      return new ItemRlvBillBinding((SwipeItemLayout) rootView, ivCate, ivImgRemark, rlBill,
          rootBill, tvAsset, tvCate, tvDelete, tvDesc, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

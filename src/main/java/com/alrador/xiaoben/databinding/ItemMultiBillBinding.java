/*
 * Inflates or binds the multi-bill item layout and exposes its bill icon, remark image and six
 * text views for time, category, delete, description, edit and amount. Both inflate overloads
 * route into bind, which finds eight children under the root in a fixed order and builds the
 * holder only when all of them are present. The holder keeps final references, so one binding
 * stays tied to one view tree.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemMultiBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivIconBill;

  @NonNull
  public final ImageView ivImgRemark;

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
   * Only bind calls this, after each of the eight lookups returned a non-null view.
   */
  private ItemMultiBillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivIconBill, @NonNull ImageView ivImgRemark,
      @NonNull TextView tvBillTime, @NonNull TextView tvCate, @NonNull TextView tvDelete,
      @NonNull TextView tvDesc, @NonNull TextView tvEdit, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivIconBill = ivIconBill;
    this.ivImgRemark = ivImgRemark;
    this.tvBillTime = tvBillTime;
    this.tvCate = tvCate;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item with a null parent; the caller must add getRoot to a container.
   */
  @NonNull
  public static ItemMultiBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attach false, so the layout parameters fit that container but
   * nothing is added yet; addView then attaches the view only on request and needs parent to be
   * non-null.
   */
  @NonNull
  public static ItemMultiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_multi_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      // Lookups run in this order: icon, remark image, time, category, delete, description, edit,
      // money. The first null one stops the rest.
      id = AppResources.id.iv_icon_bill;
      ImageFilterView ivIconBill = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconBill == null) {
        break missingId;
      }

      id = AppResources.id.iv_img_remark;
      ImageView ivImgRemark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgRemark == null) {
        break missingId;
      }

      id = AppResources.id.tv_bill_time;
      TextView tvBillTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_cate;
      TextView tvCate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = AppResources.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view message.
      return new ItemMultiBillBinding((LinearLayout) rootView, ivIconBill, ivImgRemark, tvBillTime,
          tvCate, tvDelete, tvDesc, tvEdit, tvMoney);
    }
    // For example, if tv_cate and tv_money are both absent, tv_cate is reported, because it is
    // tried fourth and tv_money last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one inflated item_ai_image_multi_bill layout as typed final fields: an
 * ImageFilterView and six TextViews under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order, then either builds a fully populated
 * instance through the private constructor or throws. So once an instance exists, every field
 * refers to a view in that one layout and none is null.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemAiImageMultiBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageFilterView ivIconBill;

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

  private ItemAiImageMultiBillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivIconBill, @NonNull TextView tvBillTime, @NonNull TextView tvCate,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvEdit,
      @NonNull TextView tvMoney) {
    this.root = rootView;
    this.ivIconBill = ivIconBill;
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
    return root;
  }

  @NonNull
  public static ItemAiImageMultiBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiImageMultiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the returned view is the layout's root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // afterwards. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.item_ai_image_multi_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiImageMultiBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling to the
    // exception, with id still holding the id that failed. For example, if iv_icon_bill and
    // tv_bill_time are found but tv_cate is not, the message names tv_cate and later ids are never
    // tried.
    missingId: {
      id = AppResources.id.iv_icon_bill;
      ImageFilterView ivIconBill = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBill == null) {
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

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemAiImageMultiBillBinding((LinearLayout) rootView, ivIconBill, tvBillTime,
          tvCate, tvDelete, tvDesc, tvEdit, tvMoney);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

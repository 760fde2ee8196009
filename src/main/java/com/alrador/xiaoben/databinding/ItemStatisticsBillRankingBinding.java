/*
 * Wraps an inflated item_statistics_bill_ranking layout whose root is a RelativeLayout, holding
 * two images and four TextViews. Either inflate overload inflates the layout and passes it to
 * bind. bind resolves all six children by id in a fixed order, and on the first missing one throws
 * with that id's resource name. Only a binding with every view found is ever returned.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.AppResources;

public final class ItemStatisticsBillRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final AppCompatImageView ivImgRemark;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, reachable only from bind, so all six view fields are non-null in any instance.
   */
  private ItemStatisticsBillRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull AppCompatImageView ivImgRemark, @NonNull TextView tvCate, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvMoney) {
    this.root = rootView;
    this.ivCate = ivCate;
    this.ivImgRemark = ivImgRemark;
    this.tvCate = tvCate;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, already typed as RelativeLayout.
    return root;
  }

  @NonNull
  public static ItemStatisticsBillRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsBillRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the return value is the item root. A parent
    // supplies its layout params, and when attachToParent is true that parent must be non-null for
    // addView.
    View root = inflater.inflate(AppResources.layout.item_statistics_bill_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsBillRankingBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its resource id.
    int id;
    missingId: {
      // The order is iv_cate, iv_img_remark, tv_cate, tv_date, tv_desc, tv_money. For example, a
      // layout lacking only tv_desc fails after four successful lookups, with id left at tv_desc's
      // value.
      id = AppResources.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.iv_img_remark;
      AppCompatImageView ivImgRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRemark == null) {
        break missingId;
      }

      id = AppResources.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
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

      id = AppResources.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, otherwise it throws ClassCastException.
      return new ItemStatisticsBillRankingBinding((RelativeLayout) rootView, ivCate, ivImgRemark,
          tvCate, tvDate, tvDesc, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

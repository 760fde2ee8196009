/*
 * Inflates or binds the loan category item layout, exposing a category icon, a more icon and the
 * name text. bind resolves iv_cate, iv_more and tv_name in that order beneath the root and returns
 * a holder only when all three are present.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class ItemLoanCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Kept private so that every instance comes from bind with each field already checked non-null.
   */
  private ItemLoanCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull ImageView ivMore, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCate = ivCate;
    this.ivMore = ivMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that parent only sets layout parameters, then adds the view on
   * request; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemLoanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_loan_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = AppResources.id.iv_cate;
      ImageView ivCate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      // The cast requires an AppCompatTextView; a view of another class under tv_name throws
      // ClassCastException.
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLoanCategoryBinding((RelativeLayout) rootView, ivCate, ivMore, tvName);
    }
    // id keeps the value of the failed lookup; with iv_cate present and iv_more absent, the
    // message names iv_more, and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

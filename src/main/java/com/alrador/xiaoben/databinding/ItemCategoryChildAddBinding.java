/*
 * Holds the two views of one inflated item_category_child_add layout, an ImageView and a TextView,
 * plus its RelativeLayout root. inflate passes the root to bind. bind finds both children by id
 * and either builds the binding or throws naming the first absent id.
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

import com.alrador.xiaoben.AppResources;

public final class ItemCategoryChildAddBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final TextView tvName;

  private ItemCategoryChildAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull TextView tvName) {
    this.root = rootView;
    this.ivCate = ivCate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryChildAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind. A true attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_category_child_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // A missing iv_cate breaks out with id still iv_cate, so tv_name is never searched. If only
    // tv_name is missing, tv_name is reported.
    missingId: {
      id = AppResources.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemCategoryChildAddBinding((RelativeLayout) rootView, ivCate, tvName);
    }
    // The resource name of the failed id makes the exception identify which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

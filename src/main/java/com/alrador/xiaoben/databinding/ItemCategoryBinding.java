/*
 * Holds the views of one inflated item_category layout: two ImageViews and an AppCompatTextView
 * under a RelativeLayout root. Both inflate overloads go through bind. bind looks up the three
 * children by id in order and either returns a binding with every field set or throws naming the
 * first missing id.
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

public final class ItemCategoryBinding implements ViewBinding {
  /**
   * Private, exposed via getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull ImageView ivMore, @NonNull AppCompatTextView tvName) {
    this.root = rootView;
    this.ivCate = ivCate;
    this.ivMore = ivMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root is what bind receives. Manual attaching on a true
    // flag requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // id keeps the last attempted lookup, so a break reports it. With iv_cate found but iv_more
    // missing, iv_more is named and tv_name is skipped.
    missingId: {
      id = AppResources.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      // The generic result is cast on assignment, so a different view class under tv_name throws
      // ClassCastException here.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException at this cast.
      return new ItemCategoryBinding((RelativeLayout) rootView, ivCate, ivMore, tvName);
    }
    // Reached only after a break. The integer id becomes its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

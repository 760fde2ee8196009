/*
 * Holds the views of one inflated item_category_child layout, an ImageView and an
 * AppCompatTextView, under a RelativeLayout root. Both inflate overloads end in bind. bind looks
 * up the two children by id and returns a binding only when both exist, otherwise throwing with
 * the first missing id's name.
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

public final class ItemCategoryChildBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCategoryChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull AppCompatTextView tvName) {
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
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root. Adding to parent happens only on a true
    // flag and then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // A break leaves id at the failed lookup. With iv_cate found and tv_name absent, the message
    // names tv_name.
    missingId: {
      id = AppResources.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      // Casting the generic lookup here throws ClassCastException if tv_name is not an
      // AppCompatTextView.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new ItemCategoryChildBinding((RelativeLayout) rootView, ivCate, tvName);
    }
    // Only reached via a break. The id is rendered as its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

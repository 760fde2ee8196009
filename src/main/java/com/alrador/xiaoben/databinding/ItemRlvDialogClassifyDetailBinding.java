/*
 * Wraps one dialog list item that holds a category icon, a category label and delete and edit
 * icons, and exposes each as a typed field. Callers can inflate the item through the inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up every child
 * by id and builds the holder only when all of them are present.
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

public final class ItemRlvDialogClassifyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cateIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView cateText;

  private ItemRlvDialogClassifyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCate, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.cateIcon = ivCate;
    this.deleteIcon = ivDelete;
    this.editIcon = ivEdit;
    this.cateText = tvCate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvDialogClassifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvDialogClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than the parent, so
    // bind receives the RelativeLayout. The parent, when given, still supplies layout parameters.
    // Attaching is done by hand afterwards, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_rlv_dialog_classify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvDialogClassifyDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. If
    // iv_cate and iv_delete resolve but iv_edit does not, the exception names iv_edit.
    missingId: {
      id = AppResources.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = AppResources.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ItemRlvDialogClassifyDetailBinding((RelativeLayout) rootView, ivCate, ivDelete,
          ivEdit, tvCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

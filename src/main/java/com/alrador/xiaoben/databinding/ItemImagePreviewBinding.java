/*
 * Inflates or binds the image preview item layout, exposing the image view and its delete icon.
 * bind looks up iv_image_item and then iv_img_delete under the root and builds the holder only
 * when both exist; both inflate overloads end in bind.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivImageItem;

  @NonNull
  public final ImageView ivImgDelete;

  /**
   * Called only from bind after both lookups succeeded, which keeps the non-null contract on the
   * fields.
   */
  private ItemImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivImageItem, @NonNull ImageView ivImgDelete) {
    this.rootView = rootView;
    this.ivImageItem = ivImageItem;
    this.ivImgDelete = ivImgDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters at inflation; attachment happens through addView only
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = AppResources.id.iv_image_item;
      ImageFilterView ivImageItem = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageItem == null) {
        break missingId;
      }

      id = AppResources.id.iv_img_delete;
      // A view with this id that is not an ImageView fails here with ClassCastException, not with
      // the missing-view error.
      ImageView ivImgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgDelete == null) {
        break missingId;
      }

      return new ItemImagePreviewBinding((RelativeLayout) rootView, ivImageItem, ivImgDelete);
    }
    // Names the first absent child in lookup order, so iv_img_delete is reported only when
    // iv_image_item was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

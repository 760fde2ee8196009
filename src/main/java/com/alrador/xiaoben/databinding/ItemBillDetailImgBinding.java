/*
 * Binds item_bill_detail_img, a layout made of a single ImageFilterView that is both the root and
 * the bound view ivImageItem. bind skips any id lookup: it checks for null, casts, and stores the
 * same reference in both fields.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemBillDetailImgBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView root;

  @NonNull
  public final ImageFilterView ivImageItem;

  private ItemBillDetailImgBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView ivImageItem) {
    this.root = rootView;
    this.ivImageItem = ivImageItem;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return root;
  }

  @NonNull
  public static ItemBillDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the ImageFilterView itself is returned for bind. Adding to parent
    // happens only on a true flag and then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_bill_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailImgBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts and leave both fields null, so it is rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException. root and ivImageItem end up as one
    // object.
    ImageFilterView ivImageItem = (ImageFilterView) rootView;

    return new ItemBillDetailImgBinding((ImageFilterView) rootView, ivImageItem);
  }
}

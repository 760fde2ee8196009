/*
 * Binds item_bill_detail_img_add, whose root view is itself the only bound view, an
 * ImageFilterView. So root and ivImageAdd always refer to the same object. bind does no child
 * lookup; it only rejects null and casts.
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

public final class ItemBillDetailImgAddBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView root;

  @NonNull
  public final ImageFilterView ivImageAdd;

  private ItemBillDetailImgAddBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView ivImageAdd) {
    this.root = rootView;
    this.ivImageAdd = ivImageAdd;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return root;
  }

  @NonNull
  public static ItemBillDetailImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ImageFilterView itself. A true flag adds it to
    // parent afterwards, which must then be non-null.
    View root = inflater.inflate(AppResources.layout.item_bill_detail_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailImgAddBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and produce a binding whose fields are null,
    // so it fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageFilterView. The same reference is then
    // passed twice to the constructor.
    ImageFilterView ivImageAdd = (ImageFilterView) rootView;

    return new ItemBillDetailImgAddBinding((ImageFilterView) rootView, ivImageAdd);
  }
}

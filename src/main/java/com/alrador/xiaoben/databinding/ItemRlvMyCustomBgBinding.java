/*
 * Wraps one custom-background item view made of an ImageFilterView picture and a selection icon
 * under a RelativeLayout root. Both inflate overloads inflate the layout and hand the result to
 * bind. bind looks up the two children and either returns the holder or throws a
 * NullPointerException naming the first absent id.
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

public final class ItemRlvMyCustomBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageView selectIcon;

  private ItemRlvMyCustomBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivImage, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.image = ivImage;
    this.selectIcon = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvMyCustomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvMyCustomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not the parent, comes back for bind. When
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_rlv_my_custom_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvMyCustomBgBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the select icon, so when both are absent the message names
    // iv_image.
    missingId: {
      id = AppResources.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This RelativeLayout cast fixes the root type the layout must have; any other root throws
      // ClassCastException.
      return new ItemRlvMyCustomBgBinding((RelativeLayout) rootView, ivImage, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

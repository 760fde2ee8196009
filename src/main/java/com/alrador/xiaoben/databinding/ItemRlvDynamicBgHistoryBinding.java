/*
 * Holds typed references to the delete icon, the ImageFilterView picture and the setting label of
 * one background-history item. The inflate overloads create the item view and pass it to bind,
 * which also accepts a view inflated elsewhere. bind resolves the three children in a fixed order
 * and returns a holder only if none of them is missing.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvDynamicBgHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView settingText;

  private ItemRlvDynamicBgHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageFilterView ivImage, @NonNull TextView tvSettingBg) {
    this.rootView = rootView;
    this.deleteIcon = ivDelete;
    this.image = ivImage;
    this.settingText = tvSettingBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvDynamicBgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvDynamicBgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. Passing false keeps the return value as
    // the item root that bind expects, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_rlv_dynamic_bg_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvDynamicBgHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order delete icon, image, label. The first absent child ends the block
    // with id still set to its value, and getResourceName turns that id into a package:type/entry
    // string for the NullPointerException message.
    missingId: {
      id = AppResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.tv_setting_bg;
      TextView tvSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemRlvDynamicBgHistoryBinding((RelativeLayout) rootView, ivDelete, ivImage,
          tvSettingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the external app lock setting item layout and exposes its add icon, app icon
 * and root layout as typed fields. Both inflate overloads lead into bind, which looks up each
 * required child by id and builds the holder only when all of them are found.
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

public final class ItemExternalAppLockSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageFilterView ivAppIcon;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Only bind calls this, so every field is non-null; rlRoot and rootView refer to the same
   * RelativeLayout object.
   */
  private ItemExternalAppLockSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageFilterView ivAppIcon,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAppIcon = ivAppIcon;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalAppLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, with attach false, and the view is
   * added afterwards through addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemExternalAppLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_external_app_lock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalAppLockSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = AppResources.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = AppResources.id.iv_app_icon;
      ImageFilterView ivAppIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The root itself serves as rlRoot and is cast after the child lookups, so a root that is
      // not a RelativeLayout throws ClassCastException only once both children were found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ItemExternalAppLockSettingBinding((RelativeLayout) rootView, ivAdd, ivAppIcon,
          rlRoot);
    }
    // id holds the last id tried, which is the first one missing in lookup order; for example,
    // with iv_add present and iv_app_icon absent, the message names iv_app_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

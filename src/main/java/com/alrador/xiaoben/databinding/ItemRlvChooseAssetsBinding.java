/*
 * Inflates the item_rlv_choose_assets layout and holds its RelativeLayout root plus three views:
 * icon from iv_icon, balance from tv_balance and asset from tv_name. Both inflate overloads end in
 * bind. bind builds the instance only after all three lookups succeed, and otherwise throws
 * NullPointerException with the missing view's resource name.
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

public final class ItemRlvChooseAssetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView asset;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemRlvChooseAssetsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView balance, @NonNull TextView asset) {
    this.rootView = rootView;
    this.icon = icon;
    this.balance = balance;
    this.asset = asset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvChooseAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching returns the item itself for bind. addView runs only
   * on request, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemRlvChooseAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_choose_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, but only after all three views
   * were found.
   */
  @NonNull
  public static ItemRlvChooseAssetsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id ends at the failed lookup; for example, when iv_icon and tv_balance are found but tv_name
    // is not, the message names tv_name.
    missingId: {
      id = AppResources.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView asset = ViewBindings.findChildViewById(rootView, id);
      if (asset == null) {
        break missingId;
      }

      return new ItemRlvChooseAssetsBinding((RelativeLayout) rootView, icon, balance, asset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_external_app_list layout, a LinearLayout row with an app icon ImageFilterView, a
 * selection ImageView and an app name TextView, to typed fields. The root doubles as rlRoot, so
 * the binding exposes the same LinearLayout through getRoot and that field. bind looks up three
 * children by id and throws NullPointerException naming the first missing one. Both inflate
 * overloads end in bind.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.R;

public final class ItemExternalAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAppIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvAppName;

  private ItemExternalAppListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivAppIcon, @NonNull ImageView ivSelect, @NonNull LinearLayout rlRoot,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivSelect = ivSelect;
    this.rlRoot = rlRoot;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_external_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalAppListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageFilterView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlRoot is the root itself, taken by cast rather than lookup, so it can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same object. This line is reached only after all
      // three id lookups succeed.
      return new ItemExternalAppListBinding((LinearLayout) rootView, ivAppIcon, ivSelect, rlRoot,
          tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

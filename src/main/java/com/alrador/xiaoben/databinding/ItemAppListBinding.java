/*
 * Holds the views of one inflated item_app_list layout as typed final fields: a CheckBox, two
 * TextViews and a plain View under a ConstraintLayout root. inflate always ends in bind. bind
 * resolves the four children by id in order and either returns a complete instance or throws
 * naming the first id it could not find, so a live binding never has a null field.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vSwitch;

  private ItemAppListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSwitch,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull View vSwitch) {
    this.root = rootView;
    this.cbSwitch = cbSwitch;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vSwitch = vSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is false. The root
    // is added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Breaking out skips the constructor call. The id left in id is the one reported, e.g.
    // cb_switch and tv_desc found but tv_name absent reports tv_name.
    missingId: {
      id = AppResources.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.v_switch;
      // Looked up as a plain View, so any widget class carrying v_switch is accepted.
      View vSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vSwitch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemAppListBinding((ConstraintLayout) rootView, cbSwitch, tvDesc, tvName, vSwitch);
    }
    // Reached only through a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

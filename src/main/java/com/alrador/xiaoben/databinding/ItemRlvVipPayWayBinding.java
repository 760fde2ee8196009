/*
 * Wraps an inflated item_rlv_vip_pay_way layout whose root is a LinearLayout, holding a CheckBox
 * and a TextView. Either inflate overload inflates the layout and hands the tree to bind. bind
 * looks up both children by id in a fixed order and either returns a complete binding or throws
 * naming the first view it could not find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvVipPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox cbWay;

  @NonNull
  public final TextView tvName;

  private ItemRlvVipPayWayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbWay,
      @NonNull TextView tvName) {
    this.root = rootView;
    this.cbWay = cbWay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvVipPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvVipPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(AppResources.layout.item_rlv_vip_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvVipPayWayBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its resource id.
    int id;
    // Lookups run cb_way first, then tv_name. For example, if cb_way is found but tv_name is not,
    // id is left at tv_name's value, and that is the name in the exception.
    missingId: {
      id = AppResources.id.cb_way;
      CheckBox cbWay = ViewBindings.findChildViewById(rootView, id);
      if (cbWay == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. It needs the root to be a LinearLayout for the
      // cast.
      return new ItemRlvVipPayWayBinding((LinearLayout) rootView, cbWay, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

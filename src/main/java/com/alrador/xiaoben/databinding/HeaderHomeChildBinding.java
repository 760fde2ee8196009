/*
 * Binds a header layout whose RelativeLayout root holds two text views and keeps them as typed
 * fields. Both inflate overloads end in bind, which finds the two children by ID. It then either
 * builds the binding or throws, naming the missing ID.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class HeaderHomeChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvAllBills;

  @NonNull
  public final TextView tvDate;

  /**
   * Reached only from bind, after both views were found, so neither field is ever null.
   */
  private HeaderHomeChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAllBills,
      @NonNull TextView tvDate) {
    this.root = rootView;
    this.tvAllBills = tvAllBills;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView attaches when requested and
    // needs a non-null parent then.
    View root = inflater.inflate(AppResources.layout.header_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeChildBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id still holding its ID.
    int id;
    // The order decides which missing ID is reported: tv_all_bills is checked first, then tv_date.
    missingId: {
      id = AppResources.id.tv_all_bills;
      TextView tvAllBills = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllBills == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HeaderHomeChildBinding((RelativeLayout) rootView, tvAllBills, tvDate);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

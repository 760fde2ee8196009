/*
 * Binds the bill-identified layout by inflating it under a RelativeLayout root and resolving five
 * child views into final fields: a back image, a toolbar layout, a recycler view and two text
 * views. Both inflate overloads end in bind. bind checks each id in order and builds the binding
 * only if all five are found, otherwise it throws naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;

public final class ActivityBillIdentifiedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final RecyclerView billRecyclerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, and only after every argument has been found
   * non-null.
   */
  private ActivityBillIdentifiedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rlvBillIdentified,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.backImage = ivBack;
    this.toolBarLayout = rlToolBar;
    this.billRecyclerView = rlvBillIdentified;
    this.dateText = tvDate;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBillIdentifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIdentifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's root, not the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bill_identified, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIdentifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If several views are absent, only the first in this order is reported, e.g. iv_back before
    // tv_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rlv_bill_identified;
      RecyclerView rlvBillIdentified = ViewBindings.findChildViewById(rootView, id);
      if (rlvBillIdentified == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs the inflated root to be a
      // RelativeLayout, else it throws ClassCastException.
      return new ActivityBillIdentifiedBinding((RelativeLayout) rootView, ivBack, rlToolBar,
          rlvBillIdentified, tvDate, tvTitle);
    }
    // e.g. "com.alrador.xiaoben:id/rl_tool_bar" when the toolbar layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout activity_multi_bill, rooted in a LinearLayout, to a RecyclerView and a nested
 * LayoutCommonTitleBinding for the top bar. bind finds both children by id, then passes the
 * top-bar view to LayoutCommonTitleBinding.bind, so topBar holds that binding rather than a raw
 * view.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityMultiBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutCommonTitleBinding topBar;

  private ActivityMultiBillBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull LayoutCommonTitleBinding topBar) {
    this.root = rootView;
    this.rv = rv;
    this.topBar = topBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMultiBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_multi_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiBillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = AppResources.id.top_bar;
      // Found as a plain View first, so the null check reports top_bar by name here before any
      // nested binding is attempted.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Nothing is caught around the nested bind, so its failures propagate to the caller
      // unchanged.
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMultiBillBinding((LinearLayout) rootView, rv, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

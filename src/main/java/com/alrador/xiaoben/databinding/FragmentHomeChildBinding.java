/*
 * Binds the fragment_home_child layout, whose root is a SmartRefreshLayout holding a RecyclerView
 * under the rv ID. bind looks up only that one child; the refresh layout is not searched for but
 * taken from the root view itself.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrador.xiaoben.AppResources;

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeChildBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srL) {
    this.rootLayout = rootView;
    this.recyclerView = rv;
    this.refreshLayout = srL;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so refreshLayout and the private root field
      // hold the same object. A root of any other class throws ClassCastException here.
      SmartRefreshLayout srL = (SmartRefreshLayout) rootView;

      return new FragmentHomeChildBinding((SmartRefreshLayout) rootView, rv, srL);
    }
    // Reached only when rv is absent, so the message always names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

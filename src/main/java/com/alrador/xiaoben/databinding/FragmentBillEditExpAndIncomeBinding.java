/*
 * Binds the fragment_bill_edit_exp_and_income layout, whose top element is itself a
 * ClassifyRecyclerView, so bind needs no child lookups. inflate builds the tree and passes its
 * root to bind, which only null-checks and casts it.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.recyclerview.ClassifyRecyclerView;

public final class FragmentBillEditExpAndIncomeBinding implements ViewBinding {
  @NonNull
  private final ClassifyRecyclerView rootView;

  @NonNull
  public final ClassifyRecyclerView recyclerView;

  private FragmentBillEditExpAndIncomeBinding(@NonNull ClassifyRecyclerView rootView,
      @NonNull ClassifyRecyclerView rv) {
    this.rootView = rootView;
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public ClassifyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillEditExpAndIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillEditExpAndIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_bill_edit_exp_and_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillEditExpAndIncomeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the casts below
    // and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler view, so recyclerView and getRoot() return the same object. A root
    // of another type throws ClassCastException here.
    ClassifyRecyclerView recyclerView = (ClassifyRecyclerView) rootView;

    return new FragmentBillEditExpAndIncomeBinding((ClassifyRecyclerView) rootView, recyclerView);
  }
}

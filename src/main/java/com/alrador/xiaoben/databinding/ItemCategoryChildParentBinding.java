/*
 * Wraps the item_category_child_parent layout, whose root view is itself a RecyclerView, so the
 * binding holds that one view under two fields. Both inflate overloads end in bind, and callers
 * can also pass an already inflated view to bind directly.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;

public final class ItemCategoryChildParentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvChildren;

  private ItemCategoryChildParentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvChildren) {
    this.rootView = rootView;
    this.rvChildren = rvChildren;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryChildParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false stops the inflater from adding the view, so the parent only shapes
    // layout params. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_category_child_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so rvChildren is the same object as rootView. A root of another
    // type throws ClassCastException.
    RecyclerView rvChildren = (RecyclerView) rootView;

    return new ItemCategoryChildParentBinding((RecyclerView) rootView, rvChildren);
  }
}

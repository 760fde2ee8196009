/*
 * Wraps the item_active_hint layout, a ConstraintLayout root holding one AppCompatImageView found
 * by ID. inflate delegates to bind, which throws a NullPointerException naming iv_hint if that
 * view is absent.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

public final class ItemActiveHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHint;

  private ItemActiveHintBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivHint) {
    this.rootView = rootView;
    this.ivHint = ivHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the unattached root so bind works on it rather than on the parent. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_active_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveHintBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly instead of breaking out of a labeled
    // block as the larger bindings do.
    int id = R.id.iv_hint;
    AppCompatImageView ivHint = ViewBindings.findChildViewById(rootView, id);
    if (ivHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout, so a layout with a different root class fails here
    // with a ClassCastException.
    return new ItemActiveHintBinding((ConstraintLayout) rootView, ivHint);
  }
}

/*
 * Holds one sparkle-style item under a ConstraintLayout root: a style icon, a name text, and two
 * plain Views for the border and the selection. The inflate overloads inflate the item and hand it
 * to bind. bind finds the four children in order and builds the holder only if each one is
 * present; otherwise it throws naming the absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvSparkleStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sparkleStyleIcon;

  @NonNull
  public final AppCompatTextView sparkleNameText;

  @NonNull
  public final View borderView;

  @NonNull
  public final View selectView;

  private ItemRlvSparkleStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSparkleStyle, @NonNull AppCompatTextView tvSparkleName,
      @NonNull View vBorder, @NonNull View vSelect) {
    this.rootView = rootView;
    this.sparkleStyleIcon = ivSparkleStyle;
    this.sparkleNameText = tvSparkleName;
    this.borderView = vBorder;
    this.selectView = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSparkleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSparkleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root for bind. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(AppResources.layout.item_rlv_sparkle_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSparkleStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break the exception names the child that was
    // absent. If the icon and the name are found but v_border is missing, v_border is named.
    missingId: {
      id = AppResources.id.iv_sparkle_style;
      AppCompatImageView ivSparkleStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleStyle == null) {
        break missingId;
      }

      id = AppResources.id.tv_sparkle_name;
      AppCompatTextView tvSparkleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSparkleName == null) {
        break missingId;
      }

      id = AppResources.id.v_border;
      // The border and selection children are looked up as plain View, so a view of any type with
      // these ids satisfies the check.
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = AppResources.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      return new ItemRlvSparkleStyleBinding((ConstraintLayout) rootView, ivSparkleStyle,
          tvSparkleName, vBorder, vSelect);
    }
    // The message text comes from getResourceName, which gives the id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

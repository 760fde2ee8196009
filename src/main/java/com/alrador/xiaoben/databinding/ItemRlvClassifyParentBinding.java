/*
 * Inflates the item_rlv_classify_parent layout and binds two views under a RelativeLayout root:
 * parentName from tv_parent_name and vLine from view_line. bind builds the instance only when both
 * are found, and otherwise throws NullPointerException naming the first one missing.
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

public final class ItemRlvClassifyParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView parentName;

  /**
   * vLine is typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemRlvClassifyParentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView parentName, @NonNull View vLine) {
    this.rootView = rootView;
    this.parentName = parentName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvClassifyParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemRlvClassifyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_classify_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvClassifyParentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If tv_parent_name is missing, the break happens before view_line is looked up, so only
    // tv_parent_name is reported even when both are absent.
    missingId: {
      id = AppResources.id.tv_parent_name;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      id = AppResources.id.view_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemRlvClassifyParentBinding((RelativeLayout) rootView, parentName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

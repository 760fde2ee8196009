/*
 * Wraps an inflated item_rlv_widget_small_quick_chat_shape layout whose root is a RelativeLayout,
 * holding an ImageFilterView and an ImageView. Both inflate overloads route the new tree through
 * bind, which finds the two children by id. bind returns a binding only when both exist, and
 * throws naming the missing one otherwise.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvWidgetSmallQuickChatShapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivSelect;

  private ItemRlvWidgetSmallQuickChatShapeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivImage, @NonNull ImageView ivSelect) {
    this.root = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as RelativeLayout.
    return root;
  }

  @NonNull
  public static ItemRlvWidgetSmallQuickChatShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvWidgetSmallQuickChatShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params while
    // keeping it detached. It is added afterwards only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_rlv_widget_small_quick_chat_shape,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvWidgetSmallQuickChatShapeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its resource id.
    int id;
    missingId: {
      // iv_image is checked before iv_select. If both are missing, the message names iv_image,
      // because the first break stops the search.
      id = AppResources.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The rootView must be a RelativeLayout for this cast to succeed.
      return new ItemRlvWidgetSmallQuickChatShapeBinding((RelativeLayout) rootView, ivImage,
          ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_part_small_quick_chat_setting layout, whose root is a LinearLayout holding two
 * ImageFilterViews and four RecyclerViews that callers reach through final fields. Either inflate
 * method inflates the resource and passes its root to bind. bind checks the six ids in order and
 * constructs the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first id that is missing. This class sets nothing on the RecyclerViews and hands them
 * over exactly as found.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

/**
 * Holds references only; the adapters and layout managers for the four RecyclerViews have to be
 * supplied by the caller.
 */
public final class LayoutPartSmallQuickChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageFilterView ivHeadAdd;

  @NonNull
  public final RecyclerView rvBgImage;

  @NonNull
  public final RecyclerView rvBorder;

  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final RecyclerView rvShape;

  private LayoutPartSmallQuickChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivHead, @NonNull ImageFilterView ivHeadAdd,
      @NonNull RecyclerView rvBgImage, @NonNull RecyclerView rvBorder,
      @NonNull RecyclerView rvEffect, @NonNull RecyclerView rvShape) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadAdd = ivHeadAdd;
    this.rvBgImage = rvBgImage;
    this.rvBorder = rvBorder;
    this.rvEffect = rvEffect;
    this.rvShape = rvShape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartSmallQuickChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartSmallQuickChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs in
    // order to search under it.
    View root = inflater.inflate(AppResources.layout.layout_part_small_quick_chat_setting, parent, false);
    // A true attachToParent needs a non-null parent, because a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartSmallQuickChatSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first null, with id left on that view. For example, if rv_border is
    // absent, the exception names rv_border, and rv_effect and rv_shape are never searched.
    missingId: {
      id = AppResources.id.iv_head;
      // A view with this id of a class other than ImageFilterView makes the cast throw
      // ClassCastException.
      ImageFilterView ivHead = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = AppResources.id.iv_head_add;
      ImageFilterView ivHeadAdd = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAdd == null) {
        break missingId;
      }

      id = AppResources.id.rv_bg_image;
      // The RecyclerView casts fail with ClassCastException, not the missing-view error, when the
      // id belongs to a different widget.
      RecyclerView rvBgImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBgImage == null) {
        break missingId;
      }

      id = AppResources.id.rv_border;
      RecyclerView rvBorder = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBorder == null) {
        break missingId;
      }

      id = AppResources.id.rv_effect;
      RecyclerView rvEffect = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEffect == null) {
        break missingId;
      }

      id = AppResources.id.rv_shape;
      RecyclerView rvShape = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShape == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPartSmallQuickChatSettingBinding((LinearLayout) rootView, ivHead, ivHeadAdd,
          rvBgImage, rvBorder, rvEffect, rvShape);
    }
    // getResourceName turns the failing id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_choose_riches layout, among them a
 * MaxHeightRecyclerView, a DrawableLeftCenterTextView and two ImageView fields. Inflation hands
 * the root to bind, which resolves eight child views by id. It returns a binding holding all of
 * them together with the RelativeLayout root, or throws a NullPointerException naming the first id
 * it could not find.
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

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.DrawableLeftCenterTextView;
import com.alrador.xiaoben.ui.widget.MaxHeightRecyclerView;

/**
 * Holds no logic beyond lookup: after construction, nothing in the class changes a field or
 * touches the views themselves.
 */
public final class DialogChooseRichesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final MaxHeightRecyclerView assetRecyclerView;

  @NonNull
  public final DrawableLeftCenterTextView addText;

  @NonNull
  public final TextView titleText;

  private DialogChooseRichesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull MaxHeightRecyclerView rlvAsset,
      @NonNull DrawableLeftCenterTextView tvAdd, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.closeIcon = ivClose;
    this.emptyIcon = ivEmpty;
    this.contentLayout = rlContent;
    this.mainLayout = rlMain;
    this.titleLayout = rlTitle;
    this.assetRecyclerView = rlvAsset;
    this.addText = tvAdd;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChooseRichesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRichesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false; when a parent is given, the root still
    // receives that parent's layout params.
    View root = inflater.inflate(AppResources.layout.dialog_choose_riches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails after the attach above, the root stays in the parent even though the exception
    // means no binding is returned.
    return bind(root);
  }

  @NonNull
  public static DialogChooseRichesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The eight lookups run in sequence and the block exits early through break, so views after
    // the first missing one are never searched.
    missingId: {
      id = AppResources.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_empty;
      ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_main;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.id.rlv_asset;
      MaxHeightRecyclerView assetRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (assetRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.tv_add;
      // The cast requires the found view to be a DrawableLeftCenterTextView; a plain TextView
      // under tv_add would throw ClassCastException rather than reach the null check.
      DrawableLeftCenterTextView addText = (DrawableLeftCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only with all eight views non-null. The root cast to RelativeLayout throws
      // ClassCastException if the layout's root has another type.
      return new DialogChooseRichesBinding((RelativeLayout) rootView, closeIcon, emptyIcon,
          contentLayout, mainLayout, titleLayout, assetRecyclerView, addText, titleText);
    }
    // id still holds the value set just before the failed lookup, for example rlv_asset when only
    // the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

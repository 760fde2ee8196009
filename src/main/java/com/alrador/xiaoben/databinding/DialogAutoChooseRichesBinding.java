/*
 * Binds the views of the dialog_auto_choose_riches layout, including a MaxHeightRecyclerView and a
 * DrawableLeftCenterTextView, to typed public fields. inflate creates the tree, and bind resolves
 * seven descendants by id in a fixed order. bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException for the first missing id. The root must be a
 * RelativeLayout.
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
 * The private constructor means a binding comes only from bind, which checks every view before
 * constructing.
 */
public final class DialogAutoChooseRichesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MaxHeightRecyclerView rlvAsset;

  @NonNull
  public final DrawableLeftCenterTextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private DialogAutoChooseRichesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull MaxHeightRecyclerView rlvAsset,
      @NonNull DrawableLeftCenterTextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.rlvAsset = rlvAsset;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoChooseRichesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoChooseRichesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent. addView
    // below attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_auto_choose_riches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoChooseRichesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = AppResources.id.rl_main;
      // rl_main is searched only among descendants, so it must be a RelativeLayout below the root
      // and not the root itself.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = AppResources.id.rlv_asset;
      // Assigning to MaxHeightRecyclerView casts the result. A view of another type with id
      // rlv_asset throws ClassCastException instead of reaching the missing-id message.
      MaxHeightRecyclerView rlvAsset = ViewBindings.findChildViewById(rootView, id);
      if (rlvAsset == null) {
        break missingId;
      }

      id = AppResources.id.tv_add;
      DrawableLeftCenterTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAutoChooseRichesBinding((RelativeLayout) rootView, ivClose, ivEmpty, rlMain,
          rlTitle, rlvAsset, tvAdd, tvTitle);
    }
    // Example: a tree lacking iv_empty stops after iv_close, leaving id at iv_empty's id.
    // getResourceName then gives a name of the form "<package>:id/iv_empty" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

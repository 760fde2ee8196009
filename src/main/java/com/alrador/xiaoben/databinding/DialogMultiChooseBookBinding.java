/*
 * Binds the dialog_multi_choose_book layout to typed fields: the close icon, two RelativeLayout
 * containers, a MaxHeightRecyclerView and three text views. inflate creates the view tree and
 * delegates to bind. bind resolves each child by id in a fixed order, stops at the first one that
 * is missing, and throws with its resource name. When all seven are found, bind wraps them with
 * the cast root in one immutable holder.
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
import com.alrador.xiaoben.ui.widget.MaxHeightRecyclerView;

public final class DialogMultiChooseBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final MaxHeightRecyclerView rlvBook;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no field is ever null. Fields
   * are final and set once.
   */
  private DialogMultiChooseBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMain,
      @NonNull MaxHeightRecyclerView rlvBook, @NonNull TextView tvConfirm, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.rlHead = rlHead;
    this.rlMain = rlMain;
    this.rlvBook = rlvBook;
    this.tvConfirm = tvConfirm;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMultiChooseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added by hand below only when asked. This
    // keeps the return value the inflated root rather than the parent. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.dialog_multi_choose_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiChooseBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      // Lookups run iv_close first and tv_title last. If, say, rl_head and tv_confirm are both
      // absent, only rl_head is reported, because the block is left at the first null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = AppResources.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = AppResources.id.rlv_book;
      // The result is assigned to a MaxHeightRecyclerView without a check, so a view with this id
      // of another type fails with ClassCastException rather than the missing-view error.
      MaxHeightRecyclerView rlvBook = ViewBindings.findChildViewById(rootView, id);
      if (rlvBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogMultiChooseBookBinding((RelativeLayout) rootView, ivClose, rlHead, rlMain,
          rlvBook, tvConfirm, tvSelectAll, tvTitle);
    }
    // Reached only through a break, with id holding the identifier that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated dialog_data_filtering layout. It exposes the root RelativeLayout and five
 * children as typed final fields: a back image, a header RelativeLayout, a RecyclerView and two
 * text views. Both inflate overloads build the tree and pass it to bind. bind either returns a
 * binding with every field set or throws NullPointerException naming the first child it failed to
 * find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class DialogDataFilteringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so instances are created only by bind, after each view has been checked.
   */
  private DialogDataFilteringBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rv, @NonNull TextView tvConfirm,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind always gets the layout's root view, never parent. The
    // attach step below is separate.
    View root = inflater.inflate(AppResources.layout.dialog_data_filtering, parent, false);
    // True with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataFilteringBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block exits early it identifies the missing view.
    int id;
    // Lookups stop at the first miss. For example, if iv_back and rl_head exist but rv is missing,
    // id holds rv and tv_confirm and tv_msg are never checked.
    missingId: {
      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Every child was found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogDataFilteringBinding((RelativeLayout) rootView, ivBack, rlHead, rv,
          tvConfirm, tvMsg);
    }
    // Converts the missing numeric ID into its resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_chat_free_use_num layout, a LinearLayout root with an ImageView and a custom
 * text view from the ui.widget package, to typed fields. Each inflate path ends in bind, which
 * requires both children and throws, naming the first one it cannot find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AlibabaTextView;

public final class DialogChatFreeUseNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final AlibabaTextView tvFreeUseNum;

  private DialogChatFreeUseNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConfirm,
      @NonNull AlibabaTextView tvFreeUseNum) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.tvFreeUseNum = tvFreeUseNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatFreeUseNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatFreeUseNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, so the parent, if given, only sets layout params. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_chat_free_use_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatFreeUseNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // iv_confirm is checked before tv_free_use_num, so when both are absent the message names
    // iv_confirm.
    missingId: {
      id = AppResources.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_free_use_num;
      AlibabaTextView tvFreeUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUseNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogChatFreeUseNumBinding((LinearLayout) rootView, ivConfirm, tvFreeUseNum);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

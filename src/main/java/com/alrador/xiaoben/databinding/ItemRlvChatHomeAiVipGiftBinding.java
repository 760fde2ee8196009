/*
 * Holds the background and button images of the item_rlv_chat_home_ai_vip_gift row. The inflate
 * overloads build the tree and pass its root to bind. bind checks for the two images in order and
 * then builds the binding. rootLayout and getRoot() end up as the same view.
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

import com.alrador.xiaoben.R;

public final class ItemRlvChatHomeAiVipGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView button;

  /**
   * Not looked up by ID: bind fills it with rootView itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ItemRlvChatHomeAiVipGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivBtn, @NonNull RelativeLayout rlRoot) {
    this.root = rootView;
    this.background = ivBg;
    this.button = ivBtn;
    this.rootLayout = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeAiVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row rather than the parent; attaching, when
    // asked, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rlv_chat_home_ai_vip_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeAiVipGiftBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run iv_bg then iv_btn, and each break keeps id on the failed one. If both are
    // absent, the message names iv_bg.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // The cast runs only after both images are found, so a missing image is reported before a
      // root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ItemRlvChatHomeAiVipGiftBinding((RelativeLayout) rootView, ivBg, ivBtn,
          rlRoot);
    }
    // getResourceName turns the int ID into a package:id/name string, which becomes the text of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

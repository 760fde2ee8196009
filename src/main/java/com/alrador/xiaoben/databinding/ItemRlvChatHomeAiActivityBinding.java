/*
 * Gives typed access to the coupon countdown, avatar image and content container of one inflated
 * row layout. Both inflate overloads end in bind, which looks up each child by ID and only then
 * calls the private constructor, so a returned binding never holds a null view.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.CountDownTextView;

public final class ItemRlvChatHomeAiActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CountDownTextView cdtvCoupon;

  @NonNull
  public final ImageFilterView ivAiAvatar;

  @NonNull
  public final LinearLayout rlContent;

  private ItemRlvChatHomeAiActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownTextView cdtvCoupon, @NonNull ImageFilterView ivAiAvatar,
      @NonNull LinearLayout rlContent) {
    this.root = rootView;
    this.cdtvCoupon = cdtvCoupon;
    this.ivAiAvatar = ivAiAvatar;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeAiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeAiActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving the block by break skips the return, and id still holds the ID whose lookup failed.
    missingId: {
      id = AppResources.id.cdtv_coupon;
      CountDownTextView cdtvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cdtvCoupon == null) {
        break missingId;
      }

      id = AppResources.id.iv_ai_avatar;
      ImageFilterView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      return new ItemRlvChatHomeAiActivityBinding((RelativeLayout) rootView, cdtvCoupon,
          ivAiAvatar, rlContent);
    }
    // getResourceName gives the package:type/entry form, so a missing avatar reports a name ending
    // in id/iv_ai_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

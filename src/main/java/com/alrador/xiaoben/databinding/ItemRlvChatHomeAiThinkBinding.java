/*
 * Binds the AI thinking item layout to fields for its avatar, background and image views under a
 * RelativeLayout root. inflate creates the view tree and bind resolves the three children,
 * throwing a NullPointerException that names the first missing ID.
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

public final class ItemRlvChatHomeAiThinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView aiAvatar;

  @NonNull
  public final ImageView aiBg;

  @NonNull
  public final ImageView image;

  private ItemRlvChatHomeAiThinkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAiAvatar, @NonNull ImageView ivAiBg, @NonNull ImageView ivImage) {
    this.root = rootView;
    this.aiAvatar = ivAiAvatar;
    this.aiBg = ivAiBg;
    this.image = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiThinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ItemRlvChatHomeAiThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_think, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each of the three lookups, so a break reports the one that returned null.
   * If only iv_image is absent, the third check breaks and the message names iv_image. The root is
   * cast to RelativeLayout, which throws ClassCastException for any other root class.
   */
  @NonNull
  public static ItemRlvChatHomeAiThinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.iv_ai_avatar;
      ImageFilterView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = AppResources.id.iv_ai_bg;
      ImageView ivAiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemRlvChatHomeAiThinkBinding((RelativeLayout) rootView, ivAiAvatar, ivAiBg,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

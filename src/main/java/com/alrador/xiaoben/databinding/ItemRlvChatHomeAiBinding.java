/*
 * Binds the AI message row layout: avatar, background image, quote block, message text, sound icon
 * and text, a status icon and the rl_tts container. The root must be a RelativeLayout and is kept
 * only as root; all ten other views are required children found by ID inside bind. Any missing one
 * aborts binding with a NullPointerException that names it, so callers holding an instance can use
 * every field without null checks.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvChatHomeAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView ivAiAvatar;

  @NonNull
  public final ImageView ivAiBg;

  @NonNull
  public final ImageFilterView ivQuote;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The ll_msg view is held as a RelativeLayout; the generic lookup result is cast on assignment,
   * so a different view type there fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final RelativeLayout rlQuote;

  /**
   * Likewise rl_tts is held as a LinearLayout, and the same cast rule applies.
   */
  @NonNull
  public final LinearLayout rlTts;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSound;

  private ItemRlvChatHomeAiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAiAvatar, @NonNull ImageView ivAiBg,
      @NonNull ImageFilterView ivQuote, @NonNull ImageView ivSound, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout llMsg, @NonNull RelativeLayout rlQuote, @NonNull LinearLayout rlTts,
      @NonNull TextView tvMsg, @NonNull TextView tvSound) {
    this.root = rootView;
    this.ivAiAvatar = ivAiAvatar;
    this.ivAiBg = ivAiBg;
    this.ivQuote = ivQuote;
    this.ivSound = ivSound;
    this.ivStatus = ivStatus;
    this.llMsg = llMsg;
    this.rlQuote = rlQuote;
    this.rlTts = rlTts;
    this.tvMsg = tvMsg;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root, which bind then checks; the parent only
    // supplies layout params.
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeAiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in this order; with iv_sound and tv_msg both missing, iv_sound is the one
    // reported.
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

      id = AppResources.id.iv_quote;
      ImageFilterView ivQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivQuote == null) {
        break missingId;
      }

      id = AppResources.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = AppResources.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = AppResources.id.ll_msg;
      RelativeLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = AppResources.id.rl_quote;
      RelativeLayout rlQuote = ViewBindings.findChildViewById(rootView, id);
      if (rlQuote == null) {
        break missingId;
      }

      id = AppResources.id.rl_tts;
      LinearLayout rlTts = ViewBindings.findChildViewById(rootView, id);
      if (rlTts == null) {
        break missingId;
      }

      id = AppResources.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = AppResources.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast needs the layout's root to be a
      // RelativeLayout.
      return new ItemRlvChatHomeAiBinding((RelativeLayout) rootView, ivAiAvatar, ivAiBg, ivQuote,
          ivSound, ivStatus, llMsg, rlQuote, rlTts, tvMsg, tvSound);
    }
    // id still holds the ID of the failed lookup, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

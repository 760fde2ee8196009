/*
 * Exposes the eleven named child views of the item_rlv_chat_home_ai_whisper row, plus its
 * RelativeLayout root twice, as root and rootLayout. The inflate overloads create the tree and
 * hand it to bind. bind looks up each child in a fixed order and stops at the first one missing.
 * The constructor's parameter order must match the single call to it at the end of bind, because
 * most parameters share a type and a swap would still compile.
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

import com.alrador.xiaoben.R;

public final class ItemRlvChatHomeAiWhisperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * ImageFilterView comes from the ConstraintLayout utils widgets, so the layout must declare this
   * ID with that class or a subclass for the typed lookup to work.
   */
  @NonNull
  public final ImageFilterView aiAvatar;

  @NonNull
  public final ImageView aiBackground;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final ImageView status;

  @NonNull
  public final LinearLayout content;

  /**
   * Bound from ll_msg but typed RelativeLayout, so the view with that ID in the layout must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * bind assigns rootView itself here rather than a looked-up child, so this is the same view as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bound from rl_tts but typed LinearLayout; the layout's view with that ID must match this type.
   */
  @NonNull
  public final LinearLayout ttsLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView lookDetailsText;

  @NonNull
  public final TextView roleNameText;

  @NonNull
  public final TextView soundText;

  /**
   * Twelve views follow the root in the same order bind passes them. Four TextViews and two
   * ImageViews sit next to each other, so a reorder here must be mirrored in the call.
   */
  private ItemRlvChatHomeAiWhisperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAiAvatar, @NonNull ImageView ivAiBg, @NonNull ImageView ivSound,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llContent, @NonNull RelativeLayout llMsg,
      @NonNull RelativeLayout rlRoot, @NonNull LinearLayout rlTts, @NonNull TextView tvContent,
      @NonNull TextView tvLookDetails, @NonNull TextView tvRoleName, @NonNull TextView tvSound) {
    this.root = rootView;
    this.aiAvatar = ivAiAvatar;
    this.aiBackground = ivAiBg;
    this.sound = ivSound;
    this.status = ivStatus;
    this.content = llContent;
    this.messageLayout = llMsg;
    this.rootLayout = rlRoot;
    this.ttsLayout = rlTts;
    this.contentText = tvContent;
    this.lookDetailsText = tvLookDetails;
    this.roleNameText = tvRoleName;
    this.soundText = tvSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiWhisperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeAiWhisperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row itself; attaching with a true
    // flag is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rlv_chat_home_ai_whisper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeAiWhisperBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to that view. Only the first missing view in this
    // order is reported: if iv_sound and tv_sound were both absent, the message names iv_sound.
    missingId: {
      id = R.id.iv_ai_avatar;
      ImageFilterView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ai_bg;
      ImageView ivAiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBg == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      RelativeLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      // This cast sits between the ll_msg and rl_tts lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException before rl_tts and the text views are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_tts;
      LinearLayout rlTts = ViewBindings.findChildViewById(rootView, id);
      if (rlTts == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look_details;
      TextView tvLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetails == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      return new ItemRlvChatHomeAiWhisperBinding((RelativeLayout) rootView, ivAiAvatar,
          ivAiBg, ivSound, ivStatus, llContent, llMsg, rlRoot, rlTts, tvContent, tvLookDetails,
          tvRoleName, tvSound);
    }
    // Example: a layout without tv_look_details produces a message ending in a name of the form
    // package:id/tv_look_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

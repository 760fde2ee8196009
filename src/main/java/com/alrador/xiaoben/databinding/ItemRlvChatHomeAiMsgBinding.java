/*
 * Binds the AI message item layout to typed fields holding its avatar, background, quote, sound
 * and status images, its three containers and two texts. inflate creates the view tree and bind
 * resolves all ten children in a fixed order, then builds the binding through the private
 * constructor. A missing child stops bind with a NullPointerException naming the first absent ID.
 * Since each field is final and filled once, callers can reuse the binding for the life of the
 * view tree.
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

public final class ItemRlvChatHomeAiMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView aiAvatar;

  @NonNull
  public final ImageView aiBg;

  @NonNull
  public final ImageFilterView quote;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final ImageView status;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final RelativeLayout quoteLayout;

  @NonNull
  public final LinearLayout ttsLayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView soundLabel;

  /**
   * Field names differ from the parameter names; each parameter is stored unchanged in the field
   * assigned from it.
   */
  private ItemRlvChatHomeAiMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAiAvatar, @NonNull ImageView ivAiBg, @NonNull ImageFilterView ivQuote,
      @NonNull ImageView ivSound, @NonNull ImageView ivStatus, @NonNull RelativeLayout llMsg,
      @NonNull RelativeLayout rlQuote, @NonNull LinearLayout rlTts, @NonNull TextView tvMsg,
      @NonNull TextView tvSound) {
    this.root = rootView;
    this.aiAvatar = ivAiAvatar;
    this.aiBg = ivAiBg;
    this.quote = ivQuote;
    this.sound = ivSound;
    this.status = ivStatus;
    this.msgLayout = llMsg;
    this.quoteLayout = rlQuote;
    this.ttsLayout = rlTts;
    this.msg = tvMsg;
    this.soundLabel = tvSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout parameters while the view stays
   * detached. When attachToParent is true, the code calls addView on parent itself, so parent must
   * then be non-null.
   */
  @NonNull
  public static ItemRlvChatHomeAiMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's generic result is cast to the local variable's declared class. So ll_msg must be
   * a RelativeLayout and rl_tts a LinearLayout in the layout, or bind throws ClassCastException
   * rather than taking the missing-ID path.
   */
  @NonNull
  public static ItemRlvChatHomeAiMsgBinding bind(@NonNull View rootView) {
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

      return new ItemRlvChatHomeAiMsgBinding((RelativeLayout) rootView, ivAiAvatar, ivAiBg, ivQuote,
          ivSound, ivStatus, llMsg, rlQuote, rlTts, tvMsg, tvSound);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names the first
    // child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

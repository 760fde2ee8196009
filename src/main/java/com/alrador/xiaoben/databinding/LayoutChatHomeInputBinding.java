/*
 * Binds the chat home input bar inflated from layout_chat_home_input. That covers the message
 * field, the camera and type icons, the send and voice texts, the background view and the red-dot
 * view under a ConstraintLayout root. inflate creates the hierarchy and, on request, adds it to a
 * parent, then hands the root to bind. bind resolves the seven children in a fixed order and
 * returns a binding only when every one is present.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class LayoutChatHomeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppEditText etInputMsg;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vRedDot;

  private LayoutChatHomeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppEditText etInputMsg, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvVoice, @NonNull View vBg, @NonNull View vRedDot) {
    this.rootView = rootView;
    this.etInputMsg = etInputMsg;
    this.ivCamera = ivCamera;
    this.ivType = ivType;
    this.tvSend = tvSend;
    this.tvVoice = tvVoice;
    this.vBg = vBg;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatHomeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only shapes LayoutParams. The root is added to
   * parent by addView only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static LayoutChatHomeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_home_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order et_input_msg, iv_camera, iv_type, tv_send, tv_voice, v_bg,
   * v_red_dot. For example, if both tv_send and v_bg were absent, the exception would name only
   * tv_send, since the block exits at the first null.
   */
  @NonNull
  public static LayoutChatHomeInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_input_msg;
      AppEditText etInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (etInputMsg == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // vBg and vRedDot are typed as plain View, so any view class in the layout satisfies them.
      // The root is cast to ConstraintLayout and must be one.
      return new LayoutChatHomeInputBinding((ConstraintLayout) rootView, etInputMsg, ivCamera,
          ivType, tvSend, tvVoice, vBg, vRedDot);
    }
    // id still holds the ID whose lookup returned null. It is turned into a readable resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

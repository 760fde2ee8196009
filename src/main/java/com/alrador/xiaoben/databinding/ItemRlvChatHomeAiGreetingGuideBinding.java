/*
 * Turns the greeting-guide item layout into typed view references. inflate builds the view tree
 * from the layout resource and passes it to bind. bind finds each required child by ID and hands
 * them, with the root, to the private constructor, which stores them in final fields. If any
 * required child is missing, bind throws instead of returning a partly filled binding.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvChatHomeAiGreetingGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ipLogo;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView msgFirst;

  @NonNull
  public final AppCompatTextView msgFourth;

  @NonNull
  public final AppCompatTextView msgSecond;

  @NonNull
  public final AppCompatTextView msgThird;

  @NonNull
  public final AppCompatTextView welcomePick;

  @NonNull
  public final View line;

  /**
   * Private and called only from bind, after every lookup has succeeded, so each field is non-null
   * once an instance exists.
   */
  private ItemRlvChatHomeAiGreetingGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIpLogo, @NonNull ConstraintLayout rlContent,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvMsgFirst,
      @NonNull AppCompatTextView tvMsgFourth, @NonNull AppCompatTextView tvMsgSecond,
      @NonNull AppCompatTextView tvMsgThird, @NonNull AppCompatTextView tvWelcomePick,
      @NonNull View vLine) {
    this.root = rootView;
    this.ipLogo = ivIpLogo;
    this.content = rlContent;
    this.msg = tvMsg;
    this.msgFirst = tvMsgFirst;
    this.msgFourth = tvMsgFourth;
    this.msgSecond = tvMsgSecond;
    this.msgThird = tvMsgThird;
    this.welcomePick = tvWelcomePick;
    this.line = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static ItemRlvChatHomeAiGreetingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it can still derive layout parameters from parent
   * without adding the view. The view is then added by addView only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemRlvChatHomeAiGreetingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_greeting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before every lookup, so a break leaves id naming the view that was not found.
   * Example: if the logo and content are found but tv_msg is absent, the third check breaks and
   * the exception names tv_msg. The root is cast to RelativeLayout, so any other root class throws
   * ClassCastException.
   */
  @NonNull
  public static ItemRlvChatHomeAiGreetingGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.iv_ip_logo;
      AppCompatImageView ivIpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIpLogo == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = AppResources.id.tv_msg_first;
      AppCompatTextView tvMsgFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFirst == null) {
        break missingId;
      }

      id = AppResources.id.tv_msg_fourth;
      AppCompatTextView tvMsgFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFourth == null) {
        break missingId;
      }

      id = AppResources.id.tv_msg_second;
      AppCompatTextView tvMsgSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSecond == null) {
        break missingId;
      }

      id = AppResources.id.tv_msg_third;
      AppCompatTextView tvMsgThird = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgThird == null) {
        break missingId;
      }

      id = AppResources.id.tv_welcome_pick;
      AppCompatTextView tvWelcomePick = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomePick == null) {
        break missingId;
      }

      id = AppResources.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemRlvChatHomeAiGreetingGuideBinding((RelativeLayout) rootView, ivIpLogo,
          rlContent, tvMsg, tvMsgFirst, tvMsgFourth, tvMsgSecond, tvMsgThird, tvWelcomePick, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

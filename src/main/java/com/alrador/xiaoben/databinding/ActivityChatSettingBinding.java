/*
 * Gives typed access to the views of the activity_chat_setting layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree detached, optionally add it to a
 * parent, and then call bind. bind looks up fourteen child views by ID in a fixed order and builds
 * the holder only if every one is found. The first absent view ends the search and is reported by
 * its resource name in a NullPointerException, so a returned binding never has a null field. All
 * references are final and captured once, so a child swapped out of the tree later is not
 * reflected here.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.alrador.xiaoben.R;

public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llGround;

  @NonNull
  public final RadioGroup rgChat;

  @NonNull
  public final RadioButton rgChatBg;

  @NonNull
  public final RadioButton rgChatInfo;

  @NonNull
  public final RadioButton rgChatVoice;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final View spaceBar;

  @NonNull
  public final AppCompatTextView tvRoleEvaluate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vGround;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablBg, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout llGround,
      @NonNull RadioGroup rgChat, @NonNull RadioButton rgChatBg, @NonNull RadioButton rgChatInfo,
      @NonNull RadioButton rgChatVoice, @NonNull RelativeLayout rlChat, @NonNull View spaceBar,
      @NonNull AppCompatTextView tvRoleEvaluate, @NonNull AppCompatTextView tvTitle,
      @NonNull View vGround, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ablBg = ablBg;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llGround = llGround;
    this.rgChat = rgChat;
    this.rgChatBg = rgChatBg;
    this.rgChatInfo = rgChatInfo;
    this.rgChatVoice = rgChatVoice;
    this.rlChat = rlChat;
    this.spaceBar = spaceBar;
    this.tvRoleEvaluate = tvRoleEvaluate;
    this.tvTitle = tvTitle;
    this.vGround = vGround;
    this.vp2 = vp2;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * params generated from a parent.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build the root's
    // layout params; attaching is done by the addView below, and bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the children are searched beneath it, and it is cast
   * to ConstraintLayout once all lookups succeed.
   */
  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labelled block lets every failed lookup jump to the shared throw after it; the block's
    // last statement returns, so leaving it normally means a break happened.
    missingId: {
      id = R.id.abl_bg;
      // findChildViewById returns null when no descendant has this ID; the result is cast to the
      // variable's type at this assignment, so a view of another class under the same ID fails
      // here with a ClassCastException.
      AppBarLayout ablBg = ViewBindings.findChildViewById(rootView, id);
      if (ablBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_ground;
      LinearLayout llGround = ViewBindings.findChildViewById(rootView, id);
      if (llGround == null) {
        break missingId;
      }

      id = R.id.rg_chat;
      RadioGroup rgChat = ViewBindings.findChildViewById(rootView, id);
      if (rgChat == null) {
        break missingId;
      }

      id = R.id.rg_chat_bg;
      RadioButton rgChatBg = ViewBindings.findChildViewById(rootView, id);
      if (rgChatBg == null) {
        break missingId;
      }

      id = R.id.rg_chat_info;
      RadioButton rgChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (rgChatInfo == null) {
        break missingId;
      }

      id = R.id.rg_chat_voice;
      RadioButton rgChatVoice = ViewBindings.findChildViewById(rootView, id);
      if (rgChatVoice == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.space_bar;
      View spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.tv_role_evaluate;
      AppCompatTextView tvRoleEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_ground;
      View vGround = ViewBindings.findChildViewById(rootView, id);
      if (vGround == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; a root of any other type than
      // ConstraintLayout fails this cast.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, ablBg, ivClose, ivHead,
          llGround, rgChat, rgChatBg, rgChatInfo, rgChatVoice, rlChat, spaceBar, tvRoleEvaluate,
          tvTitle, vGround, vp2);
    }
    // id still holds the ID of the lookup that failed; for example, if abl_bg is found but
    // iv_close is not, the name returned is in package:type/entry form and ends with id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

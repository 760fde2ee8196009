/*
 * Wraps the item_rlv_chat_home_my row: an avatar, a background image, a nested layout and two text
 * views. The inflate overloads create the tree and call bind. bind looks up all five children
 * before building the binding. Every field comes from an ID lookup except root, which is the
 * inflated view itself.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.R;

public final class ItemRlvChatHomeMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView myAvatar;

  @NonNull
  public final ImageView myBackground;

  /**
   * Found by the rl_my ID under the root, so it is a separate view from getRoot(), unlike the
   * rootLayout fields of other row bindings.
   */
  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView vipDescText;

  /**
   * Arguments arrive in bind's lookup order, two TextViews last; swapping msgText and vipDescText
   * here would compile but show each text in the other's view.
   */
  private ItemRlvChatHomeMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivMyAvatar, @NonNull ImageView ivMyBg, @NonNull RelativeLayout rlMy,
      @NonNull TextView tvMsg, @NonNull TextView tvVipDesc) {
    this.root = rootView;
    this.myAvatar = ivMyAvatar;
    this.myBackground = ivMyBg;
    this.myLayout = rlMy;
    this.msgText = tvMsg;
    this.vipDescText = tvVipDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this row rather than the parent. A
    // true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rlv_chat_home_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeMyBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Five lookups in order iv_my_avatar, iv_my_bg, rl_my, tv_msg, tv_vip_desc. A break leaves id
    // on the first one missing, and only that one is reported.
    missingId: {
      id = R.id.iv_my_avatar;
      ImageFilterView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_bg;
      ImageView ivMyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBg == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root that is not a RelativeLayout causes ClassCastException.
      return new ItemRlvChatHomeMyBinding((RelativeLayout) rootView, ivMyAvatar, ivMyBg, rlMy,
          tvMsg, tvVipDesc);
    }
    // Example: without tv_msg the message ends in a name of the form package:id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

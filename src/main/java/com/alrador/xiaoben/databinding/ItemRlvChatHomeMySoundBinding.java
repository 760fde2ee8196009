/*
 * Inflates the item_rlv_chat_home_my_sound layout and holds typed references to its RelativeLayout
 * root and eight views found below it. Both inflate overloads route through bind. bind builds an
 * instance only after all eight lookups succeed, and otherwise throws NullPointerException. The
 * views are public final fields fixed at construction, and getRoot returns the root.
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

public final class ItemRlvChatHomeMySoundBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivMyAvatar;

  @NonNull
  public final ImageView ivMyBg;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemRlvChatHomeMySoundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivMyAvatar, @NonNull ImageView ivMyBg, @NonNull ImageView ivSound,
      @NonNull LinearLayout llMsg, @NonNull RelativeLayout rlMy, @NonNull TextView tvMsg,
      @NonNull TextView tvSound, @NonNull TextView tvVipDesc) {
    this.rootView = rootView;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMyBg = ivMyBg;
    this.ivSound = ivSound;
    this.llMsg = llMsg;
    this.rlMy = rlMy;
    this.tvMsg = tvMsg;
    this.tvSound = tvSound;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvChatHomeMySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; with
   * false, a null parent is accepted.
   */
  @NonNull
  public static ItemRlvChatHomeMySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflated item, not parent, comes back for bind, while
    // parent still shapes the item's LayoutParams.
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_my_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when rootView is not a RelativeLayout; that cast runs only after all
   * eight views were found.
   */
  @NonNull
  public static ItemRlvChatHomeMySoundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the value just tried. For example, with iv_sound absent, the
    // iv_my_avatar and iv_my_bg lookups pass, id ends at iv_sound, and the throw below names
    // iv_sound.
    missingId: {
      id = AppResources.id.iv_my_avatar;
      ImageFilterView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = AppResources.id.iv_my_bg;
      ImageView ivMyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = AppResources.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = AppResources.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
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

      id = AppResources.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      return new ItemRlvChatHomeMySoundBinding((RelativeLayout) rootView, ivMyAvatar, ivMyBg,
          ivSound, llMsg, rlMy, tvMsg, tvSound, tvVipDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_rlv_chat_home_my_image row: a rounded image, an avatar, a status icon and two
 * text views. The inflate overloads build the view tree and pass it to bind. bind looks up the
 * five children in order and fails on the first missing one. No field refers back to the root
 * other than root itself.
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

import com.evretec.library.widget.roundimage.RoundImageView;
import com.alrador.xiaoben.R;

public final class ItemRlvChatHomeMyImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as the imported RoundImageView widget, so the layout's iv_image must be declared with
   * that class or a subclass for the typed lookup to work.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageFilterView myAvatar;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView vipDescText;

  /**
   * Parameters follow bind's lookup order; hintText and vipDescText are both TextViews, so a swap
   * here or in the call would compile unnoticed.
   */
  private ItemRlvChatHomeMyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull ImageFilterView ivMyAvatar,
      @NonNull ImageView ivStatus, @NonNull TextView tvHint, @NonNull TextView tvVipDesc) {
    this.root = rootView;
    this.image = ivImage;
    this.myAvatar = ivMyAvatar;
    this.status = ivStatus;
    this.hintText = tvHint;
    this.vipDescText = tvVipDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the row rather than the parent. A true
    // attachToParent then requires a non-null parent, which receives addView directly.
    View root = inflater.inflate(R.layout.item_rlv_chat_home_my_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeMyImageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks with id on that view. If iv_image and tv_hint were both absent,
    // only iv_image is named.
    missingId: {
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      ImageFilterView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // The unchecked cast runs only after every lookup has passed, so it fails only when the
      // layout root is not a RelativeLayout.
      return new ItemRlvChatHomeMyImageBinding((RelativeLayout) rootView, ivImage, ivMyAvatar,
          ivStatus, tvHint, tvVipDesc);
    }
    // getResourceName turns the int ID into a package:id/name string. For example, a missing
    // iv_status yields a message ending in package:id/iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

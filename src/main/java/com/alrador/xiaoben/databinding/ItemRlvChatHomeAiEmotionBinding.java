/*
 * Binds an emotion row whose ConstraintLayout root holds an avatar, an emotion image and like and
 * unlike containers, each with its own image. bind resolves six children by ID, reuses the root as
 * rlAiPic, and builds the binding only if every lookup returns non-null. Otherwise the ID that
 * failed is turned into a resource name and thrown in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvChatHomeAiEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView ivAiAvatar;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutUnLike;

  /**
   * Same view as root, taken from rootView by cast, not by ID.
   */
  @NonNull
  public final ConstraintLayout rlAiPic;

  /**
   * Typed as ImageFilterView, so the tv_ai_emotion view must be one, or bind fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final ImageFilterView tvAiEmotion;

  @NonNull
  public final ImageView tvAiPicLike;

  @NonNull
  public final ImageView tvAiPicUnLike;

  private ItemRlvChatHomeAiEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAiAvatar, @NonNull RelativeLayout layoutLike,
      @NonNull RelativeLayout layoutUnLike, @NonNull ConstraintLayout rlAiPic,
      @NonNull ImageFilterView tvAiEmotion, @NonNull ImageView tvAiPicLike,
      @NonNull ImageView tvAiPicUnLike) {
    this.root = rootView;
    this.ivAiAvatar = ivAiAvatar;
    this.layoutLike = layoutLike;
    this.layoutUnLike = layoutUnLike;
    this.rlAiPic = rlAiPic;
    this.tvAiEmotion = tvAiEmotion;
    this.tvAiPicLike = tvAiPicLike;
    this.tvAiPicUnLike = tvAiPicUnLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeAiEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root for bind; the parent only supplies layout
    // params.
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_emotion, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeAiEmotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.iv_ai_avatar;
      ImageFilterView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = AppResources.id.layout_like;
      RelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = AppResources.id.layout_un_like;
      RelativeLayout layoutUnLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnLike == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; id is untouched,
      // and the next lookup sets it anew.
      ConstraintLayout rlAiPic = (ConstraintLayout) rootView;

      id = AppResources.id.tv_ai_emotion;
      ImageFilterView tvAiEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvAiEmotion == null) {
        break missingId;
      }

      id = AppResources.id.tv_ai_pic_like;
      ImageView tvAiPicLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPicLike == null) {
        break missingId;
      }

      id = AppResources.id.tv_ai_pic_un_like;
      ImageView tvAiPicUnLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPicUnLike == null) {
        break missingId;
      }

      // rootView fills both root and rlAiPic, so they are one view.
      return new ItemRlvChatHomeAiEmotionBinding((ConstraintLayout) rootView, ivAiAvatar,
          layoutLike, layoutUnLike, rlAiPic, tvAiEmotion, tvAiPicLike, tvAiPicUnLike);
    }
    // With only tv_ai_pic_un_like missing, all five earlier lookups passed and the message ends in
    // id/tv_ai_pic_un_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_preview_image layout: a ConstraintLayout root, like and unlike image views, an
 * EmptyControlVideo, three text views and a background View. inflate creates the view tree and
 * passes it to bind. bind casts the root first, then resolves seven children by id, throwing with
 * the first missing one's resource name. clBg is filled from the root itself rather than from a
 * lookup.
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

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.EmptyControlVideo;

public final class DialogPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivUnlike;

  @NonNull
  public final EmptyControlVideo ivVideo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLeftButton;

  @NonNull
  public final AppCompatTextView tvRightButton;

  @NonNull
  public final View vBg;

  /**
   * Private; only bind builds instances, and it passes the root in both the rootView and clBg
   * positions.
   */
  private DialogPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivUnlike, @NonNull EmptyControlVideo ivVideo,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvLeftButton,
      @NonNull AppCompatTextView tvRightButton, @NonNull View vBg) {
    this.root = rootView;
    this.clBg = clBg;
    this.ivLike = ivLike;
    this.ivUnlike = ivUnlike;
    this.ivVideo = ivVideo;
    this.tvDesc = tvDesc;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(AppResources.layout.dialog_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    ConstraintLayout parentView1 = (ConstraintLayout) rootView;
    // The root was already cast just above, so a root of any other type throws ClassCastException
    // before a single child is checked.
    int id;
    missingId: {
      id = AppResources.id.iv_like;
      // Children are checked in the order iv_like, iv_unlike, iv_video, tv_desc, tv_left_button,
      // tv_right_button, v_bg. The first null one ends the block, so if iv_video and v_bg are both
      // absent, iv_video is named.
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = AppResources.id.iv_unlike;
      AppCompatImageView ivUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = AppResources.id.iv_video;
      // Assigned to EmptyControlVideo unchecked, so a view with this id of another type throws
      // ClassCastException.
      EmptyControlVideo ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_left_button;
      AppCompatTextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_right_button;
      AppCompatTextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = AppResources.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // clBg gets parentView1, the root itself and not a child looked up by id. So binding.clBg
      // and getRoot() return the same ConstraintLayout object.
      return new DialogPreviewImageBinding((ConstraintLayout) rootView, parentView1, ivLike,
          ivUnlike, ivVideo, tvDesc, tvLeftButton, tvRightButton, vBg);
    }
    // Runs only after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

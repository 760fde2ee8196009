/*
 * Wraps an inflated item_rlv_voice layout whose root is a ConstraintLayout and exposes its nine
 * child views as public final fields. The two inflate overloads differ only in parent and attach
 * handling, and both end in bind. bind resolves every child by id in the order of the fields and
 * builds the binding only when all nine are present. Otherwise it throws, naming the first missing
 * id. Callers then read and write the views directly through the fields.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivUnlike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStimulate;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  @NonNull
  public final View vBg;

  /**
   * Private, so every instance comes from bind, and none of the ten views it holds is null.
   */
  private ItemRlvVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivHead,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivUnlike,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStimulate,
      @NonNull AppCompatTextView tvVoiceTime, @NonNull View vBg) {
    this.root = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
    this.ivUnlike = ivUnlike;
    this.tvName = tvName;
    this.tvStimulate = tvStimulate;
    this.tvVoiceTime = tvVoiceTime;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout so callers need no cast.
    return root;
  }

  @NonNull
  public static ItemRlvVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so that inflate returns the item root itself. The root is
    // attached by hand below, and only when asked, in which case parent must not be null.
    View root = inflater.inflate(AppResources.layout.item_rlv_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvVoiceBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its resource id.
    int id;
    // Nine lookups run in the order the ids are assigned. The first one to fail decides what is
    // reported. For example, if iv_head and iv_like are found but iv_play is not, the break leaves
    // id equal to iv_play's value, and iv_play is named even if later views are missing too.
    missingId: {
      id = AppResources.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = AppResources.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = AppResources.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = AppResources.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = AppResources.id.iv_unlike;
      AppCompatImageView ivUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tv_stimulate;
      AppCompatTextView tvStimulate = ViewBindings.findChildViewById(rootView, id);
      if (tvStimulate == null) {
        break missingId;
      }

      id = AppResources.id.tv_voice_time;
      AppCompatTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = AppResources.id.v_bg;
      // vBg is typed as plain View, so any kind of view carrying the v_bg id satisfies this check.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException before any binding exists.
      return new ItemRlvVoiceBinding((ConstraintLayout) rootView, ivHead, ivLike, ivPlay, ivSelect,
          ivUnlike, tvName, tvStimulate, tvVoiceTime, vBg);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_scratch_prize_content layout, whose LinearLayout root holds two ImageViews, two
 * RelativeLayouts and three text views exposed as final fields. The inflate methods build the view
 * tree and pass its root to bind. bind searches for seven child ids in order and throws a
 * NullPointerException naming the first one missing. scratchBgRoot is not searched for: bind takes
 * it from the root itself, so it and getRoot() return the same object.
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

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AlibabaTextView;

public final class LayoutScratchPrizeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final RelativeLayout rlTts;

  /**
   * This is the same LinearLayout object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout scratchBgRoot;

  @NonNull
  public final AlibabaTextView tvPrizeText;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final AlibabaTextView tvTitle;

  private LayoutScratchPrizeContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSound, @NonNull ImageView ivStatus, @NonNull RelativeLayout llMsg,
      @NonNull RelativeLayout rlTts, @NonNull LinearLayout scratchBgRoot,
      @NonNull AlibabaTextView tvPrizeText, @NonNull TextView tvSound,
      @NonNull AlibabaTextView tvTitle) {
    this.rootView = rootView;
    this.ivSound = ivSound;
    this.ivStatus = ivStatus;
    this.llMsg = llMsg;
    this.rlTts = rlTts;
    this.scratchBgRoot = scratchBgRoot;
    this.tvPrizeText = tvPrizeText;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScratchPrizeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScratchPrizeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs as the
    // view to search under.
    View root = inflater.inflate(AppResources.layout.layout_scratch_prize_content, parent, false);
    // A true attachToParent requires a non-null parent, because a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScratchPrizeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported. For example, with iv_sound, iv_status and
    // ll_msg present but rl_tts absent, the block is left with id set to rl_tts, and the text
    // views are never searched.
    missingId: {
      id = AppResources.id.iv_sound;
      // A view with this id that is not an ImageView makes the cast throw ClassCastException
      // rather than reach the missing-view error.
      ImageView ivSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = AppResources.id.iv_status;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = AppResources.id.ll_msg;
      RelativeLayout llMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = AppResources.id.rl_tts;
      RelativeLayout rlTts = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTts == null) {
        break missingId;
      }

      // This step takes the root itself instead of searching for it, so it cannot fail and leaves
      // id unchanged from the rl_tts lookup.
      LinearLayout scratchBgRoot = (LinearLayout) rootView;

      id = AppResources.id.tv_prize_text;
      // The two AlibabaTextView casts throw ClassCastException if the view carrying the id is a
      // plain TextView or another class.
      AlibabaTextView tvPrizeText = (AlibabaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeText == null) {
        break missingId;
      }

      id = AppResources.id.tv_sound;
      TextView tvSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AlibabaTextView tvTitle = (AlibabaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the constructor's rootView parameter,
      // so both fields end up referring to the same view.
      return new LayoutScratchPrizeContentBinding((LinearLayout) rootView, ivSound, ivStatus,
          llMsg, rlTts, scratchBgRoot, tvPrizeText, tvSound, tvTitle);
    }
    // getResourceName turns the failing id into a readable name such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

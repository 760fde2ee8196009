/*
 * Wraps the inflated dialog_update_guide layout, whose root is a ConstraintLayout, and exposes its
 * eight child views as final fields so callers need no findViewById calls of their own. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each child by id,
 * throws on the first one that is absent, and otherwise builds the holder through the private
 * constructor. The fields are set once and never change, so each instance stays tied to one
 * inflated tree.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class DialogUpdateGuideBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the root to ConstraintLayout, so a
   * root of any other type raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields map the id-based constructor names to readable ones: closeImage holds
   * iv_close, logoImage iv_logo, buttonText tv_button, contentText tv_content, progressText
   * tv_progress, titleText tv_title and backgroundView v_bg.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View backgroundView;

  private DialogUpdateGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLogo,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.closeImage = ivClose;
    this.logoImage = ivLogo;
    this.progressBar = progressBar;
    this.buttonText = tvButton;
    this.contentText = tvContent;
    this.progressText = tvProgress;
    this.titleText = tvTitle;
    this.backgroundView = vBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the parent is passed only so the root's layout
    // params are generated for it. Attaching is done below, so a true attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(AppResources.layout.dialog_update_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so on a break id names the view that was missing. Views are
    // checked in field order, so only the first missing one is reported.
    missingId: {
      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new DialogUpdateGuideBinding((ConstraintLayout) rootView, ivClose, ivLogo, progressBar,
          tvButton, tvContent, tvProgress, tvTitle, vBg);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

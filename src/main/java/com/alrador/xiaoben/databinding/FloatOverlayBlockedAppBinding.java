/*
 * Binds the float_overlay_blocked_app layout to typed fields for its five child views. Either
 * inflate method builds the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required child by ID and throws as soon as one is absent, naming that
 * ID's resource. The root must be a ConstraintLayout, because bind casts it to that type once
 * every lookup has succeeded.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

/**
 * A view binding class for the layout float_overlay_blocked_app.xml.
 */
public final class FloatOverlayBlockedAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView memeImage;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the public
   * fields is ever null.
   */
  private FloatOverlayBlockedAppBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageFilterView ivMeme, @NonNull final Space s2, @NonNull final Space s3,
      @NonNull final AppCompatTextView tvButton, @NonNull final AppCompatTextView tvMsg) {
    this.root = rootView;
    this.memeImage = ivMeme;
    this.space2 = s2;
    this.space3 = s3;
    this.buttonText = tvButton;
    this.messageText = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatOverlayBlockedAppBinding bind(@NonNull final View rootView) {
    // id always holds the ID currently being searched for, so after a break out of the labeled
    // block the code below knows which view was missing. The lookups run in a fixed order and stop
    // at the first failure: if both tv_button and tv_msg are absent, the message names only
    // tv_button.
    int id;
    missingId: {
      id = R.id.iv_meme;
      final ImageFilterView memeImage = ViewBindings.findChildViewById(rootView, id);
      if (memeImage == null) {
        break missingId;
      }

      id = R.id.s2;
      final Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.s3;
      final Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      final AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      final AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FloatOverlayBlockedAppBinding((ConstraintLayout) rootView, memeImage, space2,
          space3, buttonText, messageText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FloatOverlayBlockedAppBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatOverlayBlockedAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params from the XML
    // without attaching the view. The view is added on the next lines instead, so parent must be
    // non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.float_overlay_blocked_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

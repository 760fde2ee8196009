/*
 * Gives typed access to the dialog_remind_hint layout: an ImageView, one AppCompatTextView and
 * three TextViews under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * looks up each of the five views by ID in a fixed order and builds the holder only when all are
 * present. The fields are final and public, so a caller reads them directly after binding and
 * cannot swap them later; getRoot returns the root view as a LinearLayout.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class DialogRemindHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatTextView bottomDescText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upperButtonText;

  /**
   * Parameters are taken in the same order in which bind finds them; only bind calls this, after
   * every lookup is non-null.
   */
  private DialogRemindHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull AppCompatTextView bottomDescText, @NonNull TextView contentText, @NonNull TextView titleText,
      @NonNull TextView upperButtonText) {
    this.rootLayout = rootView;
    this.closeIcon = closeIcon;
    this.bottomDescText = bottomDescText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.upperButtonText = upperButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRemindHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent here only supplies layout params. Attachment, when requested, is done by
    // addView on the next line, which throws if parent is null.
    View root = inflater.inflate(AppResources.layout.dialog_remind_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindHintBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Five lookups run in the order iv_close, tv_bottom_desc, tv_content, tv_title,
    // tv_upper_button. The first null breaks out with id still naming that view, so for a tree
    // that lacks only tv_upper_button, the four earlier lookups succeed and tv_upper_button is
    // reported.
    missingId: {
      id = AppResources.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_bottom_desc;
      AppCompatTextView bottomDescText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescText == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.id.tv_upper_button;
      TextView upperButtonText = ViewBindings.findChildViewById(rootView, id);
      if (upperButtonText == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; otherwise this cast throws ClassCastException
      // even when every child was found.
      return new DialogRemindHintBinding((LinearLayout) rootView, closeIcon, bottomDescText, contentText, titleText,
          upperButtonText);
    }
    // Reached only by a break; the message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

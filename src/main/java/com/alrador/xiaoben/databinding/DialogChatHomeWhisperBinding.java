/*
 * Binds the dialog_chat_home_whisper layout, a RelativeLayout root with a close ImageView and a
 * ScratchPrizeView, to typed fields. Both inflate overloads end in bind, which finds the two
 * children by id and only then builds the instance, so its fields are never null.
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

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.ScratchPrizeView;

public final class DialogChatHomeWhisperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScratchPrizeView scratchCardView;

  private DialogChatHomeWhisperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ScratchPrizeView scratchCardView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.scratchCardView = scratchCardView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatHomeWhisperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatHomeWhisperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a given parent only lends layout params and addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_chat_home_whisper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatHomeWhisperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // iv_close is shared with other dialog layouts, but the lookup stays beneath this rootView,
      // so a close view from another layout is not picked up.
      id = AppResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.scratch_card_view;
      ScratchPrizeView scratchCardView = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogChatHomeWhisperBinding((RelativeLayout) rootView, ivClose, scratchCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

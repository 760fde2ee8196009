/*
 * Gives typed access to the views of the dialog_choose_role_option layout under a FrameLayout
 * root. These include an input area with AppEditText, a RadioGroup with two RadioButtons, a
 * MaxHeightRecyclerView, and several text and image views. bind looks up fourteen child views by
 * id in a fixed order and builds the binding only if none is null; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads create the tree and
 * pass its root to bind, so any binding in hand has every child-view field non-null.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;
import com.alrador.xiaoben.ui.widget.MaxHeightRecyclerView;

public final class DialogChooseRoleOptionBinding implements ViewBinding {
  /**
   * Set from the bound view cast to FrameLayout, so this binding fits only a layout whose root is
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final AppEditText inputEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatImageView customIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final RadioButton voiceManButton;

  @NonNull
  public final RadioButton voiceWomanButton;

  @NonNull
  public final RadioGroup voiceTypeGroup;

  @NonNull
  public final MaxHeightRecyclerView roleRecyclerView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView titleText;

  /**
   * The fourteen child views and the root arrive in field order. The constructor only stores them,
   * so every check happens earlier in bind.
   */
  private DialogChooseRoleOptionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull AppEditText etInput, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivCustom, @NonNull LinearLayout llContent, @NonNull LinearLayout llCustom,
      @NonNull RadioButton rbVoiceMan, @NonNull RadioButton rbVoiceWoman, @NonNull RadioGroup rgVoiceType,
      @NonNull MaxHeightRecyclerView rvRole, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvCustom, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.inputLayout = clInput;
    this.inputEdit = etInput;
    this.closeIcon = ivClose;
    this.customIcon = ivCustom;
    this.contentLayout = llContent;
    this.customLayout = llCustom;
    this.voiceManButton = rbVoiceMan;
    this.voiceWomanButton = rbVoiceWoman;
    this.voiceTypeGroup = rgVoiceType;
    this.roleRecyclerView = rvRole;
    this.confirmText = tvConfirm;
    this.countText = tvCount;
    this.customText = tvCustom;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChooseRoleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRoleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the FrameLayout root itself rather than
    // the parent, which bind needs for its cast.
    View root = inflater.inflate(AppResources.layout.dialog_choose_role_option, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null. On
      // success, the root is attached before bind has checked its views.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRoleOptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break from any of the fourteen checks skips the constructor call and goes straight to
    // building the error message.
    missingId: {
      id = AppResources.id.cl_input;
      ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = AppResources.id.et_input;
      AppEditText inputEdit = (AppEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_custom;
      AppCompatImageView customIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = AppResources.id.ll_content;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.ll_custom;
      LinearLayout customLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      // The two radio buttons and their group are separate lookups in the order man, woman, group,
      // so a missing rb_voice_man is reported before the others.
      id = AppResources.id.rb_voice_man;
      RadioButton voiceManButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (voiceManButton == null) {
        break missingId;
      }

      id = AppResources.id.rb_voice_woman;
      RadioButton voiceWomanButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (voiceWomanButton == null) {
        break missingId;
      }

      id = AppResources.id.rg_voice_type;
      RadioGroup voiceTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (voiceTypeGroup == null) {
        break missingId;
      }

      // Cast to MaxHeightRecyclerView: the view under rv_role must be an instance of that class,
      // or a ClassCastException is thrown instead of the NullPointerException below.
      id = AppResources.id.rv_role;
      MaxHeightRecyclerView roleRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roleRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = AppResources.id.tv_count;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = AppResources.id.tv_custom;
      TextView customText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. voiceManButton and voiceWomanButton share
      // a type, as do the four TextView arguments, so their order must match the constructor's
      // parameters.
      return new DialogChooseRoleOptionBinding((FrameLayout) rootView, inputLayout, inputEdit,
          closeIcon, customIcon, contentLayout, customLayout, voiceManButton, voiceWomanButton,
          voiceTypeGroup, roleRecyclerView, confirmText, countText, customText, titleText);
    }
    // Example: if only tv_count is absent, every earlier lookup succeeds, id holds tv_count's
    // value when the block breaks, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

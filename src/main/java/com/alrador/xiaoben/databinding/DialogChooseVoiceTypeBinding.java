/*
 * Wraps an inflated dialog_choose_voice_type layout. It exposes the root ConstraintLayout and
 * eight children as typed final fields: a content ConstraintLayout, a close image, a RadioGroup
 * with two RadioButtons, a RecyclerView and two text views. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by ID and either returns a fully populated
 * instance or throws naming the first child it could not find. The two RadioButtons and their
 * RadioGroup are looked up independently, so the binding does not check that the buttons sit
 * inside the group.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class DialogChooseVoiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadioButton rbVoiceMan;

  @NonNull
  public final RadioButton rbVoiceWoman;

  @NonNull
  public final RadioGroup rgVoiceType;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvVoice;

  /**
   * Private, so callers can get an instance only through bind or inflate, after every view has
   * been found.
   */
  private DialogChooseVoiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull RadioButton rbVoiceMan, @NonNull RadioButton rbVoiceWoman,
      @NonNull RadioGroup rgVoiceType, @NonNull RecyclerView rvVoice,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvVoice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.rbVoiceMan = rbVoiceMan;
    this.rbVoiceWoman = rbVoiceWoman;
    this.rgVoiceType = rgVoiceType;
    this.rvVoice = rvVoice;
    this.tvConfirm = tvConfirm;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseVoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params. The caller is expected to hand
    // getRoot() to a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root even when a parent is given.
    // Returning parent instead would make bind search the wrong tree.
    View root = inflater.inflate(AppResources.layout.dialog_choose_voice_type, parent, false);
    // This branch dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseVoiceTypeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies exactly the view that failed.
    int id;
    // The order of these eight lookups only decides which missing ID gets reported. If both
    // rb_voice_man and tv_voice are absent, the message names rb_voice_man because it is checked
    // first.
    missingId: {
      id = AppResources.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.rb_voice_man;
      RadioButton rbVoiceMan = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceMan == null) {
        break missingId;
      }

      id = AppResources.id.rb_voice_woman;
      RadioButton rbVoiceWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceWoman == null) {
        break missingId;
      }

      id = AppResources.id.rg_voice_type;
      RadioGroup rgVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rgVoiceType == null) {
        break missingId;
      }

      id = AppResources.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_voice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new DialogChooseVoiceTypeBinding((ConstraintLayout) rootView, clContent, ivClose,
          rbVoiceMan, rbVoiceWoman, rgVoiceType, rvVoice, tvConfirm, tvVoice);
    }
    // Reached only by a break. getResourceName turns the int ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

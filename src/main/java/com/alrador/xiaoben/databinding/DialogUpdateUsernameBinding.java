/*
 * Binds the dialog_update_username layout, whose root is a RelativeLayout, to six typed child
 * views: a custom AppEditText for the name, a LinearLayout holding the buttons, and four
 * TextViews. The inflate overloads create the tree and defer to bind. bind resolves each id in
 * turn and either returns a filled holder or throws, naming the first id it could not find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class DialogUpdateUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * nameInput is the view with id et_input_name. It must be an AppEditText, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppEditText nameInput;

  /**
   * buttonLayout is ll_btn. cancelText, confirmText, countText and titleText come from tv_cancel,
   * tv_confirm, tv_count and tv_title.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  private DialogUpdateUsernameBinding(@NonNull RelativeLayout rootView, @NonNull AppEditText etInputName,
      @NonNull LinearLayout llBtn, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nameInput = etInputName;
    this.buttonLayout = llBtn;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.countText = tvCount;
    this.titleText = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens separately, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(AppResources.layout.dialog_update_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUsernameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself. It
    // returns null instead of throwing, which is what lets each null check below break out of this
    // block.
    missingId: {
      id = AppResources.id.et_input_name;
      AppEditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = AppResources.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = AppResources.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException here.
      return new DialogUpdateUsernameBinding((RelativeLayout) rootView, etInputName, llBtn,
          tvCancel, tvConfirm, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

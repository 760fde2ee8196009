/*
 * Binds the dialog_funding_setting layout, a RelativeLayout root with a custom AppEditText input,
 * a close icon, two inner RelativeLayout sections and title, cancel and confirm texts. Inflation
 * runs through the three-argument inflate into bind. bind looks up all seven children in order and
 * builds the holder only when each one is present; otherwise it throws and names the first missing
 * id. The fields are final and set once, so the binding always points at the tree it was bound to
 * and does not follow views that are later replaced.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class DialogFundingSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The app's own AppEditText widget; the element with this id must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AppEditText etContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Inner section container with its own id, separate from the RelativeLayout root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogFundingSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppEditText etContent, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by addView below, so a
    // true flag with a null parent cannot be used.
    View root = inflater.inflate(AppResources.layout.dialog_funding_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundingSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the child that could not be
    // found.
    int id;
    missingId: {
      id = AppResources.id.et_content;
      // The cast assumes the layout uses AppEditText here; a different class gives
      // ClassCastException instead of the missing-view message.
      AppEditText etContent = (AppEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_cancel;
      // TextView casts also accept subclasses, so an AppCompatTextView in the layout binds here
      // without error.
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all seven children are found; the root must be a RelativeLayout for this
      // cast.
      return new DialogFundingSettingBinding((RelativeLayout) rootView, etContent, ivClose,
          rlContent, rlTitle, tvCancel, tvConfirm, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_privacy_agreement layout: a RelativeLayout root with a close icon, a
 * LinearLayout content area and four text views. inflate creates the view tree and calls bind.
 * bind finds each child by id in a fixed order. It returns an immutable holder when all six exist,
 * and otherwise throws NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLowerButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUpperButton;

  /**
   * Only bind invokes this, after every lookup returned non-null. Fields are final and assigned
   * once.
   */
  private DialogPrivacyAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvLowerButton, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvUpperButton) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvLowerButton = tvLowerButton;
    this.tvTitle = tvTitle;
    this.tvUpperButton = tvUpperButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root cast in bind, so callers can use it without a further cast.
    return root;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are built from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when attachToParent is true. That call needs
    // a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      // Lookup order is iv_close, ll_content, tv_content, tv_lower_button, tv_title,
      // tv_upper_button. With tv_content and tv_title both missing, the error names tv_content.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_lower_button;
      TextView tvLowerButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      // Assigned to AppCompatTextView unchecked, so a plain view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_upper_button;
      TextView tvUpperButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperButton == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise this cast throws ClassCastException.
      return new DialogPrivacyAgreementBinding((RelativeLayout) rootView, ivClose, llContent,
          tvContent, tvLowerButton, tvTitle, tvUpperButton);
    }
    // id holds the identifier of the lookup that broke out; getResourceName gives its full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

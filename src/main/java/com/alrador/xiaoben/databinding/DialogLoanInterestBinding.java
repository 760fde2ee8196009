/*
 * Binds the dialog_loan_interest layout: a LinearLayout root with an AppEditText input, a close
 * image, inner LinearLayout and RelativeLayout containers and four text views. The inflate
 * overloads turn the layout resource into a tree and pass it to bind. bind gets the eight children
 * in a fixed order and stops at the first absent one. A successful bind yields final references
 * that stay tied to that one tree.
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
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class DialogLoanInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's AppEditText widget; the layout element with this id must be that class or a subclass
   * for bind's cast.
   */
  @NonNull
  public final AppEditText etInterest;

  @NonNull
  public final ImageView ivClose;

  /**
   * Inner LinearLayout with its own id, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInterestTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogLoanInterestBinding(@NonNull LinearLayout rootView,
      @NonNull AppEditText etInterest, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvInterestTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInterest = etInterest;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInterestTitle = tvInterestTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_loan_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanInterestBinding bind(@NonNull View rootView) {
    // Written before each lookup so a break leaves the id of the first missing child here.
    int id;
    missingId: {
      id = AppResources.id.et_interest;
      AppEditText etInterest = (AppEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInterest == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      // Typed as ImageView, so an AppCompatImageView or other subclass in the layout also binds.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_interest_title;
      TextView tvInterestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight children are found; the root must be a LinearLayout for this
      // cast.
      return new DialogLoanInterestBinding((LinearLayout) rootView, etInterest, ivClose, llContent,
          rlContent, tvCancel, tvConfirm, tvInterestTitle, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

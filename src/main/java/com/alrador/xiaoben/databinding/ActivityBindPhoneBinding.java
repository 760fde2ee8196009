/*
 * Gives typed, direct references to the views of the activity_bind_phone layout, so screen code
 * can reach them without looking each one up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by ID, wraps the included title bar in a
 * LayoutCommonTitleBinding and hands everything to the private constructor. A binding exists only
 * when every required view was found, and its final fields stay tied to that one view tree.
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

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppEditText etOldPhone;

  @NonNull
  public final AppEditText etPhone;

  @NonNull
  public final AppEditText etVerificationCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LayoutCommonTitleBinding topBar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvVerificationCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull AppEditText etOldPhone,
      @NonNull AppEditText etPhone, @NonNull AppEditText etVerificationCode,
      @NonNull ImageView ivIcon, @NonNull LayoutCommonTitleBinding topBar, @NonNull TextView tvBind,
      @NonNull TextView tvVerificationCode) {
    this.root = rootView;
    this.etOldPhone = etOldPhone;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivIcon = ivIcon;
    this.topBar = topBar;
    this.tvBind = tvBind;
    this.tvVerificationCode = tvVerificationCode;
  }

  /**
   * getRoot narrows the interface's View to LinearLayout. That holds only because bind casts the
   * root, so a layout with another root type fails there with ClassCastException.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params suited to
    // that parent. The call still returns the new root rather than the parent, and attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. id still holds the
    // last ID tried, so the error names that view: if et_old_phone is found but et_phone is not,
    // id is R.id.et_phone and the later views are never checked.
    missingId: {
      id = R.id.et_old_phone;
      AppEditText etOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOldPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, etOldPhone, etPhone,
          etVerificationCode, ivIcon, binding_topBar, tvBind, tvVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

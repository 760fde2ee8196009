/*
 * Binds the login layout to typed fields: inflate turns the layout resource into a view tree and
 * hands its root to bind. bind looks up eight required children by id and builds an immutable
 * holder. A missing child stops binding with a NullPointerException that names that id. Otherwise
 * callers reach each view through the public final fields, and the root through getRoot.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

/**
 * Holds one reference per required view. Every field is set once in the private constructor, so
 * instances come only from bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AppEditText etPhone;

  @NonNull
  public final AppEditText etVerificationCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLogin;

  /**
   * Declared as LinearLayout, not TextView, so only container methods are reachable through this
   * field.
   */
  @NonNull
  public final LinearLayout tvQq;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final LinearLayout tvWechat;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull AppEditText etPhone, @NonNull AppEditText etVerificationCode, @NonNull ImageView ivIcon,
      @NonNull TextView tvLogin, @NonNull LinearLayout tvQq, @NonNull TextView tvVerificationCode,
      @NonNull LinearLayout tvWechat) {
    this.root = rootView;
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivIcon = ivIcon;
    this.tvLogin = tvLogin;
    this.tvQq = tvQq;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWechat = tvWechat;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; a
    // non-null parent only supplies layout params. Attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Checks run in this order, so when several views are absent only the first is named. For
    // example, with et_phone and tv_login both missing, id holds et_phone's id at the break and
    // the message ends with a name of the form package:id/et_phone.
    missingId: {
      id = AppResources.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = AppResources.id.et_phone;
      AppEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = AppResources.id.et_verification_code;
      AppEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = AppResources.id.tv_qq;
      LinearLayout tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = AppResources.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = AppResources.id.tv_wechat;
      LinearLayout tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException instead of the message below.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbAgree, etPhone,
          etVerificationCode, ivIcon, tvLogin, tvQq, tvVerificationCode, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

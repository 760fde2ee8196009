/*
 * Binds a dialog layout whose root is a ConstraintLayout to typed references for eight of its
 * child views, so callers use fields instead of repeated id lookups. A binding comes either from
 * an inflate overload, which inflates the layout and hands its root to bind, or from calling bind
 * directly on a view that is already inflated. bind resolves every child before the private
 * constructor runs, so a constructed binding never holds a null field. If any child is missing,
 * bind throws instead of returning a binding.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.CountDownTextView;

public final class DialogActiveArriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTextView cdTime;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final AppCompatTextView tvFloatHint;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  private DialogActiveArriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTextView cdTime, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llButton, @NonNull AppCompatTextView tvFloatHint,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.cdTime = cdTime;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.tvFloatHint = tvFloatHint;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveArriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without parent-derived layout params and is
    // never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs for its ConstraintLayout cast; attaching happens separately below.
    View root = inflater.inflate(AppResources.layout.dialog_active_arrive, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveArriveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // that view's resource id. For example, if cd_time and cl_root resolve but iv_bg does not, id
    // stays at iv_bg and the remaining lookups are skipped.
    missingId: {
      id = AppResources.id.cd_time;
      // findChildViewById searches the children of rootView but not rootView itself, and yields
      // null when no view carries the id.
      CountDownTextView cdTime = ViewBindings.findChildViewById(rootView, id);
      if (cdTime == null) {
        break missingId;
      }

      id = AppResources.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = AppResources.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_float_hint;
      AppCompatTextView tvFloatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatHint == null) {
        break missingId;
      }

      id = AppResources.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = AppResources.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogActiveArriveBinding((ConstraintLayout) rootView, cdTime, clRoot, ivBg,
          ivClose, llButton, tvFloatHint, tvLeft, tvRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

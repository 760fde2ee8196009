/*
 * Wraps the layout_active_status layout: a ConstraintLayout root with an inner ConstraintLayout,
 * background, close and ip images, a description and a floating hint text. inflate produces the
 * tree and bind resolves six children by id, in a fixed order. It throws NullPointerException
 * naming the first missing one, and returns a binding whose fields are all non-null.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class LayoutActiveStatusBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; clRoot is a separate view found by id beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIp;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFloatHint;

  private LayoutActiveStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIp, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvFloatHint) {
    this.rootLayout = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIp = ivIp;
    this.tvDesc = tvDesc;
    this.tvFloatHint = tvFloatHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutActiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the layout params; attaching then
    // happens via addView and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_active_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveStatusBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so if every view up to iv_close exists but iv_ip
    // does not, the break leaves id at iv_ip and tv_desc and tv_float_hint are skipped.
    missingId: {
      id = AppResources.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = AppResources.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip;
      AppCompatImageView ivIp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_float_hint;
      AppCompatTextView tvFloatHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFloatHint == null) {
        break missingId;
      }

      // The root cast comes after all six lookups succeed, so a missing child is always reported
      // ahead of a wrong root type.
      return new LayoutActiveStatusBinding((ConstraintLayout) rootView, clRoot, ivBg, ivClose,
          ivIp, tvDesc, tvFloatHint);
    }
    // getResourceName maps the failing id to its resource name, making the exception text identify
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

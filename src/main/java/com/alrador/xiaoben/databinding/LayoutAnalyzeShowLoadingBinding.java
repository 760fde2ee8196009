/*
 * Wraps the layout_analyze_show_loading layout: a RelativeLayout root with a head RelativeLayout,
 * back, top, bottom and ip logo images, and a ProgressBar. inflate creates the tree and bind
 * resolves six children by id, in order. bind returns a binding with all fields set, or throws
 * NullPointerException naming the first id not found.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutAnalyzeShowLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivIpLogo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHead;

  private LayoutAnalyzeShowLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottom, @NonNull ImageView ivIpLogo, @NonNull ImageView ivTop,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlHead) {
    this.rootLayout = rootView;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivIpLogo = ivIpLogo;
    this.ivTop = ivTop;
    this.progressBar = progressBar;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutAnalyzeShowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyzeShowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflater from adding the root while still using parent
    // for layout params; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.layout_analyze_show_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyzeShowLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first null wins: a layout with iv_back and
    // iv_bottom but no iv_ip_logo throws with iv_ip_logo's name and never reaches iv_top.
    missingId: {
      id = AppResources.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_bottom;
      ImageView ivBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip_logo;
      ImageView ivIpLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIpLogo == null) {
        break missingId;
      }

      id = AppResources.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // Casting the root only here means a ClassCastException for a non-RelativeLayout root can
      // occur only after every child lookup has passed.
      return new LayoutAnalyzeShowLoadingBinding((RelativeLayout) rootView, ivBack, ivBottom,
          ivIpLogo, ivTop, progressBar, rlHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

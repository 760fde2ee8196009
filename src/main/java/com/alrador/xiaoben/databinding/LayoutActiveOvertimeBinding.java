/*
 * Wraps the layout_active_overtime layout in typed fields. Its ConstraintLayout root holds an
 * inner ConstraintLayout, background and close images, a countdown text, a description, a
 * LinearLayout, and left and right texts. inflate builds the tree and passes it to bind. bind
 * looks up eight children by id in declaration order and casts the root last. It throws
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutActiveOvertimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as the app's CountDownTextView, so the cast in bind requires the cd_time view to be that
   * class or a subclass.
   */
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
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  private LayoutActiveOvertimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTextView cdTime, @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llButton,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight) {
    this.rootLayout = rootView;
    this.cdTime = cdTime;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutActiveOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, since attachToRoot is false; adding to
    // parent is done here instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_active_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveOvertimeBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups in sequence, a layout lacking only tv_left passes cd_time through
    // tv_desc, then breaks with id set to tv_left; tv_right is never checked, so one missing view
    // is reported at a time.
    missingId: {
      id = AppResources.id.cd_time;
      CountDownTextView cdTime = (CountDownTextView) ViewBindings.findChildViewById(rootView, id);
      if (cdTime == null) {
        break missingId;
      }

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

      id = AppResources.id.ll_button;
      LinearLayout llButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_left;
      AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = AppResources.id.tv_right;
      AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Every argument is non-null here because any null lookup would have left the block; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutActiveOvertimeBinding((ConstraintLayout) rootView, cdTime, clRoot, ivBg,
          ivClose, llButton, tvDesc, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

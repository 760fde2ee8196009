/*
 * Inflates or binds the funding item layout and exposes its category icons, fold icon, progress
 * bar, three text views and divider line as typed fields. Both inflate overloads delegate to bind,
 * which looks up eight children by id in a fixed order and constructs the holder only when every
 * one is present. The first gap aborts with an exception that names that id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.AppResources;

/**
 * Holds final references, so a binding stays tied to the one view tree it was built from; the root
 * LinearLayout is exposed both through getRoot and through clRoot.
 */
public final class ItemFundingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final AppCompatImageView ivCate;

  @NonNull
  public final AppCompatImageView ivCateSmall;

  @NonNull
  public final AppCompatImageView ivFold;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only path in, which is what backs the non-null annotations on
   * every field.
   */
  private ItemFundingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull AppCompatImageView ivCate, @NonNull AppCompatImageView ivCateSmall,
      @NonNull AppCompatImageView ivFold, @NonNull ProgressBar progress, @NonNull TextView tvPay,
      @NonNull TextView tvRatio, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCate = ivCate;
    this.ivCateSmall = ivCateSmall;
    this.ivFold = ivFold;
    this.progress = progress;
    this.tvPay = tvPay;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is detached, and the caller must add it to
   * a container.
   */
  @NonNull
  public static ItemFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout parameters match that container, then
   * adds the view only on request; attachToParent true with a null parent reaches parent.addView
   * and throws.
   */
  @NonNull
  public static ItemFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_funding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException without reaching the missing-id path.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = AppResources.id.iv_cate;
      AppCompatImageView ivCate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.iv_cate_small;
      AppCompatImageView ivCateSmall =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCateSmall == null) {
        break missingId;
      }

      id = AppResources.id.iv_fold;
      AppCompatImageView ivFold = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = AppResources.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.id.tv_pay;
      TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = AppResources.id.tv_ratio;
      TextView tvRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.view_line;
      // The divider is taken as a plain View, so a widget of any type with this id satisfies the
      // lookup; only null is rejected.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemFundingBinding((LinearLayout) rootView, clRoot, ivCate, ivCateSmall, ivFold,
          progress, tvPay, tvRatio, tvTitle, viewLine);
    }
    // id still holds the id of the lookup that failed; for example, if tv_pay and tv_ratio are
    // both absent, bind stops at tv_pay because it comes first, and only tv_pay is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

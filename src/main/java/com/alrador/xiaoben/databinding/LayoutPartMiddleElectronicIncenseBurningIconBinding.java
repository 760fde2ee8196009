/*
 * Gives typed access to the icon layout: a RelativeLayout root with five images, a ProgressBar and
 * two text views. inflate creates the root and hands it to bind. bind resolves each child by id in
 * order, throws on the first one that is absent, and otherwise passes all of them to the private
 * constructor. The instance then keeps those references for as long as it lives.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutPartMiddleElectronicIncenseBurningIconBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed RelativeLayout because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView godOfWealthImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView lngotImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * The only non-image, non-text child. bind casts the view found under pb_god_of_wealth to
   * ProgressBar, so that id must belong to a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar godOfWealthProgress;

  @NonNull
  public final TextView leftCoupletText;

  @NonNull
  public final TextView rightCoupletText;

  /**
   * Private so instances come only from bind, once all eight children were found non-null.
   */
  private LayoutPartMiddleElectronicIncenseBurningIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView godOfWealthImage,
      @NonNull ImageView leftImage, @NonNull ImageView lngotImage, @NonNull ImageView rightImage,
      @NonNull ProgressBar godOfWealthProgress, @NonNull TextView leftCoupletText,
      @NonNull TextView rightCoupletText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.godOfWealthImage = godOfWealthImage;
    this.leftImage = leftImage;
    this.lngotImage = lngotImage;
    this.rightImage = rightImage;
    this.godOfWealthProgress = godOfWealthProgress;
    this.leftCoupletText = leftCoupletText;
    this.rightCoupletText = rightCoupletText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartMiddleElectronicIncenseBurningIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartMiddleElectronicIncenseBurningIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here. A given parent only shapes the root's layout params, and addView below
    // attaches it, so bind sees the inflated view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_part_middle_electronic_incense_burning_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartMiddleElectronicIncenseBurningIconBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The lookups reuse id names such as iv_bg that other layouts also use. This causes no clash,
    // because each search runs under this rootView only. If iv_bg, iv_god_of_wealth and iv_left
    // are found but iv_lngot is not, id is left at iv_lngot.
    missingId: {
      id = AppResources.id.iv_bg;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_god_of_wealth;
      ImageView godOfWealthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (godOfWealthImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_left;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_lngot;
      ImageView lngotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lngotImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_right;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = AppResources.id.pb_god_of_wealth;
      ProgressBar godOfWealthProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (godOfWealthProgress == null) {
        break missingId;
      }

      id = AppResources.id.tv_left_couplet;
      TextView leftCoupletText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftCoupletText == null) {
        break missingId;
      }

      id = AppResources.id.tv_right_couplet;
      TextView rightCoupletText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightCoupletText == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. A root of another class throws
      // ClassCastException here.
      return new LayoutPartMiddleElectronicIncenseBurningIconBinding((RelativeLayout) rootView,
          bgImage, godOfWealthImage, leftImage, lngotImage, rightImage, godOfWealthProgress,
          leftCoupletText, rightCoupletText);
    }
    // Maps the id left at the break to its package:id/entry name, so the message shows which view,
    // for example id/iv_lngot, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

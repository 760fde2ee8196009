/*
 * Gives typed access to the dispose layout: a ConstraintLayout root with fourteen children, among
 * them two AppEditText fields, a RadioGroup, three radio buttons and three untyped Views. inflate
 * creates the root and hands it to bind. bind looks up each child by id and stops at the first one
 * that is absent, or else builds the instance through the private constructor. Lookups for the
 * three plain Views have no cast, so those ids may belong to any view class. Every other lookup
 * must match its declared type.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class LayoutPartMiddleElectronicIncenseBurningDisposeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout, so this layout's root must be one for
   * bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppEditText etLeftContent;

  @NonNull
  public final AppEditText etRightContent;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  /**
   * The three radio buttons are stored apart from rgBothSides. bind checks only that each id
   * exists under the root, not that the buttons belong to that group.
   */
  @NonNull
  public final AppCompatRadioButton rbCandle;

  @NonNull
  public final AppCompatRadioButton rbCouplet;

  @NonNull
  public final AppCompatRadioButton rbNothing;

  @NonNull
  public final RadioGroup rgBothSides;

  @NonNull
  public final AppCompatTextView tvBothSides;

  @NonNull
  public final AppCompatTextView tvLeftArrow;

  @NonNull
  public final AppCompatTextView tvRightArrow;

  /**
   * vBothSides, vLeftBg and vRightBg are declared as View, so changing their class in the layout
   * does not break bind, while changing any typed child does.
   */
  @NonNull
  public final View vBothSides;

  @NonNull
  public final View vLeftBg;

  @NonNull
  public final View vRightBg;

  private LayoutPartMiddleElectronicIncenseBurningDisposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppEditText etLeftContent, @NonNull AppEditText etRightContent,
      @NonNull AppCompatImageView ivLeftArrow, @NonNull AppCompatImageView ivRightArrow,
      @NonNull AppCompatRadioButton rbCandle, @NonNull AppCompatRadioButton rbCouplet,
      @NonNull AppCompatRadioButton rbNothing, @NonNull RadioGroup rgBothSides,
      @NonNull AppCompatTextView tvBothSides, @NonNull AppCompatTextView tvLeftArrow,
      @NonNull AppCompatTextView tvRightArrow, @NonNull View vBothSides, @NonNull View vLeftBg,
      @NonNull View vRightBg) {
    this.rootView = rootView;
    this.etLeftContent = etLeftContent;
    this.etRightContent = etRightContent;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.rbCandle = rbCandle;
    this.rbCouplet = rbCouplet;
    this.rbNothing = rbNothing;
    this.rgBothSides = rgBothSides;
    this.tvBothSides = tvBothSides;
    this.tvLeftArrow = tvLeftArrow;
    this.tvRightArrow = tvRightArrow;
    this.vBothSides = vBothSides;
    this.vLeftBg = vLeftBg;
    this.vRightBg = vRightBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartMiddleElectronicIncenseBurningDisposeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params and no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartMiddleElectronicIncenseBurningDisposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, when given, only supplies layout params
    // for the root. The addView below does the attaching, so bind receives the inflated root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_part_middle_electronic_incense_burning_dispose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartMiddleElectronicIncenseBurningDisposeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // Lookups run in field order. For example, if et_left_content and et_right_content exist but
    // iv_left_arrow does not, id holds iv_left_arrow at the break, and the exception names that
    // view. It does not name any later view that is also missing.
    missingId: {
      id = AppResources.id.et_left_content;
      AppEditText etLeftContent = (AppEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLeftContent == null) {
        break missingId;
      }

      id = AppResources.id.et_right_content;
      AppEditText etRightContent = (AppEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRightContent == null) {
        break missingId;
      }

      id = AppResources.id.iv_left_arrow;
      AppCompatImageView ivLeftArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = AppResources.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = AppResources.id.rb_candle;
      AppCompatRadioButton rbCandle = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCandle == null) {
        break missingId;
      }

      id = AppResources.id.rb_couplet;
      AppCompatRadioButton rbCouplet = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCouplet == null) {
        break missingId;
      }

      id = AppResources.id.rb_nothing;
      AppCompatRadioButton rbNothing = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbNothing == null) {
        break missingId;
      }

      id = AppResources.id.rg_both_sides;
      RadioGroup rgBothSides = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgBothSides == null) {
        break missingId;
      }

      id = AppResources.id.tv_both_sides;
      AppCompatTextView tvBothSides = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBothSides == null) {
        break missingId;
      }

      id = AppResources.id.tv_left_arrow;
      AppCompatTextView tvLeftArrow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftArrow == null) {
        break missingId;
      }

      id = AppResources.id.tv_right_arrow;
      AppCompatTextView tvRightArrow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightArrow == null) {
        break missingId;
      }

      // No cast: findChildViewById already returns View, so only a missing id can end this step
      // and the next two.
      id = AppResources.id.v_both_sides;
      View vBothSides = ViewBindings.findChildViewById(rootView, id);
      if (vBothSides == null) {
        break missingId;
      }

      id = AppResources.id.v_left_bg;
      View vLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBg == null) {
        break missingId;
      }

      id = AppResources.id.v_right_bg;
      View vRightBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightBg == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here, as a wrongly typed child does at its own cast above.
      return new LayoutPartMiddleElectronicIncenseBurningDisposeBinding((ConstraintLayout) rootView,
          etLeftContent, etRightContent, ivLeftArrow, ivRightArrow, rbCandle, rbCouplet, rbNothing,
          rgBothSides, tvBothSides, tvLeftArrow, tvRightArrow, vBothSides, vLeftBg, vRightBg);
    }
    // Converts the int id in id into its package:id/entry resource name, such as one ending in
    // id/iv_left_arrow, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the funding guide content layout, which has a ConstraintLayout root with nine Guidelines,
 * four images, two text lines and two plain Views. inflate builds the tree from the layout
 * resource and hands it to bind. bind requires all seventeen children in a fixed order and only
 * then calls the private constructor, so every public field of an instance is non-null. A missing
 * child ends bind with an exception naming the first id that was not found.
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
import androidx.constraintlayout.widget.Guideline;

import com.alrador.xiaoben.AppResources;

public final class LayoutFundingGuideContentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout guideContentRoot;

  @NonNull
  public final Guideline guidelineIvBottom;

  @NonNull
  public final Guideline guidelineIvEnd;

  @NonNull
  public final Guideline guidelineIvStart;

  @NonNull
  public final Guideline guidelineIvTop;

  @NonNull
  public final Guideline guidelineParrotBottom;

  @NonNull
  public final Guideline guidelineParrotStart;

  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final Guideline guidelineTreeBottom;

  @NonNull
  public final Guideline guidelineTreeStart;

  @NonNull
  public final AppCompatImageView bottomBg;

  @NonNull
  public final AppCompatImageView guideBg;

  @NonNull
  public final AppCompatImageView parrot;

  @NonNull
  public final AppCompatImageView tree;

  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  @NonNull
  public final View centerLine;

  @NonNull
  public final View dashLine2;

  /**
   * Maps each short parameter to its longer field, for example gIvB to guidelineIvBottom and
   * gParrotS to guidelineParrotStart. The nine Guideline parameters come in a row, so a reordering
   * in the call from bind still compiles but binds the wrong guideline; keep both lists in the
   * same order.
   */
  private LayoutFundingGuideContentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gIvB,
      @NonNull Guideline gIvE, @NonNull Guideline gIvS, @NonNull Guideline gIvT, @NonNull Guideline gParrotB,
      @NonNull Guideline gParrotS, @NonNull Guideline gTextS, @NonNull Guideline gTreeB,
      @NonNull Guideline gTreeS, @NonNull AppCompatImageView ivBottomBg,
      @NonNull AppCompatImageView ivGuideBg, @NonNull AppCompatImageView ivParrot,
      @NonNull AppCompatImageView ivTree, @NonNull AppCompatTextView tvLine1,
      @NonNull AppCompatTextView tvLine2, @NonNull View vCenterLine, @NonNull View vDashLine2) {
    this.guideContentRoot = rootView;
    this.guidelineIvBottom = gIvB;
    this.guidelineIvEnd = gIvE;
    this.guidelineIvStart = gIvS;
    this.guidelineIvTop = gIvT;
    this.guidelineParrotBottom = gParrotB;
    this.guidelineParrotStart = gParrotS;
    this.guidelineTextStart = gTextS;
    this.guidelineTreeBottom = gTreeB;
    this.guidelineTreeStart = gTreeS;
    this.bottomBg = ivBottomBg;
    this.guideBg = ivGuideBg;
    this.parrot = ivParrot;
    this.tree = ivTree;
    this.line1 = tvLine1;
    this.line2 = tvLine2;
    this.centerLine = vCenterLine;
    this.dashLine2 = vDashLine2;
  }

  /**
   * Returns the root as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return guideContentRoot;
  }

  /**
   * Inflates with no parent, so the root carries no layout params until whoever adds it to a
   * container supplies them.
   */
  @NonNull
  public static LayoutFundingGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation; addView runs afterwards and
   * only if attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static LayoutFundingGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root, which bind needs to search and to cast.
    View root = inflater.inflate(AppResources.layout.layout_funding_guide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss. Example: if iv_tree were absent, the nine guideline lookups
   * and the three image lookups before it succeed, id is left at iv_tree, and the message names
   * iv_tree; tv_line1 and the later ids are not checked.
   */
  @NonNull
  public static LayoutFundingGuideContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The nine guidelines come first, so a layout missing a guideline fails before any visible
      // view is looked up.
      id = AppResources.id.g_iv_b;
      Guideline gIvB = ViewBindings.findChildViewById(rootView, id);
      if (gIvB == null) {
        break missingId;
      }

      id = AppResources.id.g_iv_e;
      Guideline gIvE = ViewBindings.findChildViewById(rootView, id);
      if (gIvE == null) {
        break missingId;
      }

      id = AppResources.id.g_iv_s;
      Guideline gIvS = ViewBindings.findChildViewById(rootView, id);
      if (gIvS == null) {
        break missingId;
      }

      id = AppResources.id.g_iv_t;
      Guideline gIvT = ViewBindings.findChildViewById(rootView, id);
      if (gIvT == null) {
        break missingId;
      }

      id = AppResources.id.g_parrot_b;
      Guideline gParrotB = ViewBindings.findChildViewById(rootView, id);
      if (gParrotB == null) {
        break missingId;
      }

      id = AppResources.id.g_parrot_s;
      Guideline gParrotS = ViewBindings.findChildViewById(rootView, id);
      if (gParrotS == null) {
        break missingId;
      }

      id = AppResources.id.g_text_s;
      Guideline gTextS = ViewBindings.findChildViewById(rootView, id);
      if (gTextS == null) {
        break missingId;
      }

      id = AppResources.id.g_tree_b;
      Guideline gTreeB = ViewBindings.findChildViewById(rootView, id);
      if (gTreeB == null) {
        break missingId;
      }

      id = AppResources.id.g_tree_s;
      Guideline gTreeS = ViewBindings.findChildViewById(rootView, id);
      if (gTreeS == null) {
        break missingId;
      }

      id = AppResources.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_guide_bg;
      AppCompatImageView ivGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_parrot;
      AppCompatImageView ivParrot = ViewBindings.findChildViewById(rootView, id);
      if (ivParrot == null) {
        break missingId;
      }

      id = AppResources.id.iv_tree;
      AppCompatImageView ivTree = ViewBindings.findChildViewById(rootView, id);
      if (ivTree == null) {
        break missingId;
      }

      id = AppResources.id.tv_line1;
      AppCompatTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_line2;
      AppCompatTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = AppResources.id.v_center_line;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      id = AppResources.id.v_dash_line2;
      View vDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups are non-null; the root cast happens here, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      return new LayoutFundingGuideContentBinding((ConstraintLayout) rootView, gIvB, gIvE, gIvS,
          gIvT, gParrotB, gParrotS, gTextS, gTreeB, gTreeS, ivBottomBg, ivGuideBg, ivParrot,
          ivTree, tvLine1, tvLine2, vCenterLine, vDashLine2);
    }
    // getResourceName gives the readable package:type/name form of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

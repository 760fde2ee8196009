/*
 * Holds typed references to the nineteen child views of the funding category top layout and to its
 * ConstraintLayout root, so callers reach them without their own id lookups. Either inflate method
 * builds the view tree from the layout resource and hands it to bind. bind finds every child by id
 * in a fixed order and only then calls the private constructor. If any child is absent, bind
 * throws instead of returning a partly filled binding, so once an instance exists each public
 * field is set and non-null. All fields are final, so a binding stays tied to the one tree it was
 * built from.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alrador.xiaoben.AppResources;

public final class LayoutFundingCategoryTopBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires; it
   * is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout categoryRoot;

  /**
   * The Guideline fields are looked up and required just like the visible children, so removing a
   * guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHBottom;

  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final Guideline guidelineVLTop;

  @NonNull
  public final Guideline guidelineVRTop;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatImageView categoryIconBg;

  @NonNull
  public final AppCompatImageView categoryTopBg;

  @NonNull
  public final AppCompatImageView editValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space moneySpace;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatTextView expend;

  @NonNull
  public final AppCompatTextView fundingMoneyValue;

  @NonNull
  public final AppCompatTextView howManyPieces;

  @NonNull
  public final AppCompatTextView surplus;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final View timeBg;

  @NonNull
  public final View timeLeftBg;

  @NonNull
  public final View timeRightBg;

  /**
   * Stores its arguments and does no checks of its own, which is why it is private and every
   * argument comes from bind after its null checks. The argument list in bind must keep this
   * order, since several neighbouring parameters share a type and a swap would still compile while
   * binding the wrong view.
   */
  private LayoutFundingCategoryTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gHBottom, @NonNull Guideline gHTop, @NonNull Guideline gVLTop,
      @NonNull Guideline gVRTop, @NonNull AppCompatImageView ivCategoryIcon,
      @NonNull AppCompatImageView ivCategoryIconBg, @NonNull AppCompatImageView ivCategoryTopBg,
      @NonNull AppCompatImageView ivEditValue, @NonNull ProgressBar progressBar, @NonNull Space sMoney,
      @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvExpend,
      @NonNull AppCompatTextView tvFundingMoneyValue, @NonNull AppCompatTextView tvHowManyPieces,
      @NonNull AppCompatTextView tvSurplus, @NonNull AppCompatTextView tvTime, @NonNull View vTimeBg,
      @NonNull View vTimeLeftBg, @NonNull View vTimeRightBg) {
    this.categoryRoot = rootView;
    this.guidelineHBottom = gHBottom;
    this.guidelineHTop = gHTop;
    this.guidelineVLTop = gVLTop;
    this.guidelineVRTop = gVRTop;
    this.categoryIcon = ivCategoryIcon;
    this.categoryIconBg = ivCategoryIconBg;
    this.categoryTopBg = ivCategoryTopBg;
    this.editValue = ivEditValue;
    this.progressBar = progressBar;
    this.moneySpace = sMoney;
    this.categoryName = tvCategoryName;
    this.expend = tvExpend;
    this.fundingMoneyValue = tvFundingMoneyValue;
    this.howManyPieces = tvHowManyPieces;
    this.surplus = tvSurplus;
    this.time = tvTime;
    this.timeBg = vTimeBg;
    this.timeLeftBg = vTimeLeftBg;
    this.timeRightBg = vTimeRightBg;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return categoryRoot;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * a caller adding it somewhere later must supply them.
   */
  @NonNull
  public static LayoutFundingCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params from the layout's attributes;
   * the view is attached afterwards with addView, and only when attachToParent is true. parent
   * must be non-null whenever attachToParent is true, or addView is called on null.
   */
  @NonNull
  public static LayoutFundingCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs as the view to search and cast.
    View root = inflater.inflate(AppResources.layout.layout_funding_category_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose root is a ConstraintLayout and which contains every
   * required id. Lookups run in the order written and stop at the first miss: if tv_expend were
   * absent, the eleven lookups before it succeed, id is left at tv_expend and the exception names
   * it, while tv_how_many_pieces and the later ids are never checked.
   */
  @NonNull
  public static LayoutFundingCategoryTopBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break id holds the resource that was not
      // found.
      id = AppResources.id.g_h_bottom;
      Guideline gHBottom = ViewBindings.findChildViewById(rootView, id);
      if (gHBottom == null) {
        break missingId;
      }

      id = AppResources.id.g_h_top;
      Guideline gHTop = ViewBindings.findChildViewById(rootView, id);
      if (gHTop == null) {
        break missingId;
      }

      id = AppResources.id.g_v_l_top;
      Guideline gVLTop = ViewBindings.findChildViewById(rootView, id);
      if (gVLTop == null) {
        break missingId;
      }

      id = AppResources.id.g_v_r_top;
      Guideline gVRTop = ViewBindings.findChildViewById(rootView, id);
      if (gVRTop == null) {
        break missingId;
      }

      id = AppResources.id.iv_category_icon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_category_icon_bg;
      AppCompatImageView categoryIconBg = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_category_top_bg;
      AppCompatImageView categoryTopBg = ViewBindings.findChildViewById(rootView, id);
      if (categoryTopBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_edit_value;
      AppCompatImageView editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.s_money;
      Space sMoney = ViewBindings.findChildViewById(rootView, id);
      if (sMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = AppResources.id.tv_expend;
      AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = AppResources.id.tv_funding_money_value;
      AppCompatTextView tvFundingMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingMoneyValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_how_many_pieces;
      AppCompatTextView tvHowManyPieces = ViewBindings.findChildViewById(rootView, id);
      if (tvHowManyPieces == null) {
        break missingId;
      }

      id = AppResources.id.tv_surplus;
      AppCompatTextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.id.v_time_bg;
      View vTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeBg == null) {
        break missingId;
      }

      id = AppResources.id.v_time_left_bg;
      View vTimeLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLeftBg == null) {
        break missingId;
      }

      id = AppResources.id.v_time_right_bg;
      View vTimeRightBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeRightBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root is cast only here, so a
      // root of another type fails with ClassCastException rather than with the missing-view
      // message.
      return new LayoutFundingCategoryTopBinding((ConstraintLayout) rootView, gHBottom, gHTop,
          gVLTop, gVRTop, categoryIcon, categoryIconBg, categoryTopBg, editValue, progressBar,
          sMoney, tvCategoryName, tvExpend, tvFundingMoneyValue, tvHowManyPieces, tvSurplus,
          tvTime, vTimeBg, vTimeLeftBg, vTimeRightBg);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to catch a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

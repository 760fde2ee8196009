/*
 * Binds the funding guide list layout, which has a ConstraintLayout root, two Guidelines, a
 * background image, a LinearLayout title row, a RecyclerView, three labels and a line View.
 * inflate builds the tree and passes it to bind. bind requires all nine children by id in order
 * before the private constructor stores them, so a returned binding has no null fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class LayoutFundingGuideListBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout guideListRoot;

  @NonNull
  public final Guideline guidelineListBottom;

  @NonNull
  public final Guideline guidelineTitleTop;

  @NonNull
  public final AppCompatImageView guideListBg;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only the view reference is held here; no adapter or layout manager is set in this class, so
   * the caller configures the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView balanceOverrunLabel;

  @NonNull
  public final AppCompatTextView bookLabel;

  @NonNull
  public final AppCompatTextView generalFundingLabel;

  @NonNull
  public final View line;

  /**
   * Stores its arguments unchecked in the order given; the call in bind must pass them in this
   * same order, since the three label TextViews share a type.
   */
  private LayoutFundingGuideListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gListBottom, @NonNull Guideline gTitleTop,
      @NonNull AppCompatImageView ivGuideListBg, @NonNull LinearLayout llTitle, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvBalanceOverrunLabel, @NonNull AppCompatTextView tvBookLabel,
      @NonNull AppCompatTextView tvGeneralFundingLabel, @NonNull View vLine) {
    this.guideListRoot = rootView;
    this.guidelineListBottom = gListBottom;
    this.guidelineTitleTop = gTitleTop;
    this.guideListBg = ivGuideListBg;
    this.titleLayout = llTitle;
    this.recyclerView = rv;
    this.balanceOverrunLabel = tvBalanceOverrunLabel;
    this.bookLabel = tvBookLabel;
    this.generalFundingLabel = tvGeneralFundingLabel;
    this.line = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return guideListRoot;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutFundingGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  @NonNull
  public static LayoutFundingGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the returned view, which is what bind searches and
    // casts.
    View root = inflater.inflate(AppResources.layout.layout_funding_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rv were missing, the four lookups before it succeed, id holds rv at the break, and
   * the message names rv; the three labels and v_line are never checked.
   */
  @NonNull
  public static LayoutFundingGuideListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.g_list_bottom;
      Guideline gListBottom = ViewBindings.findChildViewById(rootView, id);
      if (gListBottom == null) {
        break missingId;
      }

      id = AppResources.id.g_title_top;
      Guideline gTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (gTitleTop == null) {
        break missingId;
      }

      id = AppResources.id.iv_guide_list_bg;
      AppCompatImageView ivGuideListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideListBg == null) {
        break missingId;
      }

      id = AppResources.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The lookup result is cast to RecyclerView at this assignment, so a view with this id of
      // another type throws ClassCastException here.
      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_overrun_label;
      AppCompatTextView tvBalanceOverrunLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceOverrunLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_book_label;
      AppCompatTextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_general_funding_label;
      AppCompatTextView tvGeneralFundingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralFundingLabel == null) {
        break missingId;
      }

      id = AppResources.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed.
      return new LayoutFundingGuideListBinding((ConstraintLayout) rootView, gListBottom, gTitleTop,
          ivGuideListBg, llTitle, rv, tvBalanceOverrunLabel, tvBookLabel, tvGeneralFundingLabel,
          vLine);
    }
    // The id left by the failed step is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

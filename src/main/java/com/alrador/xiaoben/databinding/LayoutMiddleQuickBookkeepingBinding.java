/*
 * Binds a RelativeLayout holding four parallel slots, each made of a LinearLayout container, a
 * foreground ImageView, a background ImageView and a TextView, plus one more TextView, tv_book.
 * bind resolves all seventeen children in alphabetical order by id, the eight images first, then
 * the four containers, then the five texts, and aborts at the first absent id. Within each group
 * the order runs first, fourth, second, third, and the constructor takes its arguments in that
 * same order.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutMiddleQuickBookkeepingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The four slots share one naming pattern, ivX, ivXBg, llX and tvX for X in First, Second, Third
   * and Fourth; changing one view's type means changing the field, the constructor parameter and
   * the cast in bind together.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFirstBg;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivFourthBg;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivThirdBg;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFourth;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Parameters follow the lookup order, so fourth comes before second; many arguments share a
   * type, so a swapped argument in the call below would still compile.
   */
  private LayoutMiddleQuickBookkeepingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFirstBg, @NonNull ImageView ivFourth, @NonNull ImageView ivFourthBg,
      @NonNull ImageView ivSecond, @NonNull ImageView ivSecondBg, @NonNull ImageView ivThird,
      @NonNull ImageView ivThirdBg, @NonNull LinearLayout llFirst, @NonNull LinearLayout llFourth,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull TextView tvBook,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.root = rootView;
    this.ivFirst = ivFirst;
    this.ivFirstBg = ivFirstBg;
    this.ivFourth = ivFourth;
    this.ivFourthBg = ivFourthBg;
    this.ivSecond = ivSecond;
    this.ivSecondBg = ivSecondBg;
    this.ivThird = ivThird;
    this.ivThirdBg = ivThirdBg;
    this.llFirst = llFirst;
    this.llFourth = llFourth;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvBook = tvBook;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMiddleQuickBookkeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleQuickBookkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only takes layout params from parent; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_middle_quick_bookkeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleQuickBookkeepingBinding bind(@NonNull View rootView) {
    int id;
    // With seventeen lookups only the first absent id is reported; later views are never searched,
    // so supplying one missing id can reveal the next.
    missingId: {
      id = AppResources.id.iv_first;
      ImageView ivFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = AppResources.id.iv_first_bg;
      ImageView ivFirstBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_fourth;
      ImageView ivFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = AppResources.id.iv_fourth_bg;
      ImageView ivFourthBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFourthBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_second;
      ImageView ivSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = AppResources.id.iv_second_bg;
      ImageView ivSecondBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_third;
      ImageView ivThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = AppResources.id.iv_third_bg;
      ImageView ivThirdBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThirdBg == null) {
        break missingId;
      }

      // Container lookups run only after all eight ImageViews were found; each cast assumes the
      // view with that id is a LinearLayout, and one of another class throws ClassCastException
      // instead of taking the error path.
      id = AppResources.id.ll_first;
      LinearLayout llFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = AppResources.id.ll_fourth;
      LinearLayout llFourth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFourth == null) {
        break missingId;
      }

      id = AppResources.id.ll_second;
      LinearLayout llSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = AppResources.id.ll_third;
      LinearLayout llThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      // tv_book has no slot suffix and is the only view outside the four slot groups.
      id = AppResources.id.tv_book;
      TextView tvBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_first;
      TextView tvFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = AppResources.id.tv_fourth;
      TextView tvFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = AppResources.id.tv_second;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = AppResources.id.tv_third;
      TextView tvThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only when all seventeen references are non-null; the argument order follows the
      // constructor, not the slot numbering.
      return new LayoutMiddleQuickBookkeepingBinding((RelativeLayout) rootView, ivFirst, ivFirstBg,
          ivFourth, ivFourthBg, ivSecond, ivSecondBg, ivThird, ivThirdBg, llFirst, llFourth,
          llSecond, llThird, tvBook, tvFirst, tvFourth, tvSecond, tvThird);
    }
    // Example: with iv_first through iv_third_bg present and ll_first absent, id holds ll_first
    // and the message ends in id/ll_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

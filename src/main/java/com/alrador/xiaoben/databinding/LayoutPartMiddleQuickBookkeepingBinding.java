/*
 * Holds the nineteen required child views of an inflated layout whose root is a RelativeLayout:
 * for each of first through fourth there is an ImageView, a second ImageView under the matching
 * _bg id, a LinearLayout and a TextView, plus ivBg, rlBook and tvBook. Both inflate overloads pass
 * the new root to bind, which looks every id up in a fixed order and builds the object only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id. Every
 * field is final and set once by the private constructor, so an instance never holds a null view.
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

public final class LayoutPartMiddleQuickBookkeepingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and exposed only through getRoot; all the
   * public fields are views found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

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
  public final LinearLayout rlBook;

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
   * Private, so only bind creates instances, and only after all nineteen lookups returned non-null
   * views.
   */
  private LayoutPartMiddleQuickBookkeepingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivFirst, @NonNull ImageView ivFirstBg,
      @NonNull ImageView ivFourth, @NonNull ImageView ivFourthBg, @NonNull ImageView ivSecond,
      @NonNull ImageView ivSecondBg, @NonNull ImageView ivThird, @NonNull ImageView ivThirdBg,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llFourth, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llThird, @NonNull LinearLayout rlBook, @NonNull TextView tvBook,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.ivBg = ivBg;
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
    this.rlBook = rlBook;
    this.tvBook = tvBook;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartMiddleQuickBookkeepingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, so the returned view needs
    // layout parameters from whoever attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartMiddleQuickBookkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent
    // while inflate returns the root itself, which bind expects; a true attachToParent then adds
    // it and requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_part_middle_quick_bookkeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartMiddleQuickBookkeepingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run grouped by kind and id name, not slot by slot: all iv_ ids, then ll_ ids,
    // rl_book and tv_ ids. So if iv_fourth and tv_first are both missing, iv_fourth is the one
    // reported, since a null breaks out of this labelled block with id left on the failed lookup.
    missingId: {
      id = AppResources.id.iv_bg;
      // Each result is cast to its declared type on assignment, so a view that carries the id but
      // is of another class throws ClassCastException rather than taking the missing-id path.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = AppResources.id.iv_first_bg;
      ImageView ivFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_fourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = AppResources.id.iv_fourth_bg;
      ImageView ivFourthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = AppResources.id.iv_second_bg;
      ImageView ivSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = AppResources.id.iv_third_bg;
      ImageView ivThirdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdBg == null) {
        break missingId;
      }

      id = AppResources.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = AppResources.id.ll_fourth;
      LinearLayout llFourth = ViewBindings.findChildViewById(rootView, id);
      if (llFourth == null) {
        break missingId;
      }

      id = AppResources.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = AppResources.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = AppResources.id.rl_book;
      LinearLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = AppResources.id.tv_fourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = AppResources.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = AppResources.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast comes last, so a missing
      // child is reported before a root that is not a RelativeLayout could throw
      // ClassCastException.
      return new LayoutPartMiddleQuickBookkeepingBinding((RelativeLayout) rootView, ivBg, ivFirst,
          ivFirstBg, ivFourth, ivFourthBg, ivSecond, ivSecondBg, ivThird, ivThirdBg, llFirst,
          llFourth, llSecond, llThird, rlBook, tvBook, tvFirst, tvFourth, tvSecond, tvThird);
    }
    // For example, with only tv_third missing, every earlier lookup passes, id holds
    // AppResources.id.tv_third, and the message ends with its package-qualified name ending in
    // id/tv_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of an inflated layout whose root is a RelativeLayout: three ImageViews, five
 * LinearLayouts, seven TextViews and the root itself again as rlRoot. Both inflate overloads pass
 * the new root to bind, which looks each child up by id in a fixed order and builds the object
 * only when every lookup succeeds; the first absent id ends in a NullPointerException carrying its
 * resource name. The private constructor sets every field once, so a built instance never holds a
 * null view.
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

public final class LayoutPartMiddleIncomeExpendBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout rlBook;

  /**
   * Not a child: bind fills it with rootView itself, so rlRoot and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvThirdTitle;

  /**
   * Private, so only bind calls it, after every lookup has passed its null check.
   */
  private LayoutPartMiddleIncomeExpendBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivBill, @NonNull ImageView ivIp,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llThird, @NonNull LinearLayout rlBook, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvBook, @NonNull TextView tvFirst, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvSecond, @NonNull TextView tvSecondTitle, @NonNull TextView tvThird,
      @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBill = ivBill;
    this.ivIp = ivIp;
    this.llContent = llContent;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.rlBook = rlBook;
    this.rlRoot = rlRoot;
    this.tvBook = tvBook;
    this.tvFirst = tvFirst;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecond = tvSecond;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThird = tvThird;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartMiddleIncomeExpendBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller must attach the
    // view with its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartMiddleIncomeExpendBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters for it; attachToRoot stays false so
    // inflate returns the root, and a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(AppResources.layout.layout_part_middle_income_expend_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartMiddleIncomeExpendBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each found view falls through to the next lookup; a null breaks out of the labelled block
    // with id left on the failed lookup, which the lines after the block name in the exception.
    missingId: {
      id = AppResources.id.iv_bg;
      // The result is cast to the declared type on assignment, so a view that has this id but
      // another class throws ClassCastException instead of reaching the missing-id path.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_bill;
      ImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = AppResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = AppResources.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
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

      // rlRoot is taken from rootView rather than looked up, and this cast runs before the
      // text-view lookups, so a root that is not a RelativeLayout throws ClassCastException here
      // even when a later text view is also missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      id = AppResources.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = AppResources.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = AppResources.id.tv_third_title;
      TextView tvThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field; this yields the same object already held in
      // rlRoot.
      return new LayoutPartMiddleIncomeExpendBalanceBinding((RelativeLayout) rootView, ivBg,
          ivBill, ivIp, llContent, llFirst, llSecond, llThird, rlBook, rlRoot, tvBook, tvFirst,
          tvFirstTitle, tvSecond, tvSecondTitle, tvThird, tvThirdTitle);
    }
    // For example, with tv_second_title absent but every earlier id present, id holds
    // AppResources.id.tv_second_title and the message ends with its package-qualified name ending
    // in id/tv_second_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

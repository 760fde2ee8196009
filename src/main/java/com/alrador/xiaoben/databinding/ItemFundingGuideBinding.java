/*
 * Inflates or binds the funding guide item layout and exposes its three AppCompat text views. Each
 * inflate overload ends in bind, which resolves tv_book, tv_money and tv_total_funding in that
 * order and returns a holder only when all three exist.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class ItemFundingGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBook;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTotalFunding;

  /**
   * Reached only from bind, once each view has been checked non-null, so callers can use the
   * fields without null checks.
   */
  private ItemFundingGuideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBook,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvTotalFunding) {
    this.rootView = rootView;
    this.tvBook = tvBook;
    this.tvMoney = tvMoney;
    this.tvTotalFunding = tvTotalFunding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but the view is attached only through
   * addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemFundingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_funding_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundingGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = AppResources.id.tv_book;
      AppCompatTextView tvBook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_total_funding;
      AppCompatTextView tvTotalFunding =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFunding == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found, so a
      // wrong root type throws ClassCastException rather than the missing-view error.
      return new ItemFundingGuideBinding((LinearLayout) rootView, tvBook, tvMoney, tvTotalFunding);
    }
    // Turns the numeric id of the first absent child into its resource name for the message; if
    // tv_money is missing, tv_total_funding is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

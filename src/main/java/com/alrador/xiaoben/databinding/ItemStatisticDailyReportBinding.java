/*
 * Wraps an inflated item_statistic_daily_report layout whose root is a LinearLayout, holding four
 * AppCompatTextViews. Both inflate overloads hand the inflated tree to bind. bind finds the four
 * text views by id, one after another, and returns a binding only when all are present. Otherwise
 * it throws NullPointerException naming the missing view.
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

public final class ItemStatisticDailyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView tvDailyBalance;

  @NonNull
  public final AppCompatTextView tvDailyDate;

  @NonNull
  public final AppCompatTextView tvDailyExp;

  @NonNull
  public final AppCompatTextView tvDailyIncome;

  /**
   * Private, so every binding comes from bind, and all four text views are non-null.
   */
  private ItemStatisticDailyReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDailyBalance, @NonNull AppCompatTextView tvDailyDate,
      @NonNull AppCompatTextView tvDailyExp, @NonNull AppCompatTextView tvDailyIncome) {
    this.root = rootView;
    this.tvDailyBalance = tvDailyBalance;
    this.tvDailyDate = tvDailyDate;
    this.tvDailyExp = tvDailyExp;
    this.tvDailyIncome = tvDailyIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStatisticDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is a separate step so the inflated root
    // is what bind receives. attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_statistic_daily_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticDailyReportBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run balance, date, exp, income. If, for example, date and income are both missing,
      // only date is reported, because the break after the first failure skips the rest.
      id = AppResources.id.tv_daily_balance;
      AppCompatTextView tvDailyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyBalance == null) {
        break missingId;
      }

      id = AppResources.id.tv_daily_date;
      AppCompatTextView tvDailyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_daily_exp;
      AppCompatTextView tvDailyExp = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyExp == null) {
        break missingId;
      }

      id = AppResources.id.tv_daily_income;
      AppCompatTextView tvDailyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyIncome == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout for the cast.
      return new ItemStatisticDailyReportBinding((LinearLayout) rootView, tvDailyBalance,
          tvDailyDate, tvDailyExp, tvDailyIncome);
    }
    // The resource name of the id left by the break becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

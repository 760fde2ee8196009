/*
 * Inflates or wraps a header layout and holds typed references to its line chart, trend row and
 * text views, so callers can fill them without repeated lookups. Both inflate overloads end in
 * bind, which resolves every child by ID and builds an instance only after all nine are found. If
 * any child is missing, bind throws and names the first missing ID. The root is kept privately and
 * returned through getRoot.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.statistics.LineChart;

public final class HeaderCateStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Every public view field is non-null once an instance exists, because bind reaches the
   * constructor only after each lookup succeeded.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlTrend;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDailyMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final TextView tvTrendMoney;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final View viewLineTrend;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked.
   */
  private HeaderCateStatisticsBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart,
      @NonNull RelativeLayout rlTrend, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvDailyMoney, @NonNull TextView tvDate, @NonNull AppCompatTextView tvMoney,
      @NonNull TextView tvTrendMoney, @NonNull TextView tvTrendTitle, @NonNull View viewLineTrend) {
    this.root = rootView;
    this.lineChart = lineChart;
    this.rlTrend = rlTrend;
    this.tvCount = tvCount;
    this.tvDailyMoney = tvDailyMoney;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvTrendMoney = tvTrendMoney;
    this.tvTrendTitle = tvTrendTitle;
    this.viewLineTrend = viewLineTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderCateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is deferred: the inflater uses the parent only to build
    // the root's layout params, and addView below attaches the root when asked. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(AppResources.layout.header_cate_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCateStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id still holding its ID.
    int id;
    // Lookups run in a fixed order, and later IDs are never searched once one fails. For example,
    // if line_chart is found but rl_trend is not, the break leaves id at rl_trend, and that is the
    // name reported.
    missingId: {
      id = AppResources.id.line_chart;
      LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = AppResources.id.rl_trend;
      RelativeLayout rlTrend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTrend == null) {
        break missingId;
      }

      id = AppResources.id.tv_count;
      AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_daily_money;
      AppCompatTextView tvDailyMoney = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_trend_money;
      TextView tvTrendMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_trend_title;
      TextView tvTrendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = AppResources.id.view_line_trend;
      View viewLineTrend = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrend == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails with
      // ClassCastException. The same happens for child views whose types differ from the casts
      // above.
      return new HeaderCateStatisticsBinding((LinearLayout) rootView, lineChart, rlTrend, tvCount,
          tvDailyMoney, tvDate, tvMoney, tvTrendMoney, tvTrendTitle, viewLineTrend);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

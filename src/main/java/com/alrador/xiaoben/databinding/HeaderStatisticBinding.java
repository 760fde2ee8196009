/*
 * Wraps the header_statistic layout and gives typed, non-null access to its LinearLayout root and
 * thirty-three child views looked up by ID. Both inflate overloads end in bind. bind runs one
 * lookup per ID in a fixed order, then either builds the binding through the private constructor
 * or throws a NullPointerException naming the first ID it could not find. All references are
 * final, so a binding stays tied to the view tree it was built from; binding a new tree means
 * calling inflate or bind again.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.statistics.LineChart;

public final class HeaderStatisticBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id constant, for example
   * averageLine under average_line and progressBar under progressBar. bind never passes null, so
   * callers can use these fields without null checks.
   */
  @NonNull
  public final View averageLine;

  @NonNull
  public final ConstraintLayout clFunding;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as the app's own statistics LineChart, so the layout element with ID line_chart must be
   * that class or a subclass; any other type fails with a ClassCastException at its assignment
   * inside bind.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llAverage;

  @NonNull
  public final LinearLayout llHeaderContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbBalance;

  @NonNull
  public final RadioButton rbExpend;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioGroup rgTrend;

  @NonNull
  public final RelativeLayout rlAnalyze;

  @NonNull
  public final RelativeLayout rlTrend;

  @NonNull
  public final TextView tvAnalyze;

  @NonNull
  public final TextView tvAverageBalance;

  @NonNull
  public final TextView tvAverageExp;

  @NonNull
  public final TextView tvAverageIncome;

  /**
   * Fields typed AppCompatTextView need that class or a subclass in the layout, while the ones
   * typed TextView accept any TextView, so changing a field type here must match the element in
   * header_statistic.
   */
  @NonNull
  public final AppCompatTextView tvBalanceMoney;

  @NonNull
  public final AppCompatTextView tvDailyBalanceMoney;

  @NonNull
  public final AppCompatTextView tvDailyExpMoney;

  @NonNull
  public final AppCompatTextView tvDailyIncomeMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvExpendMoney;

  @NonNull
  public final AppCompatTextView tvFundingExpendMoney;

  @NonNull
  public final AppCompatTextView tvFundingMoney;

  @NonNull
  public final AppCompatTextView tvGeneralFunding;

  @NonNull
  public final TextView tvIncomeAndExpTitle;

  @NonNull
  public final AppCompatTextView tvIncomeMoney;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTrendMoney;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLineTrend;

  /**
   * Private, so instances only come from bind; it stores the references without checking them and
   * relies on bind having rejected every null first.
   */
  private HeaderStatisticBinding(@NonNull LinearLayout rootView, @NonNull View averageLine,
      @NonNull ConstraintLayout clFunding, @NonNull ImageView ivArrow, @NonNull LineChart lineChart,
      @NonNull LinearLayout llAverage, @NonNull LinearLayout llHeaderContent, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbBalance, @NonNull RadioButton rbExpend, @NonNull RadioButton rbIncome,
      @NonNull RadioGroup rgTrend, @NonNull RelativeLayout rlAnalyze, @NonNull RelativeLayout rlTrend,
      @NonNull TextView tvAnalyze, @NonNull TextView tvAverageBalance, @NonNull TextView tvAverageExp,
      @NonNull TextView tvAverageIncome, @NonNull AppCompatTextView tvBalanceMoney,
      @NonNull AppCompatTextView tvDailyBalanceMoney, @NonNull AppCompatTextView tvDailyExpMoney,
      @NonNull AppCompatTextView tvDailyIncomeMoney, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvExpendMoney, @NonNull AppCompatTextView tvFundingExpendMoney,
      @NonNull AppCompatTextView tvFundingMoney, @NonNull AppCompatTextView tvGeneralFunding,
      @NonNull TextView tvIncomeAndExpTitle, @NonNull AppCompatTextView tvIncomeMoney,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTrendMoney, @NonNull TextView tvTrendTitle,
      @NonNull View vLine, @NonNull View viewLineTrend) {
    this.rootView = rootView;
    this.averageLine = averageLine;
    this.clFunding = clFunding;
    this.ivArrow = ivArrow;
    this.lineChart = lineChart;
    this.llAverage = llAverage;
    this.llHeaderContent = llHeaderContent;
    this.progressBar = progressBar;
    this.rbBalance = rbBalance;
    this.rbExpend = rbExpend;
    this.rbIncome = rbIncome;
    this.rgTrend = rgTrend;
    this.rlAnalyze = rlAnalyze;
    this.rlTrend = rlTrend;
    this.tvAnalyze = tvAnalyze;
    this.tvAverageBalance = tvAverageBalance;
    this.tvAverageExp = tvAverageExp;
    this.tvAverageIncome = tvAverageIncome;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvDailyBalanceMoney = tvDailyBalanceMoney;
    this.tvDailyExpMoney = tvDailyExpMoney;
    this.tvDailyIncomeMoney = tvDailyIncomeMoney;
    this.tvDate = tvDate;
    this.tvExpendMoney = tvExpendMoney;
    this.tvFundingExpendMoney = tvFundingExpendMoney;
    this.tvFundingMoney = tvFundingMoney;
    this.tvGeneralFunding = tvGeneralFunding;
    this.tvIncomeAndExpTitle = tvIncomeAndExpTitle;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvTitle = tvTitle;
    this.tvTrendMoney = tvTrendMoney;
    this.tvTrendTitle = tvTrendTitle;
    this.vLine = vLine;
    this.viewLineTrend = viewLineTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater has nothing to build LayoutParams from and ignores the
    // root's layout_ attributes; the returned root stays detached until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so LayoutInflater still builds the root's
    // LayoutParams from the parent while returning the inflated root itself. With attachToRoot
    // true it would return the parent instead, and bind would then search and cast the wrong view,
    // so attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.header_statistic, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the ID just tried.
    // Lookups run top to bottom, so if both tv_date and v_line were missing, the error would name
    // tv_date, the earlier one.
    missingId: {
      id = R.id.average_line;
      // ViewBindings.findChildViewById searches the views below rootView at any depth, but never
      // rootView itself, and returns null when no view carries the ID. The result is cast to the
      // variable's declared type on assignment.
      View averageLine = ViewBindings.findChildViewById(rootView, id);
      if (averageLine == null) {
        break missingId;
      }

      id = R.id.cl_funding;
      ConstraintLayout clFunding = ViewBindings.findChildViewById(rootView, id);
      if (clFunding == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_average;
      LinearLayout llAverage = ViewBindings.findChildViewById(rootView, id);
      if (llAverage == null) {
        break missingId;
      }

      id = R.id.ll_header_content;
      LinearLayout llHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_balance;
      RadioButton rbBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbBalance == null) {
        break missingId;
      }

      id = R.id.rb_expend;
      RadioButton rbExpend = ViewBindings.findChildViewById(rootView, id);
      if (rbExpend == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = R.id.rg_trend;
      RadioGroup rgTrend = ViewBindings.findChildViewById(rootView, id);
      if (rgTrend == null) {
        break missingId;
      }

      id = R.id.rl_analyze;
      RelativeLayout rlAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (rlAnalyze == null) {
        break missingId;
      }

      id = R.id.rl_trend;
      RelativeLayout rlTrend = ViewBindings.findChildViewById(rootView, id);
      if (rlTrend == null) {
        break missingId;
      }

      id = R.id.tv_analyze;
      TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_average_balance;
      TextView tvAverageBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageBalance == null) {
        break missingId;
      }

      id = R.id.tv_average_exp;
      TextView tvAverageExp = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageExp == null) {
        break missingId;
      }

      id = R.id.tv_average_income;
      TextView tvAverageIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageIncome == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      AppCompatTextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_daily_balance_money;
      AppCompatTextView tvDailyBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_daily_exp_money;
      AppCompatTextView tvDailyExpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyExpMoney == null) {
        break missingId;
      }

      id = R.id.tv_daily_income_money;
      AppCompatTextView tvDailyIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expend_money;
      AppCompatTextView tvExpendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendMoney == null) {
        break missingId;
      }

      id = R.id.tv_funding_expend_money;
      AppCompatTextView tvFundingExpendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingExpendMoney == null) {
        break missingId;
      }

      id = R.id.tv_funding_money;
      AppCompatTextView tvFundingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingMoney == null) {
        break missingId;
      }

      id = R.id.tv_general_funding;
      AppCompatTextView tvGeneralFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralFunding == null) {
        break missingId;
      }

      id = R.id.tv_income_and_exp_title;
      TextView tvIncomeAndExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAndExpTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      AppCompatTextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trend_money;
      TextView tvTrendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendMoney == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_line_trend;
      View viewLineTrend = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrend == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all thirty-three lookups succeed,
      // so a missing child is reported before a wrong root type could surface as a
      // ClassCastException. The arguments are positional and many share a type (View, TextView,
      // AppCompatTextView), so swapping two of them would still compile but bind the fields to the
      // wrong views; keep this list in step with the constructor parameters.
      return new HeaderStatisticBinding((LinearLayout) rootView, averageLine, clFunding, ivArrow,
          lineChart, llAverage, llHeaderContent, progressBar, rbBalance, rbExpend, rbIncome,
          rgTrend, rlAnalyze, rlTrend, tvAnalyze, tvAverageBalance, tvAverageExp, tvAverageIncome,
          tvBalanceMoney, tvDailyBalanceMoney, tvDailyExpMoney, tvDailyIncomeMoney, tvDate,
          tvExpendMoney, tvFundingExpendMoney, tvFundingMoney, tvGeneralFunding,
          tvIncomeAndExpTitle, tvIncomeMoney, tvTitle, tvTrendMoney, tvTrendTitle, vLine,
          viewLineTrend);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, such as one
    // ending in id/tv_date. The message then points at the layout element rather than at a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no throws clause, and a layout that lacks a
    // required view stops inflation here rather than yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

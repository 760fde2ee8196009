/*
 * Binds the header_cate_statistic_ranking layout to its RelativeLayout root, a custom PieChart, a
 * title TextView and a plain View. Both inflate overloads hand the inflated root to bind. bind
 * resolves the three children by id in order and builds the binding only when all are present.
 * Otherwise a NullPointerException names the first missing id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.statistics.PieChart;

public final class HeaderCateStatisticRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private and called only from bind, so each argument has already passed a null check.
   */
  private HeaderCateStatisticRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart pieChart, @NonNull TextView tvTrendTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvTrendTitle = tvTrendTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCateStatisticRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to the parent when asked; the parent must be
   * non-null in that case.
   */
  @NonNull
  public static HeaderCateStatisticRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.header_cate_statistic_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCateStatisticRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with pie_chart present but tv_trend_title absent, the second check breaks and the
    // message names tv_trend_title; view_line is never looked up.
    missingId: {
      id = AppResources.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = AppResources.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = AppResources.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new HeaderCateStatisticRankingBinding((RelativeLayout) rootView, pieChart,
          tvTrendTitle, viewLine);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name; otherwise its
    // result makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

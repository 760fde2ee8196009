/*
 * Binds the header_cate_statistic_bill layout to its RelativeLayout root and two required
 * children, a title TextView and a plain View. Each inflate overload ends in bind, which checks
 * both ids in order and throws a NullPointerException naming the first one missing.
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

public final class HeaderCateStatisticBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private HeaderCateStatisticBillBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTrendTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTrendTitle = tvTrendTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCateStatisticBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static HeaderCateStatisticBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.header_cate_statistic_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title is looked up before the line, so when both are missing the message names
   * tv_trend_title.
   */
  @NonNull
  public static HeaderCateStatisticBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new HeaderCateStatisticBillBinding((RelativeLayout) rootView, tvTrendTitle, viewLine);
    }
    // getResourceName supplies the readable name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated item_statistic_classify_ranking layout whose root is a RelativeLayout, holding
 * an image, a ProgressBar and three TextViews. inflate inflates the layout against an optional
 * parent and passes it to bind. bind resolves the five children in a fixed order and returns a
 * fully populated binding, or throws with the first missing id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ItemStatisticClassifyRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProportion;

  /**
   * The ProgressBar arrives as pb and is stored in progressBar. It is the view found under the pb
   * id in bind.
   */
  private ItemStatisticClassifyRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull ProgressBar pb, @NonNull TextView tvCate, @NonNull TextView tvMoney,
      @NonNull TextView tvProportion) {
    this.root = rootView;
    this.ivCate = ivCate;
    this.progressBar = pb;
    this.tvCate = tvCate;
    this.tvMoney = tvMoney;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStatisticClassifyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticClassifyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params at this point. Attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_statistic_classify_ranking, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticClassifyRankingBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its resource id.
    int id;
    missingId: {
      // The order of lookups is iv_cate, pb, tv_cate, tv_money, tv_proportion. With iv_cate
      // present and pb absent, id stops at pb, and pb is what the exception names.
      id = AppResources.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // ClassCastException.
      return new ItemStatisticClassifyRankingBinding((RelativeLayout) rootView, ivCate, progressBar,
          tvCate, tvMoney, tvProportion);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

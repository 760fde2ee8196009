package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

/**
 * Views of activity_search, the bill search screen.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppEditText etSearch;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TextView tvFiltrateNum;

  @NonNull
  public final TextView statisticsText;

  @NonNull
  public final View closeBackground;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull AppEditText etSearch, @NonNull ImageView backIcon, @NonNull RecyclerView resultList, @NonNull TextView filterButton, @NonNull TextView tvFiltrateNum, @NonNull TextView statisticsText, @NonNull View closeBackground) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.backIcon = backIcon;
    this.resultList = resultList;
    this.filterButton = filterButton;
    this.tvFiltrateNum = tvFiltrateNum;
    this.statisticsText = statisticsText;
    this.closeBackground = closeBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.et_search;
      AppEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = AppResources.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = AppResources.id.rlv_bill;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }
      id = AppResources.id.tv_filtrate;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }
      id = AppResources.id.tv_filtrate_num;
      TextView tvFiltrateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateNum == null) {
        break missingId;
      }
      id = AppResources.id.tv_statistics;
      TextView statisticsText = ViewBindings.findChildViewById(rootView, id);
      if (statisticsText == null) {
        break missingId;
      }
      id = AppResources.id.v_close_bg;
      View closeBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeBackground == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, etSearch, backIcon, resultList, filterButton, tvFiltrateNum, statisticsText, closeBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

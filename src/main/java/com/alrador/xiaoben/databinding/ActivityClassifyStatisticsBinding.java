/*
 * Binds the activity_classify_statistics layout to typed fields: a RelativeLayout root, a
 * DateToTitleView, an included title layout held as a nested binding, and six further views. Both
 * inflate overloads create the tree detached and then call bind. bind looks up eight IDs in a
 * fixed order and wraps the top_bar view in a LayoutCommonTitleBinding as soon as it is found. If
 * any lookup returns null, bind throws a NullPointerException naming that ID, so a returned
 * binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.DateToTitleView;

public final class ActivityClassifyStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateToTitleView dateTitleView;

  @NonNull
  public final ImageView ivCateIcon;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlvCateStatistics;

  /**
   * Unlike the other fields, this is a nested binding, built from the view with ID top_bar rather
   * than being the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding topBar;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, with topBar already wrapped in its binding.
   */
  private ActivityClassifyStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull DateToTitleView dateTitleView, @NonNull ImageView ivCateIcon,
      @NonNull LinearLayout llCate, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rlvCateStatistics, @NonNull LayoutCommonTitleBinding topBar,
      @NonNull TextView tvCateName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dateTitleView = dateTitleView;
    this.ivCateIcon = ivCateIcon;
    this.llCate = llCate;
    this.llEmpty = llEmpty;
    this.rlvCateStatistics = rlvCateStatistics;
    this.topBar = topBar;
    this.tvCateName = tvCateName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root has no parent and no layout params from
   * one.
   */
  @NonNull
  public static ActivityClassifyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_classify_statistics, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: its descendants are searched, and it is cast to
   * RelativeLayout once all eight are found.
   */
  @NonNull
  public static ActivityClassifyStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each failed lookup breaks out of this block to the shared throw; the block ends in a return,
    // so it has no other exit.
    missingId: {
      id = R.id.date_title_view;
      // Returns null if the ID is absent; otherwise the view is cast to DateToTitleView on
      // assignment.
      DateToTitleView dateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleView == null) {
        break missingId;
      }

      id = R.id.iv_cate_icon;
      ImageView ivCateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCateIcon == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlv_cate_statistics;
      RecyclerView rlvCateStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlvCateStatistics == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View, since only the included root's presence is checked here.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the included root before the last two lookups; if this call throws, the exception
      // leaves bind directly rather than through the throw below.
      LayoutCommonTitleBinding topBarBinding = LayoutCommonTitleBinding.bind(topBar);

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new ActivityClassifyStatisticsBinding((RelativeLayout) rootView, dateTitleView,
          ivCateIcon, llCate, llEmpty, rlvCateStatistics, topBarBinding, tvCateName, tvContent);
    }
    // id holds the ID that failed, for example tv_content if every earlier view was found, and is
    // turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

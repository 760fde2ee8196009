/*
 * Binds the views of the activity_part_home layout into typed fields. The inflate overloads parse
 * the layout and pass its root to bind. bind finds each of the ten required views under that root
 * and then builds the binding, or throws naming the first missing id. The private constructor only
 * stores what bind found, so every field of a returned binding is set.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alrador.xiaoben.R;

public final class ActivityPartHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field here is assigned once by the constructor and refers to a view found under the root
   * passed to bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvNonVipMine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockAll;

  @NonNull
  public final TextView tvVipMine;

  /**
   * Named viewPager but looked up under the id vp; the constructor's vp parameter is stored here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only caller, and it calls it only after all lookups have succeeded.
   */
  private ActivityPartHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle, @NonNull TabLayout tabType,
      @NonNull TextView tvCourse, @NonNull TextView tvNonVipMine, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlockAll, @NonNull TextView tvVipMine, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.tabType = tabType;
    this.tvCourse = tvCourse;
    this.tvNonVipMine = tvNonVipMine;
    this.tvTitle = tvTitle;
    this.tvUnlockAll = tvUnlockAll;
    this.tvVipMine = tvVipMine;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the returned view the layout root; attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.activity_part_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Checks run in field order; the first null breaks out with id still holding that view's id,
    // and later ids are not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_type;
      TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_non_vip_mine;
      TextView tvNonVipMine = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVipMine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_all;
      TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAll == null) {
        break missingId;
      }

      id = R.id.tv_vip_mine;
      TextView tvVipMine = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityPartHomeBinding((RelativeLayout) rootView, ivBack, rlBottom, rlTitle,
          tabType, tvCourse, tvNonVipMine, tvTitle, tvUnlockAll, tvVipMine, vp);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

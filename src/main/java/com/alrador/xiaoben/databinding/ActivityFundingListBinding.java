/*
 * Gives typed access to the funding list layout. Its root ConstraintLayout holds two images, a
 * list, an included title bar wrapped in LayoutCommonTitleBinding, two texts and a background
 * View. bind finds these seven children by id in a fixed order and builds the included binding as
 * soon as top_bar is found. It then either returns the holder or throws NullPointerException
 * naming the first missing id. The inflate overloads only produce the root and call bind.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityFundingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView timeLeftImage;

  @NonNull
  public final AppCompatImageView timeRightImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding over the view under top_bar, not the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding topBar;

  @NonNull
  public final AppCompatTextView fundingMoneyText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * A plain View found under v_time_bg.
   */
  @NonNull
  public final View timeBackground;

  /**
   * Arguments are matched by position. Two AppCompatImageView and two AppCompatTextView parameters
   * of the same type would still compile if swapped, so bind must keep this order.
   */
  private ActivityFundingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTimeLeft, @NonNull AppCompatImageView ivTimeRight,
      @NonNull RecyclerView rv, @NonNull LayoutCommonTitleBinding topBar,
      @NonNull AppCompatTextView tvFundingMoney, @NonNull AppCompatTextView tvTime,
      @NonNull View vTimeBg) {
    this.rootView = rootView;
    this.timeLeftImage = ivTimeLeft;
    this.timeRightImage = ivTimeRight;
    this.recyclerView = rv;
    this.topBar = topBar;
    this.fundingMoneyText = tvFundingMoney;
    this.timeText = tvTime;
    this.timeBackground = vTimeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root, not the parent. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(AppResources.layout.activity_funding_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundingListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Every lookup that returns null breaks out to the throw, with id set to the id that failed.
    missingId: {
      id = AppResources.id.iv_time_left;
      // findChildViewById searches below rootView and returns null when nothing carries this id.
      AppCompatImageView timeLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_time_right;
      AppCompatImageView timeRightImage = ViewBindings.findChildViewById(rootView, id);
      if (timeRightImage == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built here, before tv_funding_money, tv_time and v_time_bg are
      // checked.
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      id = AppResources.id.tv_funding_money;
      AppCompatTextView fundingMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (fundingMoneyText == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = AppResources.id.v_time_bg;
      View timeBackground = ViewBindings.findChildViewById(rootView, id);
      if (timeBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all seven children are found.
      return new ActivityFundingListBinding((ConstraintLayout) rootView, timeLeftImage,
          timeRightImage, recyclerView, binding_topBar, fundingMoneyText, timeText, timeBackground);
    }
    // Example: with iv_time_left and iv_time_right present but rv absent, id is rv, and its full
    // package:type/entry name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

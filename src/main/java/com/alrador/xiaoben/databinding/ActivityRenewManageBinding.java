/*
 * Binds the activity_renew_manage layout to typed fields. The inflate overloads create the view
 * tree and hand it to bind, which looks up 17 required descendants in a fixed order and builds the
 * binding only if all are found. During bind, the top_bar view is wrapped in a
 * LayoutCommonTitleBinding. A null lookup ends bind with a NullPointerException naming the first
 * missing ID, and a root that is not a RelativeLayout fails on the final cast.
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

import com.alrador.xiaoben.AppResources;

public final class ActivityRenewManageBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Holds the result of LayoutCommonTitleBinding.bind on the view found under top_bar, not that
   * view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding topBar;

  @NonNull
  public final TextView tvLoadTry;

  @NonNull
  public final TextView tvRenewDate;

  @NonNull
  public final TextView tvRenewDateTitle;

  @NonNull
  public final TextView tvRenewMoney;

  @NonNull
  public final TextView tvRenewMoneyTitle;

  @NonNull
  public final TextView tvRenewStatus;

  @NonNull
  public final TextView tvRenewStatusTitle;

  @NonNull
  public final TextView tvRenewTop;

  @NonNull
  public final TextView tvRenewUnsubscribe;

  @NonNull
  public final TextView tvRenewWay;

  @NonNull
  public final TextView tvRenewWayTitle;

  /**
   * This field and the two below are declared as plain View, so only the base View API is
   * available through them.
   */
  @NonNull
  public final View viewLineDate;

  @NonNull
  public final View viewLineMoney;

  @NonNull
  public final View viewLineStatus;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. The
   * argument order must match the positional call in bind; most parameters are TextView, so a swap
   * would still compile.
   */
  private ActivityRenewManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlInfo,
      @NonNull LayoutCommonTitleBinding topBar, @NonNull TextView tvLoadTry,
      @NonNull TextView tvRenewDate, @NonNull TextView tvRenewDateTitle,
      @NonNull TextView tvRenewMoney, @NonNull TextView tvRenewMoneyTitle,
      @NonNull TextView tvRenewStatus, @NonNull TextView tvRenewStatusTitle,
      @NonNull TextView tvRenewTop, @NonNull TextView tvRenewUnsubscribe,
      @NonNull TextView tvRenewWay, @NonNull TextView tvRenewWayTitle, @NonNull View viewLineDate,
      @NonNull View viewLineMoney, @NonNull View viewLineStatus) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlInfo = rlInfo;
    this.topBar = topBar;
    this.tvLoadTry = tvLoadTry;
    this.tvRenewDate = tvRenewDate;
    this.tvRenewDateTitle = tvRenewDateTitle;
    this.tvRenewMoney = tvRenewMoney;
    this.tvRenewMoneyTitle = tvRenewMoneyTitle;
    this.tvRenewStatus = tvRenewStatus;
    this.tvRenewStatusTitle = tvRenewStatusTitle;
    this.tvRenewTop = tvRenewTop;
    this.tvRenewUnsubscribe = tvRenewUnsubscribe;
    this.tvRenewWay = tvRenewWay;
    this.tvRenewWayTitle = tvRenewWayTitle;
    this.viewLineDate = viewLineDate;
    this.viewLineMoney = viewLineMoney;
    this.viewLineStatus = viewLineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is not attached, and its layout attributes cannot become layout
   * params.
   */
  @NonNull
  public static ActivityRenewManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityRenewManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(AppResources.layout.activity_renew_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID in turn and stops at the first null, so only the first missing view is
   * reported. A found view of the wrong class fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityRenewManageBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    // Every break jumps past the block with id still holding the ID whose lookup just failed.
    missingId: {
      id = AppResources.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = AppResources.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = AppResources.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates unchanged, and the later lookups do
      // not run.
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      id = AppResources.id.tv_load_try;
      TextView tvLoadTry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTry == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_date;
      TextView tvRenewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_date_title;
      TextView tvRenewDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewDateTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_money;
      TextView tvRenewMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_money_title;
      TextView tvRenewMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewMoneyTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_status;
      TextView tvRenewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewStatus == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_status_title;
      TextView tvRenewStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewStatusTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_top;
      TextView tvRenewTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTop == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_unsubscribe;
      TextView tvRenewUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewUnsubscribe == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_way;
      TextView tvRenewWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewWay == null) {
        break missingId;
      }

      id = AppResources.id.tv_renew_way_title;
      TextView tvRenewWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewWayTitle == null) {
        break missingId;
      }

      id = AppResources.id.view_line_date;
      View viewLineDate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDate == null) {
        break missingId;
      }

      id = AppResources.id.view_line_money;
      View viewLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMoney == null) {
        break missingId;
      }

      id = AppResources.id.view_line_status;
      View viewLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to RelativeLayout happens only now.
      return new ActivityRenewManageBinding((RelativeLayout) rootView, llEmpty, rlInfo,
          binding_topBar, tvLoadTry, tvRenewDate, tvRenewDateTitle, tvRenewMoney,
          tvRenewMoneyTitle, tvRenewStatus, tvRenewStatusTitle, tvRenewTop, tvRenewUnsubscribe,
          tvRenewWay, tvRenewWayTitle, viewLineDate, viewLineMoney, viewLineStatus);
    }
    // Converts the int ID to its full resource name for the message, so a missing tv_renew_way
    // gives a message ending in id/tv_renew_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

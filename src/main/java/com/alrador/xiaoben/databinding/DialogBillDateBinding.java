/*
 * Binds the views of the dialog_bill_date layout, including an imported CalendarView, to typed
 * public fields. The inflate overloads create the view tree and pass it to bind, which looks up
 * twelve descendants by id in a fixed order. Only when every lookup succeeds is the binding built,
 * with the root cast to RelativeLayout. Otherwise a NullPointerException names the first missing
 * id.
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

import com.evretec.library.calendarview.CalendarView;
import com.alrador.xiaoben.AppResources;

/**
 * Each public field is final and non-null once bind returns, since bind throws before constructing
 * if any view is absent.
 */
public final class DialogBillDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and several share a type: three ImageViews, two
   * RelativeLayouts and five TextViews. A reordering in bind would still compile yet bind views to
   * the wrong fields.
   */
  private DialogBillDateBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ImageView ivToday, @NonNull LinearLayout llDate, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivToday = ivToday;
    this.llDate = llDate;
    this.rlDate = rlDate;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attachment, so the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root instead of parent,
    // which keeps the cast in bind valid. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(AppResources.layout.dialog_bill_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this sequence, so when several views are absent only the earliest in this
      // order is reported.
      id = AppResources.id.calendar_view;
      // The view with this id must be a com.evretec.library.calendarview.CalendarView or a
      // subclass. Another type fails the cast here rather than reporting a missing id.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = AppResources.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = AppResources.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = AppResources.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = AppResources.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = AppResources.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = AppResources.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = AppResources.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not looked up but cast. A root that is not a RelativeLayout throws
      // ClassCastException here, after all twelve lookups have passed.
      return new DialogBillDateBinding((RelativeLayout) rootView, calendarView, ivLast, ivNext,
          ivToday, llDate, rlDate, rlTop, tvCancel, tvConfirm, tvDate, tvTime, tvTitle);
    }
    // Example: if calendar_view through rl_top resolve but tv_cancel is missing, id holds
    // tv_cancel's id and the message ends with a name like "<package>:id/tv_cancel". The four
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout activity_month_week to twelve typed fields: ten buttons, a CalendarView and a
 * title TextView. Both inflate overloads end in bind, which looks up every child by id and fills
 * the private constructor; the instance keeps no other state. A missing child aborts binding with
 * a NullPointerException naming it. A layout edit that drops or renames one of these ids therefore
 * breaks this screen at bind time rather than at first use.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evretec.library.calendarview.CalendarView;
import com.alrador.xiaoben.AppResources;

/**
 * Fields are public and final, so callers read them directly and cannot swap a view after binding.
 */
public final class ActivityMonthWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDay;

  @NonNull
  public final Button btnModeAdd;

  @NonNull
  public final Button btnModeReduce;

  @NonNull
  public final Button btnRange;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final Button btnWeekAdd;

  @NonNull
  public final Button btnWeekReduce;

  /**
   * Looked up by the id calendarView, which, unlike the other ids here, is camel case; the layout
   * must use that exact id.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvTitle;

  private ActivityMonthWeekBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnDay, @NonNull Button btnModeAdd, @NonNull Button btnModeReduce, @NonNull Button btnRange,
      @NonNull Button btnReduce, @NonNull Button btnTime, @NonNull Button btnToday, @NonNull Button btnWeekAdd,
      @NonNull Button btnWeekReduce, @NonNull CalendarView calendarView, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnAdd = btnAdd;
    this.btnDay = btnDay;
    this.btnModeAdd = btnModeAdd;
    this.btnModeReduce = btnModeReduce;
    this.btnRange = btnRange;
    this.btnReduce = btnReduce;
    this.btnTime = btnTime;
    this.btnToday = btnToday;
    this.btnWeekAdd = btnWeekAdd;
    this.btnWeekReduce = btnWeekReduce;
    this.calendarView = calendarView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMonthWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; a non-null parent only lends
    // layout params. The actual attach happens below and fails if parent is null.
    View root = inflater.inflate(AppResources.layout.activity_month_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthWeekBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // There are twelve lookups in field order. For example, if only btn_today is missing, the
    // seven before it succeed and id holds btn_today's id at the break. The error then reads
    // Missing required view with ID: followed by package:id/btn_today.
    missingId: {
      id = AppResources.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = AppResources.id.btn_day;
      Button btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = AppResources.id.btn_mode_add;
      Button btnModeAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnModeAdd == null) {
        break missingId;
      }

      id = AppResources.id.btn_mode_reduce;
      Button btnModeReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnModeReduce == null) {
        break missingId;
      }

      id = AppResources.id.btn_range;
      Button btnRange = ViewBindings.findChildViewById(rootView, id);
      if (btnRange == null) {
        break missingId;
      }

      id = AppResources.id.btn_reduce;
      Button btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = AppResources.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = AppResources.id.btn_today;
      Button btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = AppResources.id.btn_week_add;
      Button btnWeekAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekAdd == null) {
        break missingId;
      }

      id = AppResources.id.btn_week_reduce;
      Button btnWeekReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekReduce == null) {
        break missingId;
      }

      id = AppResources.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two Button arguments still
      // compiles but wires the wrong views to the fields.
      return new ActivityMonthWeekBinding((RelativeLayout) rootView, btnAdd, btnDay, btnModeAdd,
          btnModeReduce, btnRange, btnReduce, btnTime, btnToday, btnWeekAdd, btnWeekReduce,
          calendarView, tvTitle);
    }
    // getResourceName turns the saved int id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

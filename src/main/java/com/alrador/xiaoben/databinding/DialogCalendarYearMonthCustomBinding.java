/*
 * Gives typed access to the views of the dialog_calendar_year_month_custom layout: a
 * RelativeLayout root with a close image, three radio buttons, a radio group and a ViewPager2.
 * Both inflate overloads end in bind, which resolves each child by id and only then calls the
 * private constructor. An instance therefore exists only when all six views were found, so its
 * fields never need null checks.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;

public final class DialogCalendarYearMonthCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final ViewPager2 vpCalendar;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check there.
   */
  private DialogCalendarYearMonthCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RadioButton rbCustom, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbYear, @NonNull RadioGroup rgTitle, @NonNull ViewPager2 vpCalendar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbCustom = rbCustom;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.rgTitle = rgTitle;
    this.vpCalendar = vpCalendar;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarYearMonthCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarYearMonthCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, only supplies layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.dialog_calendar_year_month_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarYearMonthCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, so if both iv_close and vp_calendar are absent the error
    // names iv_close.
    missingId: {
      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = AppResources.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = AppResources.id.rb_year;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = AppResources.id.rg_title;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = AppResources.id.vp_calendar;
      ViewPager2 vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new DialogCalendarYearMonthCustomBinding((RelativeLayout) rootView, ivClose, rbCustom,
          rbMonth, rbYear, rgTitle, vpCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_calendar_analyse_month layout, whose root must be a RelativeLayout, to five
 * required children: two ImageViews, a RelativeLayout, a RecyclerView and a TextView. inflate
 * builds the tree and calls bind. bind checks each id in turn and throws a NullPointerException
 * naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

/**
 * Only bind can create instances, since the constructor is private.
 */
public final class FragmentCalendarAnalyseMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  /**
   * Holds the RelativeLayout with id ll_calendar, and calendarList holds the RecyclerView with id
   * rlv_calendar.
   */
  @NonNull
  public final RelativeLayout calendar;

  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final TextView title;

  private FragmentCalendarAnalyseMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull RelativeLayout llCalendar,
      @NonNull RecyclerView rlvCalendar, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.last = ivLast;
    this.next = ivNext;
    this.calendar = llCalendar;
    this.calendarList = rlvCalendar;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCalendarAnalyseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarAnalyseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.fragment_calendar_analyse_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarAnalyseMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id keeps the last looked-up value, so a break reports that id; if both iv_last and tv_title
    // are missing, iv_last is named.
    missingId: {
      id = AppResources.id.iv_last;
      ImageView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = AppResources.id.iv_next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = AppResources.id.ll_calendar;
      RelativeLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = AppResources.id.rlv_calendar;
      RecyclerView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentCalendarAnalyseMonthBinding((RelativeLayout) rootView, last, next,
          calendar, calendarList, title);
    }
    // Produces the full resource name in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

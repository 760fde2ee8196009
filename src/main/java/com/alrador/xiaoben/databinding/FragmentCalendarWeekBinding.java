/*
 * Wraps the week-calendar layout, whose root is a RelativeLayout, with typed references to five
 * required child views. Both inflate overloads end in bind, and bind is also usable on a view tree
 * that already exists. An instance is built only after every child lookup succeeds, so each public
 * field is non-null whenever a binding exists.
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

import com.evretec.library.calendarview.CalendarView;
import com.alrador.xiaoben.AppResources;

public final class FragmentCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView cvTime;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout llCalendar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all five null checks have
   * passed.
   */
  private FragmentCalendarWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView cvTime, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull RelativeLayout llCalendar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvTime = cvTime;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llCalendar = llCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not attach the root and gives no parent, so the inflater has no container to derive the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is always done
    // by addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarWeekBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // id always holds the ID tried most recently, so a break leaves it naming the missing view.
    // For example, if cv_time is found but iv_last is not, the exception names iv_last.
    missingId: {
      id = AppResources.id.cv_time;
      CalendarView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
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

      id = AppResources.id.ll_calendar;
      RelativeLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a RelativeLayout. It is reached
      // only after all five lookups succeed.
      return new FragmentCalendarWeekBinding((RelativeLayout) rootView, cvTime, ivLast, ivNext,
          llCalendar, tvTitle);
    }
    // Converts the numeric ID into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

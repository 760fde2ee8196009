/*
 * Wraps the inflated fragment_calendar_month layout and keeps references to two image views, a
 * RelativeLayout, a RecyclerView and a title text view under a RelativeLayout root. The inflate
 * overloads create the views and pass the root to bind. bind checks all five ids in order and
 * either returns a fully filled object or throws naming the first id it could not find.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.R;

public final class FragmentCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  /**
   * Declared as RelativeLayout here, so the layout's ll_calendar element must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCalendar;

  @NonNull
  public final RecyclerView rlvCalendar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all five lookups have returned non-null views.
   */
  private FragmentCalendarMonthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull RelativeLayout llCalendar,
      @NonNull RecyclerView rlvCalendar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llCalendar = llCalendar;
    this.rlvCalendar = rlvCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params without adding it,
    // so the returned view is the layout root and attaching can depend on the flag below.
    View root = inflater.inflate(R.layout.fragment_calendar_month, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarMonthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out past the return; id is assigned before each lookup, so it always
    // holds the id that failed.
    missingId: {
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      RelativeLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rlv_calendar;
      RecyclerView rlvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws ClassCastException here
      // after all children were found.
      return new FragmentCalendarMonthBinding((RelativeLayout) rootView, ivLast, ivNext, llCalendar,
          rlvCalendar, tvTitle);
    }
    // For example, if iv_next is missing, the block stops after iv_last and the message names
    // id/iv_next, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the year-calendar layout and exposes its RelativeLayout root along with five required
 * children, one of which is a RecyclerView. Callers can inflate, which always ends in bind, or
 * they can bind an existing view. bind looks up the children in a fixed order and stops at the
 * first ID it cannot find. A binding is constructed only when every lookup returns a view, so none
 * of the public fields can be null.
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

public final class FragmentCalendarYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout llCalendar;

  @NonNull
  public final RecyclerView rlvCalendar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes the root and each checked child in parameter order.
   */
  private FragmentCalendarYearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLast,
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
  public static FragmentCalendarYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root's layout params stay unset
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. When it is true, the manual addView needs
    // parent to be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarYearBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each step stores the ID before searching, so after a break id still identifies the view that
    // was absent. For example, a layout lacking only rlv_calendar passes the first three checks
    // and reports rlv_calendar.
    missingId: {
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

      id = AppResources.id.rlv_calendar;
      // The assignment casts the found view to RecyclerView, so a view of another type under this
      // ID throws ClassCastException instead of breaking out.
      RecyclerView rlvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlvCalendar == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentCalendarYearBinding((RelativeLayout) rootView, ivLast, ivNext, llCalendar,
          rlvCalendar, tvTitle);
    }
    // Only runs after a break, when id holds the first ID that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

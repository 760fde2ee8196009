/*
 * Binds the dialog_calendar_year_month layout to typed final fields. The layout has a
 * RelativeLayout root holding a RadioGroup with year and month buttons and a ViewPager2. Unlike
 * the other calendar dialog bindings, it has no close or confirm views. inflate creates the tree
 * and bind resolves the four children by ID before calling the private constructor. A missing
 * child ends in a NullPointerException naming its ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;

public final class DialogCalendarYearMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * rbMonth and rbYear are resolved independently of rgTitle, each by its own ID under rootView.
   */
  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgTitle;

  /**
   * The IDs rb_month, rg_title and vp_calendar also occur in dialog_calendar_month_week_custom.
   * Lookups are scoped to rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final ViewPager2 vpCalendar;

  private DialogCalendarYearMonthBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbYear, @NonNull RadioGroup rgTitle, @NonNull ViewPager2 vpCalendar) {
    this.root = rootView;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.rgTitle = rgTitle;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCalendarYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root, not parent, is returned, so bind's cast sees the
    // RelativeLayout. The addView step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_calendar_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is rb_month, rb_year, rg_title, vp_calendar. For example, if only rg_title is missing,
   * two lookups succeed before the break reports rg_title.
   */
  @NonNull
  public static DialogCalendarYearMonthBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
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

      // The cast means rootView must be a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogCalendarYearMonthBinding((RelativeLayout) rootView, rbMonth, rbYear, rgTitle,
          vpCalendar);
    }
    // id is the last ID assigned before the break, which is the first one whose lookup failed; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_calendar_month_reminder_day layout, a LinearLayout root holding a
 * RecyclerView and a text view. inflate creates the views and passes the root to bind. bind looks
 * up rlv_data and then tv_confirm, and throws naming the first one that is missing.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.R;

public final class FragmentCalendarMonthReminderDayBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, so the layout's root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; instances come only from bind, with both views already checked for null.
   */
  private FragmentCalendarMonthReminderDayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvData, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rlvData = rlvData;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarMonthReminderDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarMonthReminderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent controls the addView below, and with
    // true it needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calendar_month_reminder_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarMonthReminderDayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If rlv_data and tv_confirm are both missing, the break happens at rlv_data, so only that id
    // is reported.
    missingId: {
      id = R.id.rlv_data;
      RecyclerView rlvData = ViewBindings.findChildViewById(rootView, id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when both children
      // exist.
      return new FragmentCalendarMonthReminderDayBinding((LinearLayout) rootView, rlvData,
          tvConfirm);
    }
    // Builds the message from the full resource name of the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

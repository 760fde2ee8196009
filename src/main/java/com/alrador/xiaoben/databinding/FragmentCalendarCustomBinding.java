/*
 * Wraps the inflated fragment_calendar_custom layout and keeps references to its RelativeLayout
 * root, two LinearLayouts, two text views and three WheelViews. The inflate overloads create the
 * views and hand the root to bind. bind resolves each id in order and throws at the first one it
 * cannot find, so a returned object always has every field set.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.alrador.xiaoben.R;

public final class FragmentCalendarCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSelectSection;

  @NonNull
  public final LinearLayout llWheel;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * wlDay, wlMonth and wlYear are separate WheelView instances from the wheelview library; this
   * class only holds them, and nothing here links their values to one another.
   */
  @NonNull
  public final WheelView wlDay;

  @NonNull
  public final WheelView wlMonth;

  @NonNull
  public final WheelView wlYear;

  /**
   * Private; bind is the only path that builds an instance, and only after every lookup has
   * succeeded.
   */
  private FragmentCalendarCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelectSection, @NonNull LinearLayout llWheel,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartTime,
      @NonNull WheelView wlDay, @NonNull WheelView wlMonth, @NonNull WheelView wlYear) {
    this.rootView = rootView;
    this.llSelectSection = llSelectSection;
    this.llWheel = llWheel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.wlDay = wlDay;
    this.wlMonth = wlMonth;
    this.wlYear = wlYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout params; attaching waits for the
    // check below, which means root stays the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_calendar_custom, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarCustomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ll_select_section;
      LinearLayout llSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSection == null) {
        break missingId;
      }

      id = R.id.ll_wheel;
      LinearLayout llWheel = ViewBindings.findChildViewById(rootView, id);
      if (llWheel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.wl_day;
      WheelView wlDay = ViewBindings.findChildViewById(rootView, id);
      if (wlDay == null) {
        break missingId;
      }

      id = R.id.wl_month;
      WheelView wlMonth = ViewBindings.findChildViewById(rootView, id);
      if (wlMonth == null) {
        break missingId;
      }

      id = R.id.wl_year;
      WheelView wlYear = ViewBindings.findChildViewById(rootView, id);
      if (wlYear == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout whose root is any other class throws
      // ClassCastException even after all seven lookups pass.
      return new FragmentCalendarCustomBinding((RelativeLayout) rootView, llSelectSection, llWheel,
          tvEndTime, tvStartTime, wlDay, wlMonth, wlYear);
    }
    // Only a break reaches this point; the message carries the resource name of the first missing
    // id in lookup order, so a layout without ll_wheel reports ll_wheel even if later ids are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_calendar_statistics_custom layout and keeps references to its
 * thirteen child views under a ConstraintLayout root: linear layouts, text views, a plain View and
 * three WheelViews. The inflate overloads create the views and pass the root to bind. bind
 * resolves each id in a fixed order, and the first failure ends the lookups and throws an
 * exception naming that id. A returned object therefore has every field set, and the fields never
 * change after construction.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.alrador.xiaoben.R;

public final class FragmentCalendarStatisticsCustomBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; it is read through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSelectSection;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWheel;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * The field name matches the layout id tv_confrim used in bind; the two have to change together
   * or the lookup no longer finds the view.
   */
  @NonNull
  public final AppCompatTextView tvConfrim;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  @NonNull
  public final AppCompatTextView tvVipContent;

  /**
   * Declared as plain View, so any view class with the v_wheel id satisfies this field and no cast
   * can fail for it.
   */
  @NonNull
  public final View vWheel;

  @NonNull
  public final WheelView wlDay;

  @NonNull
  public final WheelView wlMonth;

  @NonNull
  public final WheelView wlYear;

  /**
   * Private; bind calls it only after all thirteen lookups have returned non-null views.
   */
  private FragmentCalendarStatisticsCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSelectSection, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llWheel, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfrim, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvUpgrade,
      @NonNull AppCompatTextView tvVipContent, @NonNull View vWheel, @NonNull WheelView wlDay,
      @NonNull WheelView wlMonth, @NonNull WheelView wlYear) {
    this.rootView = rootView;
    this.llSelectSection = llSelectSection;
    this.llVip = llVip;
    this.llWheel = llWheel;
    this.tvCancel = tvCancel;
    this.tvConfrim = tvConfrim;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvUpgrade = tvUpgrade;
    this.tvVipContent = tvVipContent;
    this.vWheel = vWheel;
    this.wlDay = wlDay;
    this.wlMonth = wlMonth;
    this.wlYear = wlYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarStatisticsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarStatisticsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own root; a parent still provides layout
    // params for it.
    View root = inflater.inflate(R.layout.fragment_calendar_statistics_custom, parent, false);
    // When this is true, parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarStatisticsCustomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from any of the thirteen checks skips the return below, with id holding the id that
    // failed, so lookup order decides which missing view is reported.
    missingId: {
      id = R.id.ll_select_section;
      LinearLayout llSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSection == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_wheel;
      LinearLayout llWheel = ViewBindings.findChildViewById(rootView, id);
      if (llWheel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confrim;
      AppCompatTextView tvConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrim == null) {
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

      id = R.id.tv_upgrade;
      AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      AppCompatTextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      // This lookup can fail only when no view has this id, since the View type accepts any class;
      // typed lookups such as the WheelViews can also throw ClassCastException when the class does
      // not match.
      id = R.id.v_wheel;
      View vWheel = ViewBindings.findChildViewById(rootView, id);
      if (vWheel == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentCalendarStatisticsCustomBinding((ConstraintLayout) rootView,
          llSelectSection, llVip, llWheel, tvCancel, tvConfrim, tvEndTime, tvStartTime, tvUpgrade,
          tvVipContent, vWheel, wlDay, wlMonth, wlYear);
    }
    // Reached only through a break; for example, a layout without tv_upgrade but with every
    // earlier id passes eight lookups, then stops and reports id/tv_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

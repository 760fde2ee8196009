/*
 * Binds the dialog_calendar_month_week_custom layout to typed final fields. The layout is a
 * RelativeLayout root with a close icon and a RadioGroup holding three RadioButtons for month,
 * week and custom. It also has a content container, a ViewPager2 and a confirm text. inflate
 * builds the tree and bind resolves all eight children by ID in a fixed order. The private
 * constructor runs only after every one was found. Switching pages in response to the radio
 * selection is left to the code that uses the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;

public final class DialogCalendarMonthWeekCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Each RadioButton is found under its own ID below rootView. bind does not check that it
   * actually sits inside rgTitle.
   */
  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  /**
   * The group is bound separately from its buttons, so callers can listen for checked changes on
   * rgTitle and compare the checked ID with the three button IDs.
   */
  @NonNull
  public final RadioGroup rgTitle;

  /**
   * A nested RelativeLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Only the pager is bound; its adapter and current page are set outside the binding.
   */
  @NonNull
  public final ViewPager2 vpCalendar;

  /**
   * Private; the only caller is bind, after all eight lookups succeeded.
   */
  private DialogCalendarMonthWeekCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RadioButton rbCustom, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbWeek, @NonNull RadioGroup rgTitle, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView tvConfirm, @NonNull ViewPager2 vpCalendar) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.rbCustom = rbCustom;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgTitle = rgTitle;
    this.rlContent = rlContent;
    this.tvConfirm = tvConfirm;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCalendarMonthWeekCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarMonthWeekCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for the root without attaching
    // it, so bind receives the layout root. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(AppResources.layout.dialog_calendar_month_week_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks proceed from iv_close to vp_calendar. For example, if rb_week and vp_calendar are both
   * missing, the exception names rb_week.
   */
  @NonNull
  public static DialogCalendarMonthWeekCustomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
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

      id = AppResources.id.rb_week;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = AppResources.id.rg_title;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.vp_calendar;
      ViewPager2 vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new DialogCalendarMonthWeekCustomBinding((RelativeLayout) rootView, ivClose, rbCustom,
          rbMonth, rbWeek, rgTitle, rlContent, tvConfirm, vpCalendar);
    }
    // id still holds the ID whose lookup returned null; its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the roll date picker layout. inflate inflates it and passes the root to bind, which finds
 * nine child views by id in a fixed order and stores them in final fields; three of them are
 * WheelView widgets for day, month and year. The private constructor is called only from bind once
 * every lookup has succeeded. Otherwise bind throws a NullPointerException that names the first
 * missing id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.alrador.xiaoben.AppResources;

public final class DialogRollDatePickerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is a RelativeLayout because bind casts rootView to that
   * class.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Receives views that bind has already checked, in field order, and does no checks of its own.
   */
  private DialogRollDatePickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivLine, @NonNull ImageView ivTime,
      @NonNull LinearLayout llWheel, @NonNull TextView tvTime, @NonNull WheelView wlDay,
      @NonNull WheelView wlMonth, @NonNull WheelView wlYear) {
    this.root = rootView;
    this.bgImage = ivBg;
    this.confirmImage = ivConfirm;
    this.lineImage = ivLine;
    this.timeImage = ivTime;
    this.wheelLayout = llWheel;
    this.timeText = tvTime;
    this.dayWheel = wlDay;
    this.monthWheel = wlMonth;
    this.yearWheel = wlYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRollDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is supplied, which
    // bind needs; the parent only provides layout parameters.
    View root = inflater.inflate(AppResources.layout.dialog_roll_date_picker, parent, false);
    // A true attachToParent with a null parent fails at addView, so this flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views beneath rootView. A view found under a listed id but of another
   * class fails its cast with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static DialogRollDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the throw with id set to the failed
    // lookup. For example, id is wl_month when iv_bg through wl_day are present but wl_month is
    // not.
    missingId: {
      id = AppResources.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_confirm;
      ImageView ivConfirm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = AppResources.id.iv_line;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = AppResources.id.iv_time;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = AppResources.id.ll_wheel;
      LinearLayout llWheel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWheel == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.id.wl_day;
      WheelView wlDay = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wlDay == null) {
        break missingId;
      }

      id = AppResources.id.wl_month;
      WheelView wlMonth = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wlMonth == null) {
        break missingId;
      }

      id = AppResources.id.wl_year;
      WheelView wlYear = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wlYear == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new DialogRollDatePickerBinding((RelativeLayout) rootView, ivBg, ivConfirm, ivLine,
          ivTime, llWheel, tvTime, wlDay, wlMonth, wlYear);
    }
    // Converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

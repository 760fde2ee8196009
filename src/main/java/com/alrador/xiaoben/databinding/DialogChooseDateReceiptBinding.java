/*
 * Gives typed access to the views of the dialog_choose_date_receipt layout, whose root is a
 * ConstraintLayout and whose text views are AppCompatTextView. bind finds ten child views by id,
 * casts each to the field's declared type and builds the binding only when all are present. The
 * first null lookup ends in a NullPointerException naming that id. The two inflate overloads only
 * create the view tree and delegate to bind, so the same checks apply however the binding is
 * obtained.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.alrador.xiaoben.AppResources;

public final class DialogChooseDateReceiptBinding implements ViewBinding {
  /**
   * Set by casting the bound view to ConstraintLayout and returned unchanged by getRoot. It is
   * private because ViewBinding exposes the root only through that method.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout selectSectionLayout;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView endTimeText;

  @NonNull
  public final AppCompatTextView startTimeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  private DialogChooseDateReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llSelectSection, @NonNull LinearLayout llWheel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTitle, @NonNull WheelView wlDay,
      @NonNull WheelView wlMonth, @NonNull WheelView wlYear) {
    this.root = rootView;
    this.closeIcon = ivClose;
    this.selectSectionLayout = llSelectSection;
    this.wheelLayout = llWheel;
    this.confirmText = tvConfirm;
    this.endTimeText = tvEndTime;
    this.startTimeText = tvStartTime;
    this.titleText = tvTitle;
    this.dayWheel = wlDay;
    this.monthWheel = wlMonth;
    this.yearWheel = wlYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChooseDateReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_choose_date_receipt, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than letting the inflater do it, keeps root pointing at
      // the layout root that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateReceiptBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Leaving the block through any break skips the constructor call; only the return inside can
    // exit bind normally.
    missingId: {
      id = AppResources.id.iv_close;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.ll_select_section;
      LinearLayout selectSectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectSectionLayout == null) {
        break missingId;
      }

      id = AppResources.id.ll_wheel;
      LinearLayout wheelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      // A null from the lookup passes the cast unchanged and is caught by the check below. A view
      // of another class throws ClassCastException here, before any check.
      AppCompatTextView confirmText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The start and end time views are separate lookups, end first; when both are absent, the
      // message names the end-time id.
      id = AppResources.id.tv_end_time;
      AppCompatTextView endTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = AppResources.id.tv_start_time;
      AppCompatTextView startTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.id.wl_day;
      WheelView dayWheel = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = AppResources.id.wl_month;
      WheelView monthWheel = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = AppResources.id.wl_year;
      WheelView yearWheel = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The constructor takes ten child views plus the root, several of the same type, so argument
      // order alone decides which field receives which view.
      return new DialogChooseDateReceiptBinding((ConstraintLayout) rootView, closeIcon,
          selectSectionLayout, wheelLayout, confirmText, endTimeText, startTimeText, titleText,
          dayWheel, monthWheel, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

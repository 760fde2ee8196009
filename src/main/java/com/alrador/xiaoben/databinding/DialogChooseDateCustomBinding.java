/*
 * Gives typed access to the views of the dialog_choose_date_custom layout: three WheelView fields
 * along with text, image and layout views. inflate builds the view tree, and bind resolves ten
 * child views by id in a fixed order and passes them with the root to the private constructor. A
 * null result from any lookup ends binding with a NullPointerException that names the failing
 * resource. Callers then reach each view through the public final fields and the root through
 * getRoot.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.alrador.xiaoben.AppResources;

/**
 * Instances are immutable holders: every field is assigned once in the constructor, and getRoot
 * returns the same RelativeLayout each time.
 */
public final class DialogChooseDateCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Private, so the only way to obtain a binding is through bind, which has already checked each
   * argument for null.
   */
  private DialogChooseDateCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llWheel, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull WheelView wlDay, @NonNull WheelView wlMonth, @NonNull WheelView wlYear) {
    this.root = rootView;
    this.closeIcon = ivClose;
    this.wheelLayout = llWheel;
    this.contentLayout = rlContent;
    this.headLayout = rlHead;
    this.timeLayout = rlTime;
    this.confirmText = tvConfirm;
    this.titleText = tvTitle;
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
  public static DialogChooseDateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than the parent;
    // attaching, if requested, is done separately below.
    View root = inflater.inflate(AppResources.layout.dialog_choose_date_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing view fails after addView
    // has already placed the root in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateCustomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.ll_wheel;
      LinearLayout wheelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_head;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_time;
      RelativeLayout timeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The three wheels are checked day, then month, then year; the exception names only the
      // first one absent in that order.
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

      // Argument order must match the constructor's parameters. The three WheelView arguments
      // share a type, so swapping them would still compile but bind the wrong wheels.
      return new DialogChooseDateCustomBinding((RelativeLayout) rootView, closeIcon, wheelLayout,
          contentLayout, headLayout, timeLayout, confirmText, titleText, dayWheel, monthWheel,
          yearWheel);
    }
    // getResourceName turns the stored numeric id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

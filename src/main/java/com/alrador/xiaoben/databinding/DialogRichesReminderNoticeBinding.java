/*
 * Binds the dialog_riches_reminder_notice layout: a RelativeLayout root with a ViewPager2, an
 * ImageView, a nested RelativeLayout and a TextView. The inflate overloads create the tree and
 * pass it to bind. bind looks up the four children by ID and builds a holder with final fields
 * only if none is missing. getRoot returns the root as it was given to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;

public final class DialogRichesReminderNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager2 calendarPager;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order here puts calendarPager first, while bind looks it up last; only bind calls
   * this constructor.
   */
  private DialogRichesReminderNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 calendarPager, @NonNull ImageView closeIcon, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.calendarPager = calendarPager;
    this.closeIcon = closeIcon;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRichesReminderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither given layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRichesReminderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.dialog_riches_reminder_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRichesReminderNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run iv_close, rl_title, tv_title, vp_calendar, so a failure is reported for the
    // earliest of these that is missing. With iv_close and vp_calendar both absent, the exception
    // names iv_close.
    missingId: {
      id = AppResources.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.id.vp_calendar;
      ViewPager2 calendarPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarPager == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws ClassCastException.
      return new DialogRichesReminderNoticeBinding((RelativeLayout) rootView, calendarPager, closeIcon,
          titleLayout, titleText);
    }
    // The resource name of the ID that caused the break, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

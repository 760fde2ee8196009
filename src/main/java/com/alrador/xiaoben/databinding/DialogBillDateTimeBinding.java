/*
 * Binds the views of the dialog_bill_date_time layout to typed final fields. The layout has a
 * RelativeLayout root with cancel and confirm text views and two WheelView pickers, wlHour and
 * wlMinute. Both inflate overloads end in bind, which looks up every required child by ID and
 * builds the instance through the private constructor. A binding therefore exists only once all
 * four views were found. Callers show the dialog through getRoot and use the fields directly.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.alrador.xiaoben.AppResources;

public final class DialogBillDateTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wlHour;

  @NonNull
  public final WheelView wlMinute;

  /**
   * Private, so that bind is the only way to build an instance, and every field it receives has
   * already been checked for null.
   */
  private DialogBillDateTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wlHour, @NonNull WheelView wlMinute) {
    this.root = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wlHour = wlHour;
    this.wlMinute = wlMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static DialogBillDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build the root's layout params and
    // returns the layout root itself rather than the parent. Attaching happens below, so bind
    // always gets the real root. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(AppResources.layout.dialog_bill_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillDateTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = AppResources.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.wl_hour;
      WheelView wlHour = ViewBindings.findChildViewById(rootView, id);
      if (wlHour == null) {
        break missingId;
      }

      id = AppResources.id.wl_minute;
      WheelView wlMinute = ViewBindings.findChildViewById(rootView, id);
      if (wlMinute == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's RelativeLayout root; passing any other view
      // type throws ClassCastException here.
      return new DialogBillDateTimeBinding((RelativeLayout) rootView, tvCancel, tvConfirm, wlHour,
          wlMinute);
    }
    // Reached only through a break, so id still holds the ID of the first lookup that came back
    // null. getResourceName turns it into text such as package:id/wl_hour for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

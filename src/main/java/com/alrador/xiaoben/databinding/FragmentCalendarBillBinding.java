/*
 * Wraps the inflated fragment_calendar_bill layout and holds direct references to its thirteen
 * child views and its ConstraintLayout root. Both inflate overloads turn the layout into views and
 * pass the root to bind. bind looks up each child id in a fixed order and builds the object only
 * when all of them are found. If one is missing, it throws and reports the first missing id. The
 * public final fields are set once in the private constructor, so callers read views from them
 * instead of calling findViewById again.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.calendar.BillCalendarView;

public final class FragmentCalendarBillBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once construction succeeds, so it keeps pointing
   * at the same view for the life of this object; a newly inflated layout needs a new binding.
   */
  @NonNull
  public final BillCalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivAddBill;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final AppCompatImageView ivIp;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RelativeLayout rlCreateReceipt;

  @NonNull
  public final RelativeLayout rlExpired;

  @NonNull
  public final RecyclerView rlvBill;

  @NonNull
  public final AppCompatTextView tvAddPart;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvTryExpired;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewBgCalendar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentCalendarBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull BillCalendarView calendarView, @NonNull AppCompatImageView ivAddBill,
      @NonNull ImageView ivImageBg, @NonNull AppCompatImageView ivIp,
      @NonNull LinearLayout llCalendar, @NonNull RelativeLayout rlCreateReceipt,
      @NonNull RelativeLayout rlExpired, @NonNull RecyclerView rlvBill,
      @NonNull AppCompatTextView tvAddPart, @NonNull TextView tvBanner,
      @NonNull TextView tvTryExpired, @NonNull TextView tvVip, @NonNull View viewBgCalendar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivAddBill = ivAddBill;
    this.ivImageBg = ivImageBg;
    this.ivIp = ivIp;
    this.llCalendar = llCalendar;
    this.rlCreateReceipt = rlCreateReceipt;
    this.rlExpired = rlExpired;
    this.rlvBill = rlvBill;
    this.tvAddPart = tvAddPart;
    this.tvBanner = tvBanner;
    this.tvTryExpired = tvTryExpired;
    this.tvVip = tvVip;
    this.viewBgCalendar = viewBgCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCalendarBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent still supplies layout params for
    // the root, and attaching is done by hand below so that root is the layout's own root view
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_calendar_bill, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails there rather than
    // returning a partly filled binding.
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated and returns a binding only if all thirteen child ids
   * resolve beneath it.
   */
  @NonNull
  public static FragmentCalendarBillBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return and leaves id holding the
    // view that was not found; since lookups run in a fixed order, only the first missing id is
    // ever reported.
    missingId: {
      id = R.id.calendar_view;
      // findChildViewById is generic and the cast to BillCalendarView happens at this assignment,
      // so a view with this id but of another class throws ClassCastException instead of being
      // treated as missing.
      BillCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_add_bill;
      AppCompatImageView ivAddBill = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBill == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      ImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.iv_ip;
      AppCompatImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rl_create_receipt;
      RelativeLayout rlCreateReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateReceipt == null) {
        break missingId;
      }

      id = R.id.rl_expired;
      RelativeLayout rlExpired = ViewBindings.findChildViewById(rootView, id);
      if (rlExpired == null) {
        break missingId;
      }

      id = R.id.rlv_bill;
      RecyclerView rlvBill = ViewBindings.findChildViewById(rootView, id);
      if (rlvBill == null) {
        break missingId;
      }

      id = R.id.tv_add_part;
      AppCompatTextView tvAddPart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPart == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_try_expired;
      TextView tvTryExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExpired == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_bg_calendar;
      View viewBgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCalendar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new FragmentCalendarBillBinding((ConstraintLayout) rootView, calendarView, ivAddBill,
          ivImageBg, ivIp, llCalendar, rlCreateReceipt, rlExpired, rlvBill, tvAddPart, tvBanner,
          tvTryExpired, tvVip, viewBgCalendar);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name of the
    // form package:id/entry, so a binding stopped at iv_add_bill reports a name ending in
    // id/iv_add_bill.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on every field of a returned binding
    // being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bill-export layout by inflating it under a RelativeLayout root and resolving fifteen
 * child views into final fields: a header, a date row, four radio buttons with their group, three
 * row layouts and five text views. Both inflate overloads end in bind. bind looks up each id in
 * source order and calls the private constructor only when all are present; the first missing id
 * is reported in a NullPointerException. The bound references never change after construction.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.HeadView;

public final class ActivityBillExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * The four range buttons and dateGroup are separate fields; this class keeps no selection state,
   * so reading the checked option goes through the views themselves.
   */
  @NonNull
  public final RadioButton customRadio;

  @NonNull
  public final RadioButton monthRadio;

  @NonNull
  public final RadioButton weekRadio;

  @NonNull
  public final RadioButton yearRadio;

  @NonNull
  public final RadioGroup dateGroup;

  /**
   * The start and end time rows and their text views are each bound independently; nothing here
   * ties a row to its text.
   */
  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final RelativeLayout selectBookLayout;

  @NonNull
  public final RelativeLayout startTimeLayout;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView bookTitleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  /**
   * Argument order in bind must follow this parameter list exactly. Five TextViews, four
   * RadioButtons and three RelativeLayouts share types, so a misordered call still compiles and
   * assigns the wrong view.
   */
  private ActivityBillExportBinding(@NonNull RelativeLayout rootView, @NonNull HeadView head,
      @NonNull LinearLayout llDate, @NonNull RadioButton rbSelectCustom,
      @NonNull RadioButton rbSelectMonth, @NonNull RadioButton rbSelectWeek,
      @NonNull RadioButton rbSelectYear, @NonNull RadioGroup rgDate,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlSelectBook,
      @NonNull RelativeLayout rlStartTime, @NonNull TextView tvBook, @NonNull TextView tvBookTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootLayout = rootView;
    this.headView = head;
    this.dateLayout = llDate;
    this.customRadio = rbSelectCustom;
    this.monthRadio = rbSelectMonth;
    this.weekRadio = rbSelectWeek;
    this.yearRadio = rbSelectYear;
    this.dateGroup = rgDate;
    this.endTimeLayout = rlEndTime;
    this.selectBookLayout = rlSelectBook;
    this.startTimeLayout = rlStartTime;
    this.bookText = tvBook;
    this.bookTitleText = tvBookTitle;
    this.confirmText = tvConfirm;
    this.endTimeText = tvEndTime;
    this.startTimeText = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, already checked to be a RelativeLayout by the cast
    // there.
    return rootLayout;
  }

  @NonNull
  public static ActivityBillExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the return value, so bind
    // can cast it, even when it is attached just after.
    View root = inflater.inflate(R.layout.activity_bill_export, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillExportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The walk stops at the first failed lookup, so when several views are absent only the
    // earliest in this order is reported, e.g. head before ll_date.
    missingId: {
      id = R.id.head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rb_select_custom;
      RadioButton rbSelectCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectCustom == null) {
        break missingId;
      }

      id = R.id.rb_select_month;
      RadioButton rbSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectMonth == null) {
        break missingId;
      }

      id = R.id.rb_select_week;
      RadioButton rbSelectWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectWeek == null) {
        break missingId;
      }

      id = R.id.rb_select_year;
      RadioButton rbSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectYear == null) {
        break missingId;
      }

      // The group is looked up after its buttons; the order only affects which id is named on
      // failure, not the result when all exist.
      id = R.id.rg_date;
      RadioGroup rgDate = ViewBindings.findChildViewById(rootView, id);
      if (rgDate == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_select_book;
      RelativeLayout rlSelectBook = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBook == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ActivityBillExportBinding((RelativeLayout) rootView, head, llDate, rbSelectCustom,
          rbSelectMonth, rbSelectWeek, rbSelectYear, rgDate, rlEndTime, rlSelectBook, rlStartTime,
          tvBook, tvBookTitle, tvConfirm, tvEndTime, tvStartTime);
    }
    // Builds a message such as "Missing required view with ID: com.alrador.xiaoben:id/ll_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, keeping every @NonNull field
    // non-null; id holds the failed lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_search_filtrate layout to typed, final fields, one per required child view, so
 * callers reach each view without repeated lookups. Callers obtain an instance through either
 * inflate overload, which inflates the layout and passes the result to bind, or by calling bind on
 * a view that already holds this layout. bind looks up every required id in a fixed order. It
 * either hands all the views to the private constructor or throws, naming the first id it could
 * not find. The fields never change afterwards, so a binding points at the same view objects for
 * its whole life.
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

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.keyboard.NumberKeyboard;

public final class DialogSearchFiltrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Holds the same object as the private root. bind casts rootView and passes it both as root and
   * as clRoot, so clRoot and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView etMaxAmount;

  @NonNull
  public final AppCompatTextView etMinAmount;

  @NonNull
  public final AppCompatImageView ivSelectBookArrow;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llSelectAmount;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvLoan;

  @NonNull
  public final AppCompatTextView tvRemake;

  @NonNull
  public final AppCompatTextView tvSelectAmountTitle;

  @NonNull
  public final AppCompatTextView tvSelectBook;

  @NonNull
  public final AppCompatTextView tvSelectBookTitle;

  @NonNull
  public final AppCompatTextView tvSelectDateTitle;

  @NonNull
  public final AppCompatTextView tvSelectType;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTransfer;

  @NonNull
  public final AppCompatTextView tvVipButton;

  @NonNull
  public final View vSelectBookBg;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so a
   * swapped argument in bind's new call would still compile; the argument order must match this
   * list exactly.
   */
  private DialogSearchFiltrateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatTextView etMaxAmount,
      @NonNull AppCompatTextView etMinAmount, @NonNull AppCompatImageView ivSelectBookArrow,
      @NonNull NumberKeyboard keyboard, @NonNull LinearLayout llButton, @NonNull LinearLayout llSelectAmount,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llSelectType,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvExp, @NonNull AppCompatTextView tvIncome, @NonNull AppCompatTextView tvLoan,
      @NonNull AppCompatTextView tvRemake, @NonNull AppCompatTextView tvSelectAmountTitle,
      @NonNull AppCompatTextView tvSelectBook, @NonNull AppCompatTextView tvSelectBookTitle,
      @NonNull AppCompatTextView tvSelectDateTitle, @NonNull AppCompatTextView tvSelectType,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTransfer,
      @NonNull AppCompatTextView tvVipButton, @NonNull View vSelectBookBg) {
    this.root = rootView;
    this.clBg = clBg;
    this.clRoot = clRoot;
    this.etMaxAmount = etMaxAmount;
    this.etMinAmount = etMinAmount;
    this.ivSelectBookArrow = ivSelectBookArrow;
    this.keyboard = keyboard;
    this.llButton = llButton;
    this.llSelectAmount = llSelectAmount;
    this.llSelectDate = llSelectDate;
    this.llSelectType = llSelectType;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvExp = tvExp;
    this.tvIncome = tvIncome;
    this.tvLoan = tvLoan;
    this.tvRemake = tvRemake;
    this.tvSelectAmountTitle = tvSelectAmountTitle;
    this.tvSelectBook = tvSelectBook;
    this.tvSelectBookTitle = tvSelectBookTitle;
    this.tvSelectDateTitle = tvSelectDateTitle;
    this.tvSelectType = tvSelectType;
    this.tvStartDate = tvStartDate;
    this.tvTransfer = tvTransfer;
    this.tvVipButton = tvVipButton;
    this.vSelectBookBg = vSelectBookBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no parent type to build LayoutParams from, so the root's
   * layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static DialogSearchFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent gives the root LayoutParams of that parent's type. parent may be null
   * only when attachToParent is false; with true and null, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogSearchFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs as rootView; attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.dialog_search_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout lacking any required id fails at inflate time with the
    // same exception bind throws.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout. rootView must be a ConstraintLayout, or the
   * cast below throws ClassCastException.
   */
  @NonNull
  public static DialogSearchFiltrateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names the view just looked for.
      // Assigning it after the lookup would report the previous view instead.
      id = AppResources.id.cl_bg;
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null when nothing matches.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself, which findChildViewById would
      // skip. The cast comes after the first lookup, so a tree without cl_bg reports that missing
      // id rather than a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.id.et_max_amount;
      AppCompatTextView etMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxAmount == null) {
        break missingId;
      }

      id = AppResources.id.et_min_amount;
      AppCompatTextView etMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMinAmount == null) {
        break missingId;
      }

      id = AppResources.id.iv_select_book_arrow;
      AppCompatImageView ivSelectBookArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBookArrow == null) {
        break missingId;
      }

      id = AppResources.id.keyboard;
      // The generic result is cast to NumberKeyboard at this assignment. A view of another class
      // under this id throws ClassCastException here instead of breaking out.
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = AppResources.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = AppResources.id.ll_select_amount;
      LinearLayout llSelectAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAmount == null) {
        break missingId;
      }

      id = AppResources.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = AppResources.id.ll_select_type;
      LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_exp;
      AppCompatTextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = AppResources.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = AppResources.id.tv_loan;
      AppCompatTextView tvLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoan == null) {
        break missingId;
      }

      id = AppResources.id.tv_remake;
      AppCompatTextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_amount_title;
      AppCompatTextView tvSelectAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAmountTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_book;
      AppCompatTextView tvSelectBook = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_book_title;
      AppCompatTextView tvSelectBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBookTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_date_title;
      AppCompatTextView tvSelectDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_type;
      AppCompatTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = AppResources.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_transfer;
      AppCompatTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = AppResources.id.tv_vip_button;
      AppCompatTextView tvVipButton = ViewBindings.findChildViewById(rootView, id);
      if (tvVipButton == null) {
        break missingId;
      }

      id = AppResources.id.v_select_book_bg;
      View vSelectBookBg = ViewBindings.findChildViewById(rootView, id);
      if (vSelectBookBg == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. rootView is cast again for the root parameter
      // while the local root fills clRoot, so both fields get the same object.
      return new DialogSearchFiltrateBinding((ConstraintLayout) rootView, clBg, root, etMaxAmount,
          etMinAmount, ivSelectBookArrow, keyboard, llButton, llSelectAmount, llSelectDate,
          llSelectType, tvConfirm, tvEndDate, tvExp, tvIncome, tvLoan, tvRemake, tvSelectAmountTitle,
          tvSelectBook, tvSelectBookTitle, tvSelectDateTitle, tvSelectType, tvStartDate, tvTransfer,
          tvVipButton, vSelectBookBg);
    }
    // getResourceName expands the saved id into its full package:type/entry name. For example, if
    // only tv_exp is missing, the loop breaks at that step and the message ends in id/tv_exp after
    // the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_bill_statement layout, whose root must be a RelativeLayout, to typed
 * references for its twenty-three required child views. The views include a RecyclerView, a
 * ViewPager2 and several AppCompat widgets. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks each child in a fixed order and constructs the binding only when none
 * is missing. The first absent id ends binding with a NullPointerException that names it. Callers
 * then read the public final fields directly, with no further lookups.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;

/**
 * Created only through bind; the constructor is private, and every field is final and assigned
 * once.
 */
public final class FragmentBillStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout billSummary;

  @NonNull
  public final ImageFilterView backToTop;

  @NonNull
  public final AppCompatImageView hide;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final AppCompatImageView ip;

  @NonNull
  public final RelativeLayout billListTitle;

  @NonNull
  public final RelativeLayout createReceipt;

  /**
   * Bound as a RecyclerView even though its id, rl_function_menu, has the same prefix as the
   * RelativeLayout children; the lookup cast follows the declared type, not the id.
   */
  @NonNull
  public final RecyclerView functionMenu;

  @NonNull
  public final RelativeLayout statistics;

  @NonNull
  public final TextView allBills;

  @NonNull
  public final TextView balance;

  @NonNull
  public final AppCompatTextView balanceMoney;

  @NonNull
  public final AppCompatTextView expend;

  @NonNull
  public final AppCompatTextView expendMoney;

  /**
   * funding holds the AppCompatTextView with id tv_funding, while fundingView holds the plain View
   * with id v_funding; they are separate children.
   */
  @NonNull
  public final AppCompatTextView funding;

  @NonNull
  public final AppCompatTextView fundingMoney;

  @NonNull
  public final AppCompatTextView income;

  @NonNull
  public final AppCompatTextView incomeMoney;

  @NonNull
  public final TextView thisMonthBill;

  @NonNull
  public final View bg;

  @NonNull
  public final View fundingView;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Twenty-four arguments, the root first, copied into fields in declaration order without checks;
   * bind guarantees all are non-null.
   */
  private FragmentBillStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBillSummary, @NonNull ImageFilterView ivBackToTop,
      @NonNull AppCompatImageView ivHide, @NonNull ImageView ivImageBg,
      @NonNull AppCompatImageView ivIp, @NonNull RelativeLayout rlBillListTitle,
      @NonNull RelativeLayout rlCreateReceipt, @NonNull RecyclerView rlFunctionMenu,
      @NonNull RelativeLayout rlStatistics, @NonNull TextView tvAllBills,
      @NonNull TextView tvBalance, @NonNull AppCompatTextView tvBalanceMoney,
      @NonNull AppCompatTextView tvExpend, @NonNull AppCompatTextView tvExpendMoney,
      @NonNull AppCompatTextView tvFunding, @NonNull AppCompatTextView tvFundingMoney,
      @NonNull AppCompatTextView tvIncome, @NonNull AppCompatTextView tvIncomeMoney,
      @NonNull TextView tvThisMonthBill, @NonNull View vBg, @NonNull View vFunding,
      @NonNull View viewDivider, @NonNull ViewPager2 vp) {
    this.root = rootView;
    this.billSummary = clBillSummary;
    this.backToTop = ivBackToTop;
    this.hide = ivHide;
    this.imageBg = ivImageBg;
    this.ip = ivIp;
    this.billListTitle = rlBillListTitle;
    this.createReceipt = rlCreateReceipt;
    this.functionMenu = rlFunctionMenu;
    this.statistics = rlStatistics;
    this.allBills = tvAllBills;
    this.balance = tvBalance;
    this.balanceMoney = tvBalanceMoney;
    this.expend = tvExpend;
    this.expendMoney = tvExpendMoney;
    this.funding = tvFunding;
    this.fundingMoney = tvFundingMoney;
    this.income = tvIncome;
    this.incomeMoney = tvIncomeMoney;
    this.thisMonthBill = tvThisMonthBill;
    this.bg = vBg;
    this.fundingView = vFunding;
    this.divider = viewDivider;
    this.pager = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the inflated layout root, not a parent it may have been added to.
    return root;
  }

  @NonNull
  public static FragmentBillStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no root-level layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than the parent;
    // passing parent still lets the root get fitting layout params.
    View root = inflater.inflate(AppResources.layout.fragment_bill_statement, parent, false);
    // Requires parent to be non-null when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a failed bind leaves the incomplete tree already added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several children are missing only the first one is
   * reported; if cl_bill_summary and vp are both absent, the message names cl_bill_summary.
   */
  @NonNull
  public static FragmentBillStatementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every check breaks out of this labeled block on null, carrying the current id to the throw
    // after it.
    missingId: {
      id = AppResources.id.cl_bill_summary;
      // Assigning the generic lookup result to a ConstraintLayout local casts it, so a child of
      // another class under this id throws ClassCastException.
      ConstraintLayout billSummary = ViewBindings.findChildViewById(rootView, id);
      if (billSummary == null) {
        break missingId;
      }

      id = AppResources.id.iv_back_to_top;
      ImageFilterView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = AppResources.id.iv_hide;
      AppCompatImageView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = AppResources.id.iv_image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip;
      AppCompatImageView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = AppResources.id.rl_bill_list_title;
      RelativeLayout billListTitle = ViewBindings.findChildViewById(rootView, id);
      if (billListTitle == null) {
        break missingId;
      }

      id = AppResources.id.rl_create_receipt;
      RelativeLayout createReceipt = ViewBindings.findChildViewById(rootView, id);
      if (createReceipt == null) {
        break missingId;
      }

      id = AppResources.id.rl_function_menu;
      RecyclerView functionMenu = ViewBindings.findChildViewById(rootView, id);
      if (functionMenu == null) {
        break missingId;
      }

      id = AppResources.id.rl_statistics;
      RelativeLayout statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = AppResources.id.tv_all_bills;
      TextView allBills = ViewBindings.findChildViewById(rootView, id);
      if (allBills == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_money;
      // The declared AppCompatTextView type means a plain TextView with id tv_balance_money fails
      // the cast here, even though tv_balance above accepts any TextView.
      AppCompatTextView balanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (balanceMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_expend;
      AppCompatTextView expend = ViewBindings.findChildViewById(rootView, id);
      if (expend == null) {
        break missingId;
      }

      id = AppResources.id.tv_expend_money;
      AppCompatTextView expendMoney = ViewBindings.findChildViewById(rootView, id);
      if (expendMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_funding;
      AppCompatTextView funding = ViewBindings.findChildViewById(rootView, id);
      if (funding == null) {
        break missingId;
      }

      id = AppResources.id.tv_funding_money;
      AppCompatTextView fundingMoney = ViewBindings.findChildViewById(rootView, id);
      if (fundingMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_income;
      AppCompatTextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = AppResources.id.tv_income_money;
      AppCompatTextView incomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (incomeMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_this_month_bill;
      TextView thisMonthBill = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthBill == null) {
        break missingId;
      }

      id = AppResources.id.v_bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.v_funding;
      // The local keeps the id-style name vFunding and is passed where the constructor stores
      // fundingView.
      View vFunding = ViewBindings.findChildViewById(rootView, id);
      if (vFunding == null) {
        break missingId;
      }

      id = AppResources.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = AppResources.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all twenty-three children
      // are found, so a wrong root class is detected last.
      return new FragmentBillStatementBinding((RelativeLayout) rootView, billSummary, backToTop,
          hide, imageBg, ip, billListTitle, createReceipt, functionMenu, statistics, allBills,
          balance, balanceMoney, expend, expendMoney, funding, fundingMoney, income, incomeMoney,
          thisMonthBill, bg, vFunding, viewDivider, vp);
    }
    // The resource name comes out in package:type/entry form, for example the package name
    // followed by :id/vp when vp is the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

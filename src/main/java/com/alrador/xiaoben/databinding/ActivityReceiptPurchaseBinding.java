/*
 * Binds the views of the activity_receipt_purchase layout to typed fields so callers reach them
 * without repeated lookups. An instance comes only from bind, called either directly on an already
 * inflated root or through one of the inflate overloads, which inflate the layout and then call
 * bind. bind looks up 39 required descendants in a fixed order, wraps the top_bar view in a
 * LayoutCommonTitleBinding and passes everything to the private constructor. If any lookup returns
 * null, bind stops there and throws a NullPointerException naming the first missing ID.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.widget.roundimage.RoundImageView;
import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.utils.DottedLineView;
import com.alrador.xiaoben.utils.StickerView;

/**
 * Every public field is assigned exactly once, in the constructor. Every public field except
 * topBar refers to a view inside the tree returned by getRoot; topBar holds a nested binding
 * instead.
 */
public final class ActivityReceiptPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind sets it from its own argument cast to
   * ConstraintLayout, so it is the object passed to bind, not the result of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the ID cl among the descendants of the root, so it is a separate layout from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final DottedLineView dlv1;

  @NonNull
  public final DottedLineView dlv2;

  @NonNull
  public final DottedLineView dlv3;

  @NonNull
  public final AppCompatImageView ivBillBg;

  @NonNull
  public final AppCompatImageView ivBottomIcon;

  @NonNull
  public final AppCompatImageView ivEditTime;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  /**
   * Typed with a widget class from an external library; if the layout puts a view of another class
   * under this ID, bind fails with a cast error rather than with the missing-view message.
   */
  @NonNull
  public final RoundImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTopEnd;

  @NonNull
  public final LinearLayout llExpandCollapse;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space sBillBg;

  @NonNull
  public final Space sBottomIcon;

  @NonNull
  public final Space sHeadPortrait;

  @NonNull
  public final Space sLocation1;

  @NonNull
  public final Space sLocation2;

  @NonNull
  public final Space sLocation3;

  /**
   * Declared as plain View, so callers get only the base View API; the same holds for vBillBg,
   * vEditTime and vHeadPortrait below.
   */
  @NonNull
  public final View spaceBar;

  @NonNull
  public final StickerView sticker;

  /**
   * Holds the result of LayoutCommonTitleBinding.bind on the view found under top_bar, not that
   * view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding topBar;

  @NonNull
  public final AppCompatTextView tvBillTitle;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvCourse;

  @NonNull
  public final AppCompatTextView tvExpandCollapse;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeBudget;

  @NonNull
  public final AppCompatTextView tvTodayBalance;

  @NonNull
  public final AppCompatTextView tvTodayBalanceValue;

  @NonNull
  public final AppCompatTextView tvTodayExpenditure;

  @NonNull
  public final AppCompatTextView tvTodayExpenditureValue;

  @NonNull
  public final AppCompatTextView tvTodayIncome;

  @NonNull
  public final AppCompatTextView tvTodayIncomeValue;

  @NonNull
  public final View vBillBg;

  @NonNull
  public final View vEditTime;

  @NonNull
  public final View vHeadPortrait;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameters follow the lookup order in bind, and the positional call
   * there must match it exactly: many neighbouring parameters share a type, so a swap would still
   * compile.
   */
  private ActivityReceiptPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull DottedLineView dlv1, @NonNull DottedLineView dlv2,
      @NonNull DottedLineView dlv3, @NonNull AppCompatImageView ivBillBg,
      @NonNull AppCompatImageView ivBottomIcon, @NonNull AppCompatImageView ivEditTime,
      @NonNull AppCompatImageView ivExpandCollapse, @NonNull RoundImageView ivHeadPortrait,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivTopEnd,
      @NonNull LinearLayout llExpandCollapse, @NonNull RecyclerView rv, @NonNull Space sBillBg,
      @NonNull Space sBottomIcon, @NonNull Space sHeadPortrait, @NonNull Space sLocation1,
      @NonNull Space sLocation2, @NonNull Space sLocation3, @NonNull View spaceBar,
      @NonNull StickerView sticker, @NonNull LayoutCommonTitleBinding topBar,
      @NonNull AppCompatTextView tvBillTitle, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView tvCourse, @NonNull AppCompatTextView tvExpandCollapse,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeBudget,
      @NonNull AppCompatTextView tvTodayBalance, @NonNull AppCompatTextView tvTodayBalanceValue,
      @NonNull AppCompatTextView tvTodayExpenditure,
      @NonNull AppCompatTextView tvTodayExpenditureValue, @NonNull AppCompatTextView tvTodayIncome,
      @NonNull AppCompatTextView tvTodayIncomeValue, @NonNull View vBillBg,
      @NonNull View vEditTime, @NonNull View vHeadPortrait) {
    // Plain reference assignments, so the binding and the layout share the same view objects.
    this.rootView = rootView;
    this.cl = cl;
    this.dlv1 = dlv1;
    this.dlv2 = dlv2;
    this.dlv3 = dlv3;
    this.ivBillBg = ivBillBg;
    this.ivBottomIcon = ivBottomIcon;
    this.ivEditTime = ivEditTime;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivShare = ivShare;
    this.ivTopEnd = ivTopEnd;
    this.llExpandCollapse = llExpandCollapse;
    this.rv = rv;
    this.sBillBg = sBillBg;
    this.sBottomIcon = sBottomIcon;
    this.sHeadPortrait = sHeadPortrait;
    this.sLocation1 = sLocation1;
    this.sLocation2 = sLocation2;
    this.sLocation3 = sLocation3;
    this.spaceBar = spaceBar;
    this.sticker = sticker;
    this.topBar = topBar;
    this.tvBillTitle = tvBillTitle;
    this.tvButton = tvButton;
    this.tvCourse = tvCourse;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTimeBudget = tvTimeBudget;
    this.tvTodayBalance = tvTodayBalance;
    this.tvTodayBalanceValue = tvTodayBalanceValue;
    this.tvTodayExpenditure = tvTodayExpenditure;
    this.tvTodayExpenditureValue = tvTodayExpenditureValue;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeValue = tvTodayIncomeValue;
    this.vBillBg = vBillBg;
    this.vEditTime = vEditTime;
    this.vHeadPortrait = vHeadPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the layout's root is not added anywhere. With no
   * parent, the inflater cannot turn the root's layout attributes into layout params.
   */
  @NonNull
  public static ActivityReceiptPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityReceiptPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always
    // passes false for attaching. That way inflate returns the layout's own root instead of the
    // parent, and the root is attached on the next lines.
    View root = inflater.inflate(AppResources.layout.activity_receipt_purchase, parent, false);
    // Adding the view after inflation keeps root pointing at the layout's ConstraintLayout, which
    // bind later casts. addView places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout. Each required ID is looked up in turn, and
   * the first null stops the search, so later views are not checked. A root that is not a
   * ConstraintLayout passes every lookup and fails only with a ClassCastException at the final
   * constructor call.
   */
  @NonNull
  public static ActivityReceiptPurchaseBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    // A labeled block used as a forward jump: every break lands after the block, where id still
    // holds the value set just before the failed lookup. Reaching the return inside the block is
    // the only way out without an exception.
    missingId: {
      // id is set before each lookup, not after, so that on a null result it already names the
      // view that was missing.
      id = AppResources.id.cl;
      // findChildViewById searches the descendants of rootView and returns the match cast to the
      // declared type, unchecked. A view with the right ID but the wrong class therefore fails
      // here with a ClassCastException, not with the missing-view error.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = AppResources.id.dlv1;
      DottedLineView dlv1 = ViewBindings.findChildViewById(rootView, id);
      if (dlv1 == null) {
        break missingId;
      }

      id = AppResources.id.dlv2;
      DottedLineView dlv2 = ViewBindings.findChildViewById(rootView, id);
      if (dlv2 == null) {
        break missingId;
      }

      id = AppResources.id.dlv3;
      DottedLineView dlv3 = ViewBindings.findChildViewById(rootView, id);
      if (dlv3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_bill_bg;
      AppCompatImageView ivBillBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBillBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_bottom_icon;
      AppCompatImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_edit_time;
      AppCompatImageView ivEditTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTime == null) {
        break missingId;
      }

      id = AppResources.id.iv_expand_collapse;
      AppCompatImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = AppResources.id.iv_head_portrait;
      RoundImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = AppResources.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = AppResources.id.iv_top_end;
      AppCompatImageView ivTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEnd == null) {
        break missingId;
      }

      id = AppResources.id.ll_expand_collapse;
      LinearLayout llExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llExpandCollapse == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = AppResources.id.s_bill_bg;
      Space sBillBg = ViewBindings.findChildViewById(rootView, id);
      if (sBillBg == null) {
        break missingId;
      }

      id = AppResources.id.s_bottom_icon;
      Space sBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (sBottomIcon == null) {
        break missingId;
      }

      id = AppResources.id.s_head_portrait;
      Space sHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (sHeadPortrait == null) {
        break missingId;
      }

      id = AppResources.id.s_location1;
      Space sLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (sLocation1 == null) {
        break missingId;
      }

      id = AppResources.id.s_location2;
      Space sLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (sLocation2 == null) {
        break missingId;
      }

      id = AppResources.id.s_location3;
      Space sLocation3 = ViewBindings.findChildViewById(rootView, id);
      if (sLocation3 == null) {
        break missingId;
      }

      id = AppResources.id.space_bar;
      View spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = AppResources.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // Looked up as a plain View because only LayoutCommonTitleBinding.bind uses it. The null
      // check still reports top_bar by name if that view is absent.
      id = AppResources.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any exception thrown by LayoutCommonTitleBinding.bind is not caught here. It leaves this
      // method directly, skips this class's missing-ID message, and stops the lookups that follow.
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      id = AppResources.id.tv_bill_title;
      AppCompatTextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_course;
      AppCompatTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = AppResources.id.tv_expand_collapse;
      AppCompatTextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_time_budget;
      AppCompatTextView tvTimeBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBudget == null) {
        break missingId;
      }

      id = AppResources.id.tv_today_balance;
      AppCompatTextView tvTodayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayBalance == null) {
        break missingId;
      }

      id = AppResources.id.tv_today_balance_value;
      AppCompatTextView tvTodayBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayBalanceValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_today_expenditure;
      AppCompatTextView tvTodayExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayExpenditure == null) {
        break missingId;
      }

      id = AppResources.id.tv_today_expenditure_value;
      AppCompatTextView tvTodayExpenditureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayExpenditureValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_today_income;
      AppCompatTextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = AppResources.id.tv_today_income_value;
      AppCompatTextView tvTodayIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeValue == null) {
        break missingId;
      }

      id = AppResources.id.v_bill_bg;
      View vBillBg = ViewBindings.findChildViewById(rootView, id);
      if (vBillBg == null) {
        break missingId;
      }

      id = AppResources.id.v_edit_time;
      View vEditTime = ViewBindings.findChildViewById(rootView, id);
      if (vEditTime == null) {
        break missingId;
      }

      id = AppResources.id.v_head_portrait;
      View vHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (vHeadPortrait == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The cast of rootView to ConstraintLayout
      // happens here, after the searches, so a wrong root type is the last thing detected.
      return new ActivityReceiptPurchaseBinding((ConstraintLayout) rootView, cl, dlv1, dlv2, dlv3,
          ivBillBg, ivBottomIcon, ivEditTime, ivExpandCollapse, ivHeadPortrait, ivShare, ivTopEnd,
          llExpandCollapse, rv, sBillBg, sBottomIcon, sHeadPortrait, sLocation1, sLocation2,
          sLocation3, spaceBar, sticker, binding_topBar, tvBillTitle, tvButton, tvCourse,
          tvExpandCollapse, tvName, tvSave, tvTime, tvTimeBudget, tvTodayBalance,
          tvTodayBalanceValue, tvTodayExpenditure, tvTodayExpenditureValue, tvTodayIncome,
          tvTodayIncomeValue, vBillBg, vEditTime, vHeadPortrait);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name, so for a layout lacking tv_save the message ends in id/tv_save. An
    // ID unknown to the resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true; callers see the
    // missing ID in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

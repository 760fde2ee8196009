/*
 * Binds the activity_riches_edit layout, whose root is a RelativeLayout, and exposes thirty
 * children as final typed fields. Among them are two AppEditText inputs, a HeadView and a
 * NumberKeyboard from the app's own widget package. An instance is built through inflate or
 * directly through bind; bind searches for each child by resource ID in the same order as the
 * fields and calls the private constructor only once all thirty are found. If any lookup returns
 * null, no object is built and a NullPointerException names the missing ID, so a caller gets
 * either a fully filled binding or none.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;
import com.alrador.xiaoben.ui.widget.HeadView;
import com.alrador.xiaoben.ui.widget.keyboard.NumberKeyboard;

public final class ActivityRichesEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRepaymentRemind;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * The two AppEditText fields, the HeadView and the NumberKeyboard are app widget classes. bind
   * assigns the found views to these types, so the layout must use these classes or subclasses at
   * the matching IDs, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppEditText etDesc;

  @NonNull
  public final AppEditText etName;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivAcctIcon;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llRepaymentDate;

  @NonNull
  public final LinearLayout llRepaymentRemind;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNotCountedInAssets;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDueDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNotCountedInAssetsLabel;

  @NonNull
  public final TextView tvReminderDay;

  @NonNull
  public final TextView tvSelectAcctLabel;

  /**
   * Held as a plain View, so a view of any class at v_remind satisfies the lookup.
   */
  @NonNull
  public final View vRemind;

  private ActivityRichesEditBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRepaymentRemind, @NonNull CheckBox cbSwitch, @NonNull AppEditText etDesc,
      @NonNull AppEditText etName, @NonNull HeadView headView, @NonNull ImageView ivAcctIcon,
      @NonNull ImageView ivEdit, @NonNull ImageView ivForward, @NonNull ImageView ivIcon,
      @NonNull NumberKeyboard keyboard, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llRepaymentDate, @NonNull LinearLayout llRepaymentRemind,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlNotCountedInAssets,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceLabel, @NonNull TextView tvDescLabel,
      @NonNull TextView tvDueDay, @NonNull TextView tvMoney, @NonNull TextView tvMoneyLabel,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNotCountedInAssetsLabel,
      @NonNull TextView tvReminderDay, @NonNull TextView tvSelectAcctLabel, @NonNull View vRemind) {
    this.rootView = rootView;
    this.cbRepaymentRemind = cbRepaymentRemind;
    this.cbSwitch = cbSwitch;
    this.etDesc = etDesc;
    this.etName = etName;
    this.headView = headView;
    this.ivAcctIcon = ivAcctIcon;
    this.ivEdit = ivEdit;
    this.ivForward = ivForward;
    this.ivIcon = ivIcon;
    this.keyboard = keyboard;
    this.llBalance = llBalance;
    this.llRepaymentDate = llRepaymentDate;
    this.llRepaymentRemind = llRepaymentRemind;
    this.rlAccount = rlAccount;
    this.rlDesc = rlDesc;
    this.rlIcon = rlIcon;
    this.rlMoney = rlMoney;
    this.rlName = rlName;
    this.rlNotCountedInAssets = rlNotCountedInAssets;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvDescLabel = tvDescLabel;
    this.tvDueDay = tvDueDay;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvNotCountedInAssetsLabel = tvNotCountedInAssetsLabel;
    this.tvReminderDay = tvReminderDay;
    this.tvSelectAcctLabel = tvSelectAcctLabel;
    this.vRemind = vRemind;
  }

  /**
   * Returns the root in its concrete RelativeLayout type, exactly as bind received it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters for the root are not built at inflation and the
    // root cannot be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when the caller asks for attaching, so the returned view is
    // the layout root and not the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(AppResources.layout.activity_riches_edit, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is detected only after the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRichesEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Every lookup first stores its ID in id, and a failed lookup breaks out of this labelled
    // block to the error code after it; the return inside is the only way out on success. Lookups
    // stop at the first null, so if et_name and v_remind are both absent, the message names
    // et_name only and no check after et_name runs.
    missingId: {
      id = AppResources.id.cb_repayment_remind;
      CheckBox cbRepaymentRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbRepaymentRemind == null) {
        break missingId;
      }

      id = AppResources.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = AppResources.id.et_desc;
      AppEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = AppResources.id.et_name;
      AppEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // This ID is spelled headView rather than in the underscore style of the others, and it is
      // looked up exactly as AppResources.id.headView, so a layout that renamed it would make bind
      // fail here.
      id = AppResources.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = AppResources.id.iv_acct_icon;
      ImageView ivAcctIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAcctIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = AppResources.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The keyboard widget is found like any other child and is required, so a layout without a
      // view at this ID cannot be bound.
      id = AppResources.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = AppResources.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = AppResources.id.ll_repayment_date;
      LinearLayout llRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (llRepaymentDate == null) {
        break missingId;
      }

      id = AppResources.id.ll_repayment_remind;
      LinearLayout llRepaymentRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRepaymentRemind == null) {
        break missingId;
      }

      id = AppResources.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = AppResources.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = AppResources.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = AppResources.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = AppResources.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = AppResources.id.rl_not_counted_in_assets;
      RelativeLayout rlNotCountedInAssets = ViewBindings.findChildViewById(rootView, id);
      if (rlNotCountedInAssets == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_due_day;
      TextView tvDueDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDay == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_money_label;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_not_counted_in_assets_label;
      TextView tvNotCountedInAssetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCountedInAssetsLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_reminder_day;
      TextView tvReminderDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDay == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_acct_label;
      TextView tvSelectAcctLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAcctLabel == null) {
        break missingId;
      }

      id = AppResources.id.v_remind;
      View vRemind = ViewBindings.findChildViewById(rootView, id);
      if (vRemind == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned non-null; the cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityRichesEditBinding((RelativeLayout) rootView, cbRepaymentRemind, cbSwitch,
          etDesc, etName, headView, ivAcctIcon, ivEdit, ivForward, ivIcon, keyboard, llBalance,
          llRepaymentDate, llRepaymentRemind, rlAccount, rlDesc, rlIcon, rlMoney, rlName,
          rlNotCountedInAssets, tvBalance, tvBalanceLabel, tvDescLabel, tvDueDay, tvMoney,
          tvMoneyLabel, tvNameLabel, tvNotCountedInAssetsLabel, tvReminderDay, tvSelectAcctLabel,
          vRemind);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message; with
    // tv_money missing, for example, the text ends in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view by throwing rather than returning null, so callers never receive a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

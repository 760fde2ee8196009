/*
 * Binds the views of the dialog_bill_adjust_detail layout to typed public fields: one ImageView,
 * two RelativeLayouts, six TextViews and one plain View. Both inflate overloads funnel into bind.
 * bind looks up ten descendants by id in a fixed order and builds the binding only if all of them
 * exist, reporting the first missing id through a NullPointerException. The root must itself be a
 * RelativeLayout.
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

import com.alrador.xiaoben.AppResources;

public final class DialogBillAdjustDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type with id view_line_money is accepted; only its
   * absence causes a failure.
   */
  @NonNull
  public final View viewLineMoney;

  /**
   * Parameter order must match the call in bind. Swapping two same-typed arguments, such as two of
   * the six TextViews, would still compile but bind views to the wrong fields.
   */
  private DialogBillAdjustDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvDelete,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLabel, @NonNull TextView tvTitle,
      @NonNull View viewLineMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDelete = tvDelete;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvTitle = tvTitle;
    this.viewLineMoney = viewLineMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillAdjustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillAdjustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot so it hands back this layout's root rather
    // than parent, which bind requires. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(AppResources.layout.dialog_bill_adjust_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillAdjustDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      // As with each lookup below, the found view is cast to the variable's type on assignment. A
      // wrong widget type therefore throws ClassCastException instead of producing a missing-id
      // error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.view_line_money;
      View viewLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMoney == null) {
        break missingId;
      }

      return new DialogBillAdjustDetailBinding((RelativeLayout) rootView, ivClose, rlContent,
          rlMain, tvDate, tvDateLabel, tvDelete, tvMoney, tvMoneyLabel, tvTitle, viewLineMoney);
    }
    // Example: with every view present except view_line_money, all nine earlier lookups pass and
    // id is left at view_line_money's id. getResourceName then supplies the full package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

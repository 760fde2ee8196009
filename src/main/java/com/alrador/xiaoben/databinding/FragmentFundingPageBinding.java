/*
 * Binds the views of the fragment_funding_page layout to typed fields. Both inflate overloads
 * build the tree from that layout and hand its root to bind. bind looks up seventeen child IDs in
 * a fixed order and either builds an instance holding all of them or throws, naming the first ID
 * it could not find. All fields are final and set once by the private constructor, so a returned
 * instance has every view present.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.funding.CircularView;

public final class FragmentFundingPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to RelativeLayout,
   * so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CircularView circularView;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final LinearLayout billCountLayout;

  @NonNull
  public final RelativeLayout circularLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final RecyclerView fundingRecycler;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView circularText;

  @NonNull
  public final TextView createFundingText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextView expendText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View timeBgView;

  @NonNull
  public final View timeLeftBgView;

  @NonNull
  public final View timeRightBgView;

  private FragmentFundingPageBinding(@NonNull RelativeLayout rootView, @NonNull CircularView circularView,
      @NonNull AppCompatImageView ivEdit, @NonNull LinearLayout llBillCount,
      @NonNull RelativeLayout rlCircular, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlMoney,
      @NonNull RecyclerView rvFunding, @NonNull TextView tvBalance, @NonNull TextView tvCircular,
      @NonNull TextView tvCreateFunding, @NonNull AppCompatTextView tvDate, @NonNull TextView tvExpend,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvTitle, @NonNull View vTimeBg,
      @NonNull View vTimeLeftBg, @NonNull View vTimeRightBg) {
    this.rootLayout = rootView;
    this.circularView = circularView;
    this.editImage = ivEdit;
    this.billCountLayout = llBillCount;
    this.circularLayout = rlCircular;
    this.infoLayout = rlInfo;
    this.moneyLayout = rlMoney;
    this.fundingRecycler = rvFunding;
    this.balanceText = tvBalance;
    this.circularText = tvCircular;
    this.createFundingText = tvCreateFunding;
    this.dateText = tvDate;
    this.expendText = tvExpend;
    this.moneyText = tvMoney;
    this.titleText = tvTitle;
    this.timeBgView = vTimeBg;
    this.timeLeftBgView = vTimeLeftBg;
    this.timeRightBgView = vTimeRightBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFundingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is then called on it
   * directly. A non-null parent with false is still passed to the inflater, so the root gets
   * layout params suited to that container.
   */
  @NonNull
  public static FragmentFundingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, and that root is the view bind must start from.
    View root = inflater.inflate(AppResources.layout.fragment_funding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundingPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. If the first five
    // views are found but rl_money is not, id equals AppResources.id.rl_money when control leaves
    // the block. The later lookups never run, and the error names rl_money.
    missingId: {
      id = AppResources.id.circular_view;
      // The generic result type is inferred from this declaration, so a view of another class
      // under circular_view raises a ClassCastException here instead of returning null.
      CircularView circularView = ViewBindings.findChildViewById(rootView, id);
      if (circularView == null) {
        break missingId;
      }

      id = AppResources.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = AppResources.id.ll_bill_count;
      LinearLayout llBillCount = ViewBindings.findChildViewById(rootView, id);
      if (llBillCount == null) {
        break missingId;
      }

      id = AppResources.id.rl_circular;
      RelativeLayout rlCircular = ViewBindings.findChildViewById(rootView, id);
      if (rlCircular == null) {
        break missingId;
      }

      id = AppResources.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = AppResources.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = AppResources.id.rv_funding;
      RecyclerView rvFunding = ViewBindings.findChildViewById(rootView, id);
      if (rvFunding == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = AppResources.id.tv_circular;
      TextView tvCircular = ViewBindings.findChildViewById(rootView, id);
      if (tvCircular == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_funding;
      TextView tvCreateFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFunding == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.v_time_bg;
      View vTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeBg == null) {
        break missingId;
      }

      id = AppResources.id.v_time_left_bg;
      View vTimeLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLeftBg == null) {
        break missingId;
      }

      id = AppResources.id.v_time_right_bg;
      View vTimeRightBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeRightBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Several neighbouring arguments share a
      // type, such as the three RelativeLayouts, so the compiler cannot catch a mismatch between
      // their order and the constructor's parameters.
      return new FragmentFundingPageBinding((RelativeLayout) rootView, circularView, ivEdit,
          llBillCount, rlCircular, rlInfo, rlMoney, rvFunding, tvBalance, tvCircular,
          tvCreateFunding, tvDate, tvExpend, tvMoney, tvTitle, vTimeBg, vTimeLeftBg, vTimeRightBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

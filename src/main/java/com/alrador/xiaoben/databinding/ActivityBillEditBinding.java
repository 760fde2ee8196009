/*
 * Binds the bill-edit layout by inflating it under a RelativeLayout root and resolving
 * twenty-seven child views into final public fields. The views are an edit text, images, a number
 * keyboard, radio buttons and their group, layouts, text views and a pager. Both inflate overloads
 * funnel into bind. bind checks the ids one at a time in the order they are written and constructs
 * the binding only if every one is found. The first absent id ends the walk and is reported in a
 * NullPointerException. The fields are set once and never reassigned, so a binding stays tied to
 * the single view tree it was built from.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;
import com.alrador.xiaoben.ui.widget.keyboard.NumberKeyboard;

public final class ActivityBillEditBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to RelativeLayout; getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppEditText descEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  /**
   * Typed as plain View, so any view class placed under line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * These four buttons and titleGroup are bound as separate fields; nothing here links them, so
   * any grouping between them comes from the layout itself.
   */
  @NonNull
  public final RadioButton expenseRadio;

  @NonNull
  public final RadioButton incomeRadio;

  @NonNull
  public final RadioButton loanRadio;

  @NonNull
  public final RadioButton transferRadio;

  @NonNull
  public final RadioGroup titleGroup;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Declared as LinearLayout although its id is rl_param; the declared type must match the view in
   * the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout paramLayout;

  @NonNull
  public final TextView assetText;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView fundingText;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final TextView interestText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView timeText;

  /**
   * Like lineView, typed as plain View, so the view class under v_shadow_bg is not constrained.
   */
  @NonNull
  public final View shadowBgView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type: eleven TextViews, four RadioButtons, two ImageViews, two RelativeLayouts, two
   * LinearLayouts and two Views. Because of that, swapping two of them still compiles and silently
   * binds the wrong view to a field.
   */
  private ActivityBillEditBinding(@NonNull RelativeLayout rootView, @NonNull AppEditText etDesc,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull NumberKeyboard keyboard,
      @NonNull View lineView, @NonNull LinearLayout llTime, @NonNull RadioButton rbExp,
      @NonNull RadioButton rbIncome, @NonNull RadioButton rbLoan, @NonNull RadioButton rbTransfer,
      @NonNull RadioGroup rgTitle, @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlImage,
      @NonNull LinearLayout rlParam, @NonNull TextView tvAsset, @NonNull TextView tvBook,
      @NonNull TextView tvCharge, @NonNull TextView tvChat, @NonNull TextView tvFunding,
      @NonNull TextView tvImgNum, @NonNull TextView tvInterest, @NonNull TextView tvMoney,
      @NonNull TextView tvRecoment, @NonNull TextView tvSymbol, @NonNull TextView tvTime,
      @NonNull View vShadowBg, @NonNull ViewPager2 vp) {
    this.rootLayout = rootView;
    this.descEditText = etDesc;
    this.backImage = ivBack;
    this.previewImage = ivImage;
    this.numberKeyboard = keyboard;
    this.lineView = lineView;
    this.timeLayout = llTime;
    this.expenseRadio = rbExp;
    this.incomeRadio = rbIncome;
    this.loanRadio = rbLoan;
    this.transferRadio = rbTransfer;
    this.titleGroup = rgTitle;
    this.dataLayout = rlData;
    this.imageLayout = rlImage;
    this.paramLayout = rlParam;
    this.assetText = tvAsset;
    this.bookText = tvBook;
    this.chargeText = tvCharge;
    this.chatText = tvChat;
    this.fundingText = tvFunding;
    this.imageCountText = tvImgNum;
    this.interestText = tvInterest;
    this.moneyText = tvMoney;
    this.recommendText = tvRecoment;
    this.symbolText = tvSymbol;
    this.timeText = tvTime;
    this.shadowBgView = vShadowBg;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root the constructor received, so it is the same view passed to bind.
    return rootLayout;
  }

  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root rather than the parent. bind can then
    // cast it, and the parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_bill_edit, parent, false);
    if (attachToParent) {
      // Runs only when requested; with attachToParent true, a null parent throws
      // NullPointerException here before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups below decides which id is reported when several are absent. For
    // example, if both et_desc and vp are missing, only et_desc is named, because the walk stops
    // at the first failure.
    missingId: {
      id = R.id.et_desc;
      AppEditText descEditText = ViewBindings.findChildViewById(rootView, id);
      if (descEditText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rb_exp;
      RadioButton rbExp = ViewBindings.findChildViewById(rootView, id);
      if (rbExp == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = R.id.rb_loan;
      RadioButton rbLoan = ViewBindings.findChildViewById(rootView, id);
      if (rbLoan == null) {
        break missingId;
      }

      id = R.id.rb_transfer;
      RadioButton rbTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer == null) {
        break missingId;
      }

      id = R.id.rg_title;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_param;
      // Each lookup's result is cast to its declared type at the assignment, so a view of a
      // different class under this id fails here rather than at first use.
      LinearLayout rlParam = ViewBindings.findChildViewById(rootView, id);
      if (rlParam == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_funding;
      TextView tvFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvFunding == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recoment;
      TextView tvRecoment = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoment == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_shadow_bg;
      View vShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (vShadowBg == null) {
        break missingId;
      }

      // Last of the twenty-seven lookups; reaching the return below means none of them came back
      // null.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Builds the binding only once all lookups are non-null. The cast assumes the inflated root
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityBillEditBinding((RelativeLayout) rootView, descEditText, backImage,
          previewImage, numberKeyboard, lineView, llTime, rbExp, rbIncome, rbLoan, rbTransfer,
          rgTitle, rlData, rlImage, rlParam, tvAsset, tvBook, tvCharge, tvChat, tvFunding,
          tvImgNum, tvInterest, tvMoney, tvRecoment, tvSymbol, tvTime, vShadowBg, vp);
    }
    // Gives a message such as "Missing required view with ID: com.alrador.xiaoben:id/et_desc" when
    // the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object. id still
    // holds the missing view's id, because each assignment comes before its lookup and the walk
    // stops right after a failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

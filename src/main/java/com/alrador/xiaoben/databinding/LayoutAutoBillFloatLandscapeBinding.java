/*
 * Binds layout_auto_bill_float_landscape to typed fields: inflate builds the tree and passes its
 * root to bind, which fetches each required descendant by id in a fixed order and hands them, with
 * the root, to the private constructor. The root is not looked up by id; it is cast to
 * RelativeLayout and stored twice, as rootView for getRoot and as the public rlBill field. If any
 * descendant is absent, bind stops at the first one and throws a NullPointerException naming that
 * id, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;
import com.alrador.xiaoben.ui.widget.autobill.RemarkView;
import com.alrador.xiaoben.ui.widget.recyclerview.ClassifyRecyclerView;

/**
 * Instances come only from bind. Every field is final, so a binding keeps pointing at the same
 * view objects for its whole life, even if those views are later detached.
 */
public final class LayoutAutoBillFloatLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppEditText etDesc;

  @NonNull
  public final AppEditText etMoney;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRemarkMenu;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioButton rbExpend;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioGroup rg;

  /**
   * Same object as rootView. It is set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RemarkView rlRemark;

  @NonNull
  public final ClassifyRecyclerView rv;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final AppCompatTextView tvAsset;

  @NonNull
  public final AppCompatTextView tvBook;

  @NonNull
  public final AppCompatTextView tvFunding;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCenter;

  /**
   * Takes the views in the order bind gathers them. rootView and rlBill receive the same
   * RelativeLayout.
   */
  private LayoutAutoBillFloatLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull AppEditText etDesc, @NonNull AppEditText etMoney, @NonNull ImageView ivImage,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRemarkMenu, @NonNull View lineView,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llParam, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTitle, @NonNull RadioButton rbExpend, @NonNull RadioButton rbIncome,
      @NonNull RadioGroup rg, @NonNull RelativeLayout rlBill, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlImage, @NonNull RemarkView rlRemark,
      @NonNull ClassifyRecyclerView rv, @NonNull TextView tvAdded, @NonNull AppCompatTextView tvAsset,
      @NonNull AppCompatTextView tvBook, @NonNull AppCompatTextView tvFunding,
      @NonNull TextView tvImgNum, @NonNull TextView tvSymbol, @NonNull TextView tvTime,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etDesc = etDesc;
    this.etMoney = etMoney;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivRemarkMenu = ivRemarkMenu;
    this.lineView = lineView;
    this.llBtn = llBtn;
    this.llParam = llParam;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.rbExpend = rbExpend;
    this.rbIncome = rbIncome;
    this.rg = rg;
    this.rlBill = rlBill;
    this.rlData = rlData;
    this.rlImage = rlImage;
    this.rlRemark = rlRemark;
    this.rv = rv;
    this.tvAdded = tvAdded;
    this.tvAsset = tvAsset;
    this.tvBook = tvBook;
    this.tvFunding = tvFunding;
    this.tvImgNum = tvImgNum;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as rlBill.
    return rootView;
  }

  @NonNull
  public static LayoutAutoBillFloatLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's
    // layout_ attributes in the XML are therefore dropped until some parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoBillFloatLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it. Attaching is left to
    // addView below, so root stays the inflated RelativeLayout either way, rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_auto_bill_float_landscape, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoBillFloatLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break, id holds exactly the view that
    // failed. For example, if et_money and tv_time are both absent, the message names et_money
    // because it is checked first.
    missingId: {
      id = R.id.bg_view;
      // The lookup returns null when no descendant matches. It also returns null if rootView is
      // not a ViewGroup, and in that case this first check reports bg_view.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_desc;
      // The lookup is generic, so the cast to AppEditText happens at this assignment. A view of
      // another class under et_desc throws ClassCastException here rather than the missing-view
      // exception. The same holds for the RemarkView, ClassifyRecyclerView and AppCompatTextView
      // fields below.
      AppEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_money;
      AppEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_remark_menu;
      ImageView ivRemarkMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkMenu == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout llParam = ViewBindings.findChildViewById(rootView, id);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rb_expend;
      RadioButton rbExpend = ViewBindings.findChildViewById(rootView, id);
      if (rbExpend == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // rl_bill is not searched, because findChildViewById never returns the root. The root is
      // cast instead, so a root that is not a RelativeLayout throws ClassCastException here, after
      // the earlier lookups have already passed.
      RelativeLayout rlBill = (RelativeLayout) rootView;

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

      id = R.id.rl_remark;
      RemarkView rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rv;
      ClassifyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_added;
      TextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      AppCompatTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_book;
      AppCompatTextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_funding;
      AppCompatTextView tvFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvFunding == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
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

      id = R.id.view_center;
      // view_center is the last check. Reaching the return means every required descendant was
      // found and the root cast succeeded.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // rlBill is passed twice, first in the rootView slot and again in its own slot, which is why
      // getRoot() and the rlBill field return the same view.
      return new LayoutAutoBillFloatLandscapeBinding(rlBill, bgView, btnCancel, btnConfirm, etDesc,
          etMoney, ivImage, ivLogo, ivRemarkMenu, lineView, llBtn, llParam, llTime, llTitle,
          rbExpend, rbIncome, rg, rlBill, rlData, rlImage, rlRemark, rv, tvAdded, tvAsset, tvBook,
          tvFunding, tvImgNum, tvSymbol, tvTime, viewCenter);
    }
    // Reached only through a break. getResourceName yields the full name, for example
    // "<package>:id/tv_time" when the tv_time lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

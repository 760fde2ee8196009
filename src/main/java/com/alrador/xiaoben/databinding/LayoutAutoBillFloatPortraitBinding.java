/*
 * Binds a floating auto-bill form inflated from layout_auto_bill_float_portrait to typed
 * references for its 28 views. Both inflate overloads inflate the layout and pass the new root to
 * bind, which looks up each required child by ID in a fixed order. If every child is found, bind
 * builds the binding, whose fields stay fixed. If any child is absent, it throws instead of
 * returning a partial binding. Callers reach the form through the public fields and getRoot.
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

public final class LayoutAutoBillFloatPortraitBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; the same object is also exposed as rlBill.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Not looked up by ID: bind fills it with the root view itself, so rlBill == getRoot().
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

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked are non-null.
   */
  private LayoutAutoBillFloatPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull AppEditText etDesc,
      @NonNull AppEditText etMoney, @NonNull ImageView ivImage, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRemarkMenu, @NonNull View lineView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llParam, @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle,
      @NonNull RadioButton rbExpend, @NonNull RadioButton rbIncome, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rlBill, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlImage, @NonNull RemarkView rlRemark, @NonNull ClassifyRecyclerView rv,
      @NonNull TextView tvAdded, @NonNull AppCompatTextView tvAsset,
      @NonNull AppCompatTextView tvBook, @NonNull AppCompatTextView tvFunding,
      @NonNull TextView tvImgNum, @NonNull TextView tvSymbol, @NonNull TextView tvTime) {
    this.rootView = rootView;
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
  }

  /**
   * Returns the RelativeLayout the whole form hangs from, for adding to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and the caller
   * must attach it.
   */
  @NonNull
  public static LayoutAutoBillFloatPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoBillFloatPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it; attachToRoot
    // is always false here, and attaching is handled by the step below.
    View root = inflater.inflate(R.layout.layout_auto_bill_float_portrait, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and resolves every child, throwing if one is
   * missing. The root must be a RelativeLayout, because it is cast to one for rlBill and for the
   * root field.
   */
  @NonNull
  public static LayoutAutoBillFloatPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The id variable is updated before each lookup, so when a lookup fails it still holds the ID
    // that was not found. The code after the block reads it from there.
    missingId: {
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

      // Checked nowhere for null: the cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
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

      // Reached only after all 27 lookups succeed. The root is cast again here and also passed as
      // rlBill.
      return new LayoutAutoBillFloatPortraitBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, etDesc, etMoney, ivImage, ivLogo, ivRemarkMenu, lineView, llBtn, llParam,
          llTime, llTitle, rbExpend, rbIncome, rg, rlBill, rlData, rlImage, rlRemark, rv, tvAdded,
          tvAsset, tvBook, tvFunding, tvImgNum, tvSymbol, tvTime);
    }
    // Turns the numeric ID into its full resource name. For example, a missing cancel button gives
    // a name of the form package:id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the name of the first missing view in lookup order. Views after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the activity_vip layout into typed final fields so callers reach each
 * widget without searching by id again. Either inflate overload inflates the layout and hands the
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up
 * all 32 required ids in a fixed order. It builds the object only when every one is found, and
 * otherwise throws naming the first id it could not find. Once built, no field changes, and the
 * binding keeps the whole view tree reachable for as long as it is itself reachable.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.CountDownTextView;
import com.alrador.xiaoben.ui.widget.Indicator;

/**
 * Implements ViewBinding so code written against that interface can fetch the root through
 * getRoot; each public field is a descendant of that root found by bind.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed RelativeLayout because bind casts the root to
   * that class before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so callers may keep references to
   * it, and each is non-null because bind throws before construction when any lookup comes back
   * empty.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AppCompatCheckBox cbCoupon;

  @NonNull
  public final CountDownTextView cdtvCoupon;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final Indicator indicatorOfVp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgPayButton;

  @NonNull
  public final AppCompatImageView ivCouponBgTriangle;

  @NonNull
  public final ImageFilterView ivProfile;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RecyclerView rlvPayWayType;

  @NonNull
  public final RecyclerView rlvVipType;

  @NonNull
  public final TabLayout tabTypeTitle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvConfigDesc;

  @NonNull
  public final AppCompatTextView tvCouponDesc;

  @NonNull
  public final AppCompatTextView tvCouponDescMoney;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipAboutDesc;

  @NonNull
  public final TextView tvVipAboutTitle;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final ImageView tvVipType;

  /**
   * Declared as plain View, so bind accepts any widget class under v_coupon_bg, while fields of
   * narrower types require the inflated view to be of that class or a subclass.
   */
  @NonNull
  public final View vCouponBg;

  @NonNull
  public final TextView vipRightsTitle;

  @NonNull
  public final ViewPager2 vpIntro;

  /**
   * Private, so bind is the only way to create an instance; it copies references without checks
   * and relies on bind having confirmed each argument is present.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull AppCompatCheckBox cbCoupon, @NonNull CountDownTextView cdtvCoupon,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCoupon,
      @NonNull Indicator indicatorOfVp, @NonNull ImageView ivBack, @NonNull ImageView ivBgPayButton,
      @NonNull AppCompatImageView ivCouponBgTriangle, @NonNull ImageFilterView ivProfile,
      @NonNull RelativeLayout rlDiscount, @NonNull RecyclerView rlvPayWayType,
      @NonNull RecyclerView rlvVipType, @NonNull TabLayout tabTypeTitle,
      @NonNull RelativeLayout topBar, @NonNull TextView tvConfigDesc,
      @NonNull AppCompatTextView tvCouponDesc, @NonNull AppCompatTextView tvCouponDescMoney,
      @NonNull TextView tvDiscount, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVipAboutDesc, @NonNull TextView tvVipAboutTitle,
      @NonNull TextView tvVipStatus, @NonNull ImageView tvVipType, @NonNull View vCouponBg,
      @NonNull TextView vipRightsTitle, @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbCoupon = cbCoupon;
    this.cdtvCoupon = cdtvCoupon;
    this.clBottom = clBottom;
    this.clCoupon = clCoupon;
    this.indicatorOfVp = indicatorOfVp;
    this.ivBack = ivBack;
    this.ivBgPayButton = ivBgPayButton;
    this.ivCouponBgTriangle = ivCouponBgTriangle;
    this.ivProfile = ivProfile;
    this.rlDiscount = rlDiscount;
    this.rlvPayWayType = rlvPayWayType;
    this.rlvVipType = rlvVipType;
    this.tabTypeTitle = tabTypeTitle;
    this.topBar = topBar;
    this.tvConfigDesc = tvConfigDesc;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDescMoney = tvCouponDescMoney;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVipAboutDesc = tvVipAboutDesc;
    this.tvVipAboutTitle = tvVipAboutTitle;
    this.tvVipStatus = tvVipStatus;
    this.tvVipType = tvVipType;
    this.vCouponBg = vCouponBg;
    this.vipRightsTitle = vipRightsTitle;
    this.vpIntro = vpIntro;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout; the value is the same
   * object passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent LayoutInflater builds no layout
   * params for the root, so layout_ attributes on the layout's top element are not applied to the
   * returned root.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the new root itself rather than
    // the parent; the parent is still passed so the inflater can give the root layout params
    // suited to that parent's class.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Attaching is done here by hand, so a true flag needs a non-null parent because
    // parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the exception is thrown while the root
    // already sits inside the parent.
    return bind(root);
  }

  /**
   * Works on any root that is a RelativeLayout holding all 32 ids, whether it came from inflate or
   * from elsewhere; lookups follow field order and stop at the first failure.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump: each break leaves it with id still holding the
    // failing lookup's id, skipping the constructor and falling through to the error path below.
    missingId: {
      id = R.id.cb_agree;
      // findChildViewById searches the children of rootView and their subtrees for the id; the
      // result is cast to the local's declared type on assignment, so a view of a different class
      // throws ClassCastException here instead of yielding null.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // Example: if cb_agree is found but cb_coupon is not, this break leaves id equal to
      // R.id.cb_coupon, the remaining 30 lookups never run, and the exception names cb_coupon.
      id = R.id.cb_coupon;
      AppCompatCheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cdtv_coupon;
      CountDownTextView cdtvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cdtvCoupon == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.indicator_of_vp;
      Indicator indicatorOfVp = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOfVp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_pay_button;
      ImageView ivBgPayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPayButton == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg_triangle;
      AppCompatImageView ivCouponBgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBgTriangle == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageFilterView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlv_pay_way_type;
      RecyclerView rlvPayWayType = ViewBindings.findChildViewById(rootView, id);
      if (rlvPayWayType == null) {
        break missingId;
      }

      id = R.id.rlv_vip_type;
      RecyclerView rlvVipType = ViewBindings.findChildViewById(rootView, id);
      if (rlvVipType == null) {
        break missingId;
      }

      id = R.id.tab_type_title;
      TabLayout tabTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_config_desc;
      TextView tvConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      AppCompatTextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc_money;
      AppCompatTextView tvCouponDescMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_about_desc;
      TextView tvVipAboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAboutDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_about_title;
      TextView tvVipAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      ImageView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      id = R.id.v_coupon_bg;
      View vCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (vCouponBg == null) {
        break missingId;
      }

      id = R.id.vip_rights_title;
      TextView vipRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipRightsTitle == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast to RelativeLayout still throws
      // ClassCastException if the root is another view class, even when every child was found.
      return new ActivityVipBinding((RelativeLayout) rootView, cbAgree, cbCoupon, cdtvCoupon,
          clBottom, clCoupon, indicatorOfVp, ivBack, ivBgPayButton, ivCouponBgTriangle, ivProfile,
          rlDiscount, rlvPayWayType, rlvVipType, tabTypeTitle, topBar, tvConfigDesc, tvCouponDesc,
          tvCouponDescMoney, tvDiscount, tvOriginalPrice, tvPay, tvPrice, tvRight, tvTitle,
          tvUserName, tvVipAboutDesc, tvVipAboutTitle, tvVipStatus, tvVipType, vCouponBg,
          vipRightsTitle, vpIntro);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message shows the id as written in the layout, for example ending in id/cb_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never hands back a partly filled binding;
    // callers get either all 32 views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

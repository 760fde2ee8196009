/*
 * Binds a bill-detail layout rooted in a RelativeLayout and exposes 24 descendants: text views and
 * labels, divider views, an image RecyclerView, a bottom bar and an included title bar. inflate
 * creates the tree and passes the root to bind. bind searches the 24 IDs in alphabetical order and
 * stops at the first one missing, throwing with that ID's resource name. Between lookups, bind
 * wraps the included title bar in a LayoutCommonTitleBinding. The resulting object is immutable
 * and only hands out the views found at bind time.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * The layout root passed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A nested binding rather than a View: bind wraps the included layout's root, so the title bar's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTopBar;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssetsLabel;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookLabel;

  /**
   * Typed as AppCompatTextView, so the view under tv_cate must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFunding;

  @NonNull
  public final TextView tvFundingLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvToAutoBill;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Plain View fields; bind imposes no subclass, so any view type under these IDs is accepted.
   */
  @NonNull
  public final View viewLineAssets;

  @NonNull
  public final View viewLineBook;

  @NonNull
  public final View viewLineDate;

  @NonNull
  public final View viewLineFunding;

  /**
   * Private, taking the root plus 24 already-checked views. Only bind calls it, after every lookup
   * has succeeded.
   */
  private ActivityBillDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull LinearLayout llBottom, @NonNull LayoutCommonTitleBinding rlTopBar,
      @NonNull RecyclerView rlvImg, @NonNull TextView tvAssets, @NonNull TextView tvAssetsLabel,
      @NonNull TextView tvBook, @NonNull TextView tvBookLabel, @NonNull AppCompatTextView tvCate,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvDelete,
      @NonNull TextView tvDesc, @NonNull TextView tvEdit, @NonNull TextView tvFunding,
      @NonNull TextView tvFundingLabel, @NonNull TextView tvMoney, @NonNull TextView tvToAutoBill,
      @NonNull TextView tvType, @NonNull TextView tvTypeLabel, @NonNull View viewLineAssets,
      @NonNull View viewLineBook, @NonNull View viewLineDate, @NonNull View viewLineFunding) {
    this.root = rootView;
    this.ivCate = ivCate;
    this.llBottom = llBottom;
    this.rlTopBar = rlTopBar;
    this.rlvImg = rlvImg;
    this.tvAssets = tvAssets;
    this.tvAssetsLabel = tvAssetsLabel;
    this.tvBook = tvBook;
    this.tvBookLabel = tvBookLabel;
    this.tvCate = tvCate;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvFunding = tvFunding;
    this.tvFundingLabel = tvFundingLabel;
    this.tvMoney = tvMoney;
    this.tvToAutoBill = tvToAutoBill;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.viewLineAssets = viewLineAssets;
    this.viewLineBook = viewLineBook;
    this.viewLineDate = viewLineDate;
    this.viewLineFunding = viewLineFunding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind; the override narrows the type from View.
    return root;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout's own root rather than the
    // parent; bind needs that root for its child lookups and cast.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Twenty-four lookups share this labelled block. Each break leaves id at the ID just searched
    // for, so only the first missing view is reported. For example, with tv_desc and tv_money both
    // missing, the message names tv_desc, and the lookups after it never run.
    missingId: {
      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      // Fetched as a plain View because the nested binding created next needs only the included
      // layout's root.
      View rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining 21 lookups run. If one of those fails,
      // this object is discarded along with the rest, and the exception names the later ID.
      LayoutCommonTitleBinding binding_rlTopBar = LayoutCommonTitleBinding.bind(rlTopBar);

      id = R.id.rlv_img;
      RecyclerView rlvImg = ViewBindings.findChildViewById(rootView, id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_assets_label;
      TextView tvAssetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsLabel == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_label;
      TextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      // The generic lookup casts here; an ID bound to a plain TextView would throw
      // ClassCastException rather than break out of the block.
      AppCompatTextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_funding;
      TextView tvFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvFunding == null) {
        break missingId;
      }

      id = R.id.tv_funding_label;
      TextView tvFundingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_to_auto_bill;
      TextView tvToAutoBill = ViewBindings.findChildViewById(rootView, id);
      if (tvToAutoBill == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.view_line_assets;
      // Assigned to View, so the lookup can only fail by returning null, not by a class mismatch.
      View viewLineAssets = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAssets == null) {
        break missingId;
      }

      id = R.id.view_line_book;
      View viewLineBook = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBook == null) {
        break missingId;
      }

      id = R.id.view_line_date;
      View viewLineDate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDate == null) {
        break missingId;
      }

      id = R.id.view_line_funding;
      View viewLineFunding = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFunding == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ActivityBillDetailBinding((RelativeLayout) rootView, ivCate, llBottom,
          binding_rlTopBar, rlvImg, tvAssets, tvAssetsLabel, tvBook, tvBookLabel, tvCate, tvDate,
          tvDateLabel, tvDelete, tvDesc, tvEdit, tvFunding, tvFundingLabel, tvMoney, tvToAutoBill,
          tvType, tvTypeLabel, viewLineAssets, viewLineBook, viewLineDate, viewLineFunding);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the
    // NullPointerException message identifies the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_bill_edit_transfer layout, whose root must be a RelativeLayout, to typed
 * references for its seventeen required child views. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up every child by id and calls the private constructor only once
 * all are found. A missing child stops binding with a NullPointerException naming its resource id,
 * so a returned instance never holds a null view reference.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

/**
 * Instances come only from bind, because the constructor is private; every reference is final and
 * set once.
 */
public final class FragmentBillEditTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView assetFrom;

  @NonNull
  public final ImageView assetTo;

  @NonNull
  public final ImageView fromRight;

  @NonNull
  public final ImageView toRight;

  @NonNull
  public final ImageFilterView transferEmpty;

  @NonNull
  public final LinearLayout fromBalance;

  @NonNull
  public final LinearLayout toBalance;

  @NonNull
  public final RelativeLayout empty;

  /**
   * Field names differ from the ids they come from: this one holds the view with id rl_from, and
   * to holds rl_to.
   */
  @NonNull
  public final RelativeLayout from;

  @NonNull
  public final RelativeLayout to;

  @NonNull
  public final RelativeLayout transfer;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView fromBalanceText;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView toBalanceText;

  @NonNull
  public final View addAssets;

  /**
   * Stores each argument unchanged and checks nothing, relying on bind to have rejected every null
   * lookup first.
   */
  private FragmentBillEditTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAssetFrom, @NonNull ImageView ivAssetTo,
      @NonNull ImageView ivFromRight, @NonNull ImageView ivToRight,
      @NonNull ImageFilterView ivTransferEmpty, @NonNull LinearLayout llFromBalance,
      @NonNull LinearLayout llToBalance, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlFrom, @NonNull RelativeLayout rlTo,
      @NonNull RelativeLayout rlTransfer, @NonNull TextView tvFrom, @NonNull TextView tvFromBalance,
      @NonNull TextView tvTo, @NonNull TextView tvToBalance, @NonNull View viewAddAssets) {
    this.root = rootView;
    this.arrow = ivArrow;
    this.assetFrom = ivAssetFrom;
    this.assetTo = ivAssetTo;
    this.fromRight = ivFromRight;
    this.toRight = ivToRight;
    this.transferEmpty = ivTransferEmpty;
    this.fromBalance = llFromBalance;
    this.toBalance = llToBalance;
    this.empty = rlEmpty;
    this.from = rlFrom;
    this.to = rlTo;
    this.transfer = rlTransfer;
    this.fromLabel = tvFrom;
    this.fromBalanceText = tvFromBalance;
    this.toLabel = tvTo;
    this.toBalanceText = tvToBalance;
    this.addAssets = viewAddAssets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view passed to bind, which for the inflate overloads is the layout's own root,
    // never the parent.
    return root;
  }

  @NonNull
  public static FragmentBillEditTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no root-level layout params are generated for the inflated root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillEditTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because LayoutInflater would otherwise return the parent,
    // while bind needs the layout's own root; the parent is still passed so the root gets layout
    // params that fit it.
    View root = inflater.inflate(AppResources.layout.fragment_bill_edit_transfer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a tree that lacks a required child is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree has these ids, not only one from inflate; a root that is not a
   * RelativeLayout fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static FragmentBillEditTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id whose lookup returned
    // null, which the message below reports.
    missingId: {
      id = AppResources.id.iv_arrow;
      // The generic result is cast to the local's type on assignment, so a view with the right id
      // but another class throws ClassCastException here.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.id.iv_asset_from;
      ImageView assetFrom = ViewBindings.findChildViewById(rootView, id);
      if (assetFrom == null) {
        break missingId;
      }

      id = AppResources.id.iv_asset_to;
      ImageView assetTo = ViewBindings.findChildViewById(rootView, id);
      if (assetTo == null) {
        break missingId;
      }

      id = AppResources.id.iv_from_right;
      ImageView fromRight = ViewBindings.findChildViewById(rootView, id);
      if (fromRight == null) {
        break missingId;
      }

      id = AppResources.id.iv_to_right;
      ImageView toRight = ViewBindings.findChildViewById(rootView, id);
      if (toRight == null) {
        break missingId;
      }

      id = AppResources.id.iv_transfer_empty;
      ImageFilterView transferEmpty = ViewBindings.findChildViewById(rootView, id);
      if (transferEmpty == null) {
        break missingId;
      }

      id = AppResources.id.ll_from_balance;
      LinearLayout fromBalance = ViewBindings.findChildViewById(rootView, id);
      if (fromBalance == null) {
        break missingId;
      }

      id = AppResources.id.ll_to_balance;
      LinearLayout toBalance = ViewBindings.findChildViewById(rootView, id);
      if (toBalance == null) {
        break missingId;
      }

      id = AppResources.id.rl_empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = AppResources.id.rl_from;
      RelativeLayout from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = AppResources.id.rl_to;
      RelativeLayout to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = AppResources.id.rl_transfer;
      RelativeLayout transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = AppResources.id.tv_from;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_from_balance;
      TextView fromBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (fromBalanceText == null) {
        break missingId;
      }

      id = AppResources.id.tv_to;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_to_balance;
      TextView toBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (toBalanceText == null) {
        break missingId;
      }

      id = AppResources.id.view_add_assets;
      View addAssets = ViewBindings.findChildViewById(rootView, id);
      if (addAssets == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; this return leaves the labeled block, so
      // the code after it runs only after a break.
      return new FragmentBillEditTransferBinding((RelativeLayout) rootView, arrow, assetFrom,
          assetTo, fromRight, toRight, transferEmpty, fromBalance, toBalance, empty, from, to,
          transfer, fromLabel, fromBalanceText, toLabel, toBalanceText, addAssets);
    }
    // getResourceName gives the package:type/entry form, so a missing iv_arrow is reported as the
    // package name followed by :id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

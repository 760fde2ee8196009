/*
 * Binds the views of the fragment_bill_edit_loan layout, under a RelativeLayout root, to typed
 * final fields. inflate builds the view tree and passes its root to bind. bind resolves 18
 * required ids in a fixed order and constructs the binding only when all of them are present. A
 * missing id ends bind with a NullPointerException naming that id, so no partial binding is
 * returned. Unlike the chat-setting binding, the NestedScrollView here is a child found by id, not
 * the root.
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
import androidx.core.widget.NestedScrollView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.recyclerview.ClassifyRecyclerView;

public final class FragmentBillEditLoanBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout only after all 18 lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAssetFrom;

  @NonNull
  public final ImageView ivAssetTo;

  @NonNull
  public final ImageView ivFromRight;

  /**
   * An ImageFilterView from ConstraintLayout's utils package; the view under iv_loan_empty must be
   * that type, or bind fails on the cast.
   */
  @NonNull
  public final ImageFilterView ivLoanEmpty;

  @NonNull
  public final ImageView ivToRight;

  @NonNull
  public final LinearLayout llFromBalance;

  @NonNull
  public final LinearLayout llToBalance;

  /**
   * This scroll view sits inside the root rather than being the root, so it is looked up by id
   * like the other children.
   */
  @NonNull
  public final NestedScrollView nsvLoan;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlTo;

  /**
   * The same ClassifyRecyclerView type that the expense and income binding uses as its root.
   */
  @NonNull
  public final ClassifyRecyclerView rlvCate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromBalance;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToBalance;

  @NonNull
  public final View viewAddAsset;

  /**
   * Stores the 18 views bind has found. The argument order must match the call in bind, because
   * several parameters share ImageView, RelativeLayout or TextView and a swap would still compile.
   */
  private FragmentBillEditLoanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAssetFrom, @NonNull ImageView ivAssetTo, @NonNull ImageView ivFromRight,
      @NonNull ImageFilterView ivLoanEmpty, @NonNull ImageView ivToRight,
      @NonNull LinearLayout llFromBalance, @NonNull LinearLayout llToBalance,
      @NonNull NestedScrollView nsvLoan, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlFrom, @NonNull RelativeLayout rlTo,
      @NonNull ClassifyRecyclerView rlvCate, @NonNull TextView tvFrom,
      @NonNull TextView tvFromBalance, @NonNull TextView tvTo, @NonNull TextView tvToBalance,
      @NonNull View viewAddAsset) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAssetFrom = ivAssetFrom;
    this.ivAssetTo = ivAssetTo;
    this.ivFromRight = ivFromRight;
    this.ivLoanEmpty = ivLoanEmpty;
    this.ivToRight = ivToRight;
    this.llFromBalance = llFromBalance;
    this.llToBalance = llToBalance;
    this.nsvLoan = nsvLoan;
    this.rlEmpty = rlEmpty;
    this.rlFrom = rlFrom;
    this.rlTo = rlTo;
    this.rlvCate = rlvCate;
    this.tvFrom = tvFrom;
    this.tvFromBalance = tvFromBalance;
    this.tvTo = tvTo;
    this.tvToBalance = tvToBalance;
    this.viewAddAsset = viewAddAsset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillEditLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it before
   * bind runs.
   */
  @NonNull
  public static FragmentBillEditLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from parent without
    // attaching it yet.
    View root = inflater.inflate(AppResources.layout.fragment_bill_edit_loan, parent, false);
    if (attachToParent) {
      // Attachment comes before bind, so a missing id throws after the root has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillEditLoanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Any null lookup breaks out of this block to the throw below. For example, if only rl_to is
    // absent, the eleven earlier lookups succeed and the message names rl_to.
    missingId: {
      id = AppResources.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.id.iv_asset_from;
      ImageView ivAssetFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetFrom == null) {
        break missingId;
      }

      id = AppResources.id.iv_asset_to;
      ImageView ivAssetTo = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetTo == null) {
        break missingId;
      }

      id = AppResources.id.iv_from_right;
      ImageView ivFromRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFromRight == null) {
        break missingId;
      }

      // findChildViewById returns null when no descendant of rootView has the id. A view that
      // exists but has another type fails with ClassCastException at this assignment instead.
      id = AppResources.id.iv_loan_empty;
      ImageFilterView ivLoanEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanEmpty == null) {
        break missingId;
      }

      id = AppResources.id.iv_to_right;
      ImageView ivToRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToRight == null) {
        break missingId;
      }

      id = AppResources.id.ll_from_balance;
      LinearLayout llFromBalance = ViewBindings.findChildViewById(rootView, id);
      if (llFromBalance == null) {
        break missingId;
      }

      id = AppResources.id.ll_to_balance;
      LinearLayout llToBalance = ViewBindings.findChildViewById(rootView, id);
      if (llToBalance == null) {
        break missingId;
      }

      id = AppResources.id.nsv_loan;
      NestedScrollView nsvLoan = ViewBindings.findChildViewById(rootView, id);
      if (nsvLoan == null) {
        break missingId;
      }

      id = AppResources.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = AppResources.id.rl_from;
      RelativeLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlFrom == null) {
        break missingId;
      }

      id = AppResources.id.rl_to;
      RelativeLayout rlTo = ViewBindings.findChildViewById(rootView, id);
      if (rlTo == null) {
        break missingId;
      }

      id = AppResources.id.rlv_cate;
      ClassifyRecyclerView rlvCate = ViewBindings.findChildViewById(rootView, id);
      if (rlvCate == null) {
        break missingId;
      }

      id = AppResources.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = AppResources.id.tv_from_balance;
      TextView tvFromBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFromBalance == null) {
        break missingId;
      }

      id = AppResources.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = AppResources.id.tv_to_balance;
      TextView tvToBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvToBalance == null) {
        break missingId;
      }

      // Typed as plain View, so only its presence matters to bind.
      id = AppResources.id.view_add_asset;
      View viewAddAsset = ViewBindings.findChildViewById(rootView, id);
      if (viewAddAsset == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null.
      return new FragmentBillEditLoanBinding((RelativeLayout) rootView, ivArrow, ivAssetFrom,
          ivAssetTo, ivFromRight, ivLoanEmpty, ivToRight, llFromBalance, llToBalance, nsvLoan,
          rlEmpty, rlFrom, rlTo, rlvCate, tvFrom, tvFromBalance, tvTo, tvToBalance, viewAddAsset);
    }
    // Reached only via break, so no lookup after the failing one has run; getResourceName returns
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

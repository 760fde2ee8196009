/*
 * Binds the fragment_riches layout to typed references for its RelativeLayout root and twenty-one
 * required child views. Callers can use either inflate overload, or pass an already inflated root
 * straight to bind. Both paths end in bind, which looks up every child by id and is the only place
 * an instance is built. Because bind checks each lookup before calling the private constructor, no
 * public field of a returned binding is null. A layout missing any of these ids fails at once with
 * a NullPointerException naming the first absent id, rather than returning a partial binding.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.HeadView;

public final class FragmentRichesBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout before storing
   * it here, and getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the appbar id, which does not match the field name, so a search for the id will
   * not find this field.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAssetsSummary;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStopAssets;

  /**
   * Found under the rv id, not an id matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssetsMoney;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDebtMoney;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final TextView tvRecoment;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind, inside this class, calls this private constructor; it passes the views in the order
   * it checked them, and they are stored without further checks.
   */
  private FragmentRichesBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clAssetsSummary, @NonNull FrameLayout fragmentContainer,
      @NonNull HeadView headView, @NonNull ImageView ivForward, @NonNull ImageView ivHide,
      @NonNull ImageView ivIp, @NonNull ImageView ivView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llStopAssets,
      @NonNull RecyclerView rv, @NonNull TextView tvAdd, @NonNull TextView tvAssets,
      @NonNull TextView tvAssetsMoney, @NonNull TextView tvDebt, @NonNull TextView tvDebtMoney,
      @NonNull TextView tvLabel, @NonNull AppCompatTextView tvMoney, @NonNull TextView tvRecoment,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appBar = appbar;
    this.clAssetsSummary = clAssetsSummary;
    this.fragmentContainer = fragmentContainer;
    this.headView = headView;
    this.ivForward = ivForward;
    this.ivHide = ivHide;
    this.ivIp = ivIp;
    this.ivView = ivView;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llStopAssets = llStopAssets;
    this.recyclerView = rv;
    this.tvAdd = tvAdd;
    this.tvAssets = tvAssets;
    this.tvAssetsMoney = tvAssetsMoney;
    this.tvDebt = tvDebt;
    this.tvDebtMoney = tvDebtMoney;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvRecoment = tvRecoment;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root instance on every call; all the bound child references sit inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are generated for the
   * root.
   */
  @NonNull
  public static FragmentRichesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only to resolve layout params, then attaches by hand when
   * asked; a true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentRichesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root as its starting point.
    View root = inflater.inflate(AppResources.layout.fragment_riches, parent, false);
    if (attachToParent) {
      // The root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which searches the views
   * below rootView, in a fixed order; id always holds the id of the latest lookup, so on a miss it
   * names the view that failed.
   */
  @NonNull
  public static FragmentRichesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if appbar resolves but cl_assets_summary does not, id still equals
      // AppResources.id.cl_assets_summary when the break runs, so the exception names that view
      // and no later lookup is tried.
      id = AppResources.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.id.cl_assets_summary;
      ConstraintLayout clAssetsSummary = ViewBindings.findChildViewById(rootView, id);
      if (clAssetsSummary == null) {
        break missingId;
      }

      id = AppResources.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = AppResources.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = AppResources.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = AppResources.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = AppResources.id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = AppResources.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = AppResources.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = AppResources.id.ll_stop_assets;
      LinearLayout llStopAssets = ViewBindings.findChildViewById(rootView, id);
      if (llStopAssets == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = AppResources.id.tv_assets_money;
      TextView tvAssetsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_debt;
      TextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = AppResources.id.tv_debt_money;
      TextView tvDebtMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_recoment;
      TextView tvRecoment = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoment == null) {
        break missingId;
      }

      id = AppResources.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentRichesBinding((RelativeLayout) rootView, appBar, clAssetsSummary,
          fragmentContainer, headView, ivForward, ivHide, ivIp, ivView, llAdd, llBottom,
          llStopAssets, recyclerView, tvAdd, tvAssets, tvAssetsMoney, tvDebt, tvDebtMoney, tvLabel,
          tvMoney, tvRecoment, viewDivider);
    }
    // Turns the numeric id into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails when it is
    // bound rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

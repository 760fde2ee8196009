/*
 * Holds typed references to the views of the fragment_ai_home layout, whose root is a
 * RelativeLayout, so callers can use them without repeated id lookups. An instance comes from
 * either inflate method, which builds the view tree and then calls bind, or from bind on a tree
 * inflated elsewhere. bind looks up each required descendant by id in a fixed order. It builds the
 * object only when every lookup succeeds; the first failure ends the search and throws with that
 * id's resource name.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.R;

/**
 * Instances never change: every field is final and is set once in the private constructor.
 */
public final class FragmentAiHomeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAutoBill;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlStatistics;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final ViewPager2 vp;

  private FragmentAiHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAutoBill,
      @NonNull ImageView ivDetails, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
      @NonNull ImageView ivStatistics, @NonNull RadioGroup rgBottom, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlAuto, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMine,
      @NonNull RelativeLayout rlStatistics, @NonNull Space sBottom, @NonNull TextView tvAuto,
      @NonNull TextView tvDetails, @NonNull TextView tvHome, @NonNull TextView tvMine,
      @NonNull TextView tvStatistics, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivAutoBill = ivAutoBill;
    this.ivDetails = ivDetails;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivStatistics = ivStatistics;
    this.rgBottom = rgBottom;
    this.rlAdd = rlAdd;
    this.rlAuto = rlAuto;
    this.rlDetails = rlDetails;
    this.rlHome = rlHome;
    this.rlMine = rlMine;
    this.rlStatistics = rlStatistics;
    this.sBottom = sBottom;
    this.tvAuto = tvAuto;
    this.tvDetails = tvDetails;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvStatistics = tvStatistics;
    this.vp = vp;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout's own root rather than parent. parent is still passed so the inflater can build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_ai_home, parent, false);
    // addView is called directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the layout root only, never against parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding the expected descendants, whether
   * it was inflated here or elsewhere.
   */
  @NonNull
  public static FragmentAiHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still set to that lookup's id. This skips
    // all later lookups and the constructor, so only a full run reaches the return.
    missingId: {
      id = R.id.iv_auto_bill;
      // findChildViewById searches the descendants of rootView and returns the match as the
      // declared local type. A view with the right id but another class fails here with
      // ClassCastException.
      ImageView ivAutoBill = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoBill == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_auto;
      RelativeLayout rlAuto = ViewBindings.findChildViewById(rootView, id);
      if (rlAuto == null) {
        break missingId;
      }

      id = R.id.rl_details;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_statistics;
      RelativeLayout rlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.s_bottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new FragmentAiHomeBinding((RelativeLayout) rootView, ivAutoBill, ivDetails, ivHome,
          ivMine, ivStatistics, rgBottom, rlAdd, rlAuto, rlDetails, rlHome, rlMine, rlStatistics,
          sBottom, tvAuto, tvDetails, tvHome, tvMine, tvStatistics, vp);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // form. For example, failing at the second lookup gives a message ending in id/iv_details, and
    // the view found before it is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

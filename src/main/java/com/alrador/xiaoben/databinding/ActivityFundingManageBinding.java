/*
 * Binds the funding manage layout, whose root is a RelativeLayout, and exposes thirteen required
 * children. These are four ImageViews, a PAGView, three RelativeLayouts, a spacer View, three
 * TextViews and a ViewPager2. inflate builds the tree and passes the root to bind. bind checks
 * each id in a fixed order and returns an immutable holder only when all are present; otherwise it
 * reports the first absent id in a NullPointerException. No included layouts are involved, so each
 * field is a direct view reference.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;

import org.libpag.PAGView;

public final class ActivityFundingManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView collectionImage;

  /**
   * A PAGView from libpag, found under iv_load_pag despite the image-style prefix. bind only
   * checks that it exists and does not configure it.
   */
  @NonNull
  public final PAGView loadPagView;

  @NonNull
  public final ImageView plantImage;

  @NonNull
  public final ImageView settingImage;

  /**
   * This and the next two RelativeLayouts are descendants found by id (rl_content, rl_head,
   * rl_plant). None of them is the private root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout plantLayout;

  /**
   * Typed only as View, found under space_bar.
   */
  @NonNull
  public final View spaceBar;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fourteen arguments map to fields by position. Four ImageView, three RelativeLayout and
   * three TextView parameters of matching types mean a swapped argument still compiles but binds
   * the wrong view.
   */
  private ActivityFundingManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull PAGView ivLoadPag, @NonNull ImageView ivPlant,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlPlant, @NonNull View spaceBar,
      @NonNull TextView tvBook, @NonNull TextView tvMonth, @NonNull TextView tvYear,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.backImage = ivBack;
    this.collectionImage = ivCollection;
    this.loadPagView = ivLoadPag;
    this.plantImage = ivPlant;
    this.settingImage = ivSetting;
    this.contentLayout = rlContent;
    this.headLayout = rlHead;
    this.plantLayout = rlPlant;
    this.spaceBar = spaceBar;
    this.bookText = tvBook;
    this.monthText = tvMonth;
    this.yearText = tvYear;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundingManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and parent only provides layout
    // params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_funding_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundingManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks to the throw after this block, with id holding the id being
    // searched.
    missingId: {
      id = AppResources.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_collection;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_load_pag;
      // findChildViewById casts its result to the assigned type. A view of another type under
      // iv_load_pag would throw ClassCastException here rather than give a missing-id error.
      PAGView loadPagView = ViewBindings.findChildViewById(rootView, id);
      if (loadPagView == null) {
        break missingId;
      }

      id = AppResources.id.iv_plant;
      ImageView plantImage = ViewBindings.findChildViewById(rootView, id);
      if (plantImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_setting;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_plant;
      RelativeLayout plantLayout = ViewBindings.findChildViewById(rootView, id);
      if (plantLayout == null) {
        break missingId;
      }

      id = AppResources.id.space_bar;
      View spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = AppResources.id.tv_book;
      TextView bookText = ViewBindings.findChildViewById(rootView, id);
      if (bookText == null) {
        break missingId;
      }

      id = AppResources.id.tv_month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = AppResources.id.tv_year;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = AppResources.id.vp;
      // ViewPager2 is checked last, so its absence is reported only when all twelve earlier views
      // exist.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFundingManageBinding((RelativeLayout) rootView, backImage, collectionImage,
          loadPagView, plantImage, settingImage, contentLayout, headLayout, plantLayout, spaceBar,
          bookText, monthText, yearText, viewPager);
    }
    // Example: if both iv_back and vp are absent, only iv_back is named, because the block stops
    // at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the funding achievement wall layout's root ConstraintLayout and its
 * seven required children. One of those children is an included title layout, wrapped in its own
 * LayoutCommonTitleBinding. inflate creates the tree and passes its root to bind. bind looks each
 * child up by id in a fixed order, then either constructs the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityFundingAchievementWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView specimenSeriesImage;

  /**
   * Holds the binding built over the view under include_title, not that view; the field name
   * differs from the id.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final AppCompatImageView topBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView myAchievementsText;

  @NonNull
  public final AppCompatTextView topNameText;

  @NonNull
  public final AppCompatTextView topTitleText;

  /**
   * Parameter names follow the layout ids while the fields use other names, and the mapping
   * between them is purely by position. Three AppCompatTextView parameters sit side by side, so
   * swapping two arguments would still compile but would send texts to the wrong fields.
   */
  private ActivityFundingAchievementWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ifvSpecimenSeries, @NonNull LayoutCommonTitleBinding includeTitle,
      @NonNull AppCompatImageView ivTopBg, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvMyAchievements, @NonNull AppCompatTextView tvTopName,
      @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.specimenSeriesImage = ifvSpecimenSeries;
    this.titleBar = includeTitle;
    this.topBackground = ivTopBg;
    this.recyclerView = rv;
    this.myAchievementsText = tvMyAchievements;
    this.topNameText = tvTopName;
    this.topTitleText = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundingAchievementWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundingAchievementWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only supplies
    // layout params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(AppResources.layout.activity_funding_achievement_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundingAchievementWallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Any null lookup breaks to the throw after this block, leaving id set to the id that failed.
    missingId: {
      id = AppResources.id.ifv_specimen_series;
      ImageFilterView specimenSeriesImage = ViewBindings.findChildViewById(rootView, id);
      if (specimenSeriesImage == null) {
        break missingId;
      }

      id = AppResources.id.include_title;
      // Fetched as a plain View because only its binding is kept, created on the next line.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before iv_top_bg and the later ids are looked up, so an error from it
      // comes first.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(includeTitle);

      id = AppResources.id.iv_top_bg;
      AppCompatImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      // findChildViewById searches descendants of rootView only and returns null when no match
      // exists.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_achievements;
      AppCompatTextView myAchievementsText = ViewBindings.findChildViewById(rootView, id);
      if (myAchievementsText == null) {
        break missingId;
      }

      id = AppResources.id.tv_top_name;
      AppCompatTextView topNameText = ViewBindings.findChildViewById(rootView, id);
      if (topNameText == null) {
        break missingId;
      }

      id = AppResources.id.tv_top_title;
      AppCompatTextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout. It is
      // reached only after all seven lookups succeed.
      return new ActivityFundingAchievementWallBinding((ConstraintLayout) rootView,
          specimenSeriesImage, binding_titleBar, topBackground, recyclerView, myAchievementsText,
          topNameText, topTitleText);
    }
    // Example: if every view up to rv is present and tv_my_achievements is absent, the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout activity_part_create, rooted in a LinearLayout, to seven required children: a
 * FrameLayout, an ImageView, a RelativeLayout, a plain View and three TextViews. Both inflate
 * overloads end in bind. bind checks each id in turn and either builds the holder or throws a
 * NullPointerException naming the first absent id.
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

import com.alrador.xiaoben.AppResources;

public final class ActivityPartCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as plain View, so any view class found under space_bar passes.
   */
  @NonNull
  public final View spaceBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCourse;

  private ActivityPartCreateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull View spaceBar,
      @NonNull TextView titleTv, @NonNull TextView tvAdd, @NonNull TextView tvCourse) {
    this.root = rootView;
    this.flLayout = flLayout;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.spaceBar = spaceBar;
    this.titleTv = titleTv;
    this.tvAdd = tvAdd;
    this.tvCourse = tvCourse;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPartCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root. The parent, when given, only
    // supplies layout params until addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_part_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Seven lookups run in constructor order. With tv_add and tv_course both missing, the break
    // leaves tv_add's id in id, so only tv_add is named in the error.
    missingId: {
      id = AppResources.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = AppResources.id.space_bar;
      View spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      // Uses the camel-case id titleTv rather than the underscore style of its neighbours; the
      // layout must match it exactly.
      id = AppResources.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails with ClassCastException
      // instead.
      return new ActivityPartCreateBinding((LinearLayout) rootView, flLayout, ivBack, rlTitle,
          spaceBar, titleTv, tvAdd, tvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

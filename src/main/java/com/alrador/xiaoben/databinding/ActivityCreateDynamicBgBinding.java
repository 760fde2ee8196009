/*
 * Holds typed references to every view the dynamic-background screen reads, taken from a layout
 * whose root is a RelativeLayout. Callers get an instance from inflate, which inflates the layout
 * and then calls bind, or from bind directly on an existing view. bind resolves the children one
 * id at a time in a fixed order and stops at the first one that is absent. Since the constructor
 * is private, an instance exists only when every lookup has succeeded, so no field is ever null.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.EmptyControlVideo;

public final class ActivityCreateDynamicBgBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageFilterView ivOriginalCreate;

  @NonNull
  public final ImageFilterView ivOriginalImage;

  @NonNull
  public final ImageFilterView ivShowImage;

  @NonNull
  public final ImageView ivToChange;

  @NonNull
  public final ImageView ivVideoGuide;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or the
   * lookup in bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout rlLoading;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlSelectImage;

  @NonNull
  public final RelativeLayout rlShowImage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final RecyclerView rlvPayWayType;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFirstCreate;

  @NonNull
  public final TextView tvPriviewTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSettingBg;

  /**
   * A project widget class; bind casts the view found under video_view to it.
   */
  @NonNull
  public final EmptyControlVideo videoView;

  /**
   * Held as a plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View videoViewTop;

  /**
   * Only bind calls this, after every lookup has returned non-null; each argument is stored as
   * given.
   */
  private ActivityCreateDynamicBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIp, @NonNull ImageView ivLoading,
      @NonNull ImageFilterView ivOriginalCreate, @NonNull ImageFilterView ivOriginalImage,
      @NonNull ImageFilterView ivShowImage, @NonNull ImageView ivToChange,
      @NonNull ImageView ivVideoGuide, @NonNull LinearLayout llSuccess,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlHead,
      @NonNull LinearLayout rlLoading, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlSelectImage, @NonNull RelativeLayout rlShowImage,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rlvHistory,
      @NonNull RecyclerView rlvPayWayType, @NonNull TextView tvFeedback,
      @NonNull TextView tvFirstCreate, @NonNull TextView tvPriviewTitle, @NonNull TextView tvSave,
      @NonNull TextView tvSettingBg, @NonNull EmptyControlVideo videoView,
      @NonNull View videoViewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIp = ivIp;
    this.ivLoading = ivLoading;
    this.ivOriginalCreate = ivOriginalCreate;
    this.ivOriginalImage = ivOriginalImage;
    this.ivShowImage = ivShowImage;
    this.ivToChange = ivToChange;
    this.ivVideoGuide = ivVideoGuide;
    this.llSuccess = llSuccess;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlFirst = rlFirst;
    this.rlHead = rlHead;
    this.rlLoading = rlLoading;
    this.rlMenu = rlMenu;
    this.rlSelectImage = rlSelectImage;
    this.rlShowImage = rlShowImage;
    this.rlTop = rlTop;
    this.rlvHistory = rlvHistory;
    this.rlvPayWayType = rlvPayWayType;
    this.tvFeedback = tvFeedback;
    this.tvFirstCreate = tvFirstCreate;
    this.tvPriviewTitle = tvPriviewTitle;
    this.tvSave = tvSave;
    this.tvSettingBg = tvSettingBg;
    this.videoView = videoView;
    this.videoViewTop = videoViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDynamicBgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes get no parent to build layout
    // params from, so the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDynamicBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than parent;
    // bind needs that root to search its children.
    View root = inflater.inflate(AppResources.layout.activity_create_dynamic_bg, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked to attach, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDynamicBgBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup does break missingId, which jumps past the return to the throw below with
    // id still holding the failing lookup. For example, if rl_head is absent, the eleven earlier
    // lookups have succeeded, none after it runs, and the message names rl_head.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // earliest one wins.
      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = AppResources.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = AppResources.id.iv_original_create;
      // findChildViewById is generic, so the assignment casts the found view to ImageFilterView
      // and throws ClassCastException if the view under this id is another class.
      ImageFilterView ivOriginalCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalCreate == null) {
        break missingId;
      }

      id = AppResources.id.iv_original_image;
      ImageFilterView ivOriginalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_show_image;
      ImageFilterView ivShowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_to_change;
      ImageView ivToChange = ViewBindings.findChildViewById(rootView, id);
      if (ivToChange == null) {
        break missingId;
      }

      id = AppResources.id.iv_video_guide;
      ImageView ivVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGuide == null) {
        break missingId;
      }

      id = AppResources.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = AppResources.id.rl_first;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = AppResources.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = AppResources.id.rl_loading;
      // Same check as rl_bottom above, except the expected class here is LinearLayout.
      LinearLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = AppResources.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = AppResources.id.rl_select_image;
      RelativeLayout rlSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectImage == null) {
        break missingId;
      }

      id = AppResources.id.rl_show_image;
      RelativeLayout rlShowImage = ViewBindings.findChildViewById(rootView, id);
      if (rlShowImage == null) {
        break missingId;
      }

      id = AppResources.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = AppResources.id.rlv_history;
      RecyclerView rlvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = AppResources.id.rlv_pay_way_type;
      // Both RecyclerViews are only located here; adapters and layout managers are left for the
      // caller to attach.
      RecyclerView rlvPayWayType = ViewBindings.findChildViewById(rootView, id);
      if (rlvPayWayType == null) {
        break missingId;
      }

      id = AppResources.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = AppResources.id.tv_first_create;
      TextView tvFirstCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCreate == null) {
        break missingId;
      }

      id = AppResources.id.tv_priview_title;
      TextView tvPriviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriviewTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = AppResources.id.tv_setting_bg;
      TextView tvSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBg == null) {
        break missingId;
      }

      id = AppResources.id.video_view;
      // A view of another class under video_view fails this assignment with ClassCastException,
      // not with the missing-id error.
      EmptyControlVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = AppResources.id.video_view_top;
      View videoViewTop = ViewBindings.findChildViewById(rootView, id);
      if (videoViewTop == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityCreateDynamicBgBinding((RelativeLayout) rootView, ivBack, ivIp, ivLoading,
          ivOriginalCreate, ivOriginalImage, ivShowImage, ivToChange, ivVideoGuide, llSuccess,
          progressBar, rlBottom, rlFirst, rlHead, rlLoading, rlMenu, rlSelectImage, rlShowImage,
          rlTop, rlvHistory, rlvPayWayType, tvFeedback, tvFirstCreate, tvPriviewTitle, tvSave,
          tvSettingBg, videoView, videoViewTop);
    }
    // getResourceName gives the full "package:type/entry" form, so the message identifies the id
    // across packages. An id unknown to these resources throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and only the first missing id appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

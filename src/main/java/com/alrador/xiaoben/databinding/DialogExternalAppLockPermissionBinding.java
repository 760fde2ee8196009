/*
 * Binds the app-lock permission dialog layout, whose FrameLayout root holds: two DashViews, three
 * FrameLayouts, a close image, data and title RelativeLayouts, ten texts and a ViewStub. Callers
 * use inflate, which builds the tree and passes its root to bind, or call bind directly on a view
 * they already have. bind looks up all eighteen children in a fixed order, keeping the current id
 * so that the first miss can be reported. The private constructor then stores them in public final
 * fields. These fields are only a snapshot of the tree at bind time.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.DashView;

public final class DialogExternalAppLockPermissionBinding implements ViewBinding {
  /**
   * Root of the layout; bind fills it by casting the given view, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DashView dashFirst;

  @NonNull
  public final DashView dashSecond;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView floatText;

  @NonNull
  public final TextView floatContentText;

  @NonNull
  public final TextView goText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useStatusText;

  @NonNull
  public final TextView useStatusContentText;

  /**
   * Refers to the stub as it was at bind time. ViewStub.inflate replaces the stub in its parent
   * with the inflated layout, so after that this field no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub successStub;

  /**
   * Called only from bind, once every one of the nineteen arguments is known to be non-null. The
   * argument order must match the order in bind's return statement, because many of the arguments
   * share the TextView or FrameLayout type, and a swap would still compile.
   */
  private DialogExternalAppLockPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull DashView dashFirst, @NonNull DashView dashSecond, @NonNull FrameLayout flFirst,
      @NonNull FrameLayout flSecond, @NonNull FrameLayout flThird,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvFirst, @NonNull TextView tvFloat,
      @NonNull TextView tvFloatContent, @NonNull TextView tvGo, @NonNull TextView tvSecond,
      @NonNull TextView tvSuccess, @NonNull TextView tvThird, @NonNull TextView tvTitle,
      @NonNull TextView tvUseStatus, @NonNull TextView tvUseStatusContent,
      @NonNull ViewStub vsSuccess) {
    this.rootView = rootView;
    this.dashFirst = dashFirst;
    this.dashSecond = dashSecond;
    this.firstFrame = flFirst;
    this.secondFrame = flSecond;
    this.thirdFrame = flThird;
    this.closeImage = ivClose;
    this.dataLayout = rlData;
    this.titleLayout = rlTitle;
    this.firstText = tvFirst;
    this.floatText = tvFloat;
    this.floatContentText = tvFloatContent;
    this.goText = tvGo;
    this.secondText = tvSecond;
    this.successText = tvSuccess;
    this.thirdText = tvThird;
    this.titleText = tvTitle;
    this.useStatusText = tvUseStatus;
    this.useStatusContentText = tvUseStatusContent;
    this.successStub = vsSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExternalAppLockPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExternalAppLockPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params
    // here, and the explicit addView below does the attaching, which fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(AppResources.layout.dialog_external_app_lock_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExternalAppLockPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // Each step writes id first, then searches the views under rootView for it. On a null result
      // the break leaves id set to the missing one.
      id = AppResources.id.dash_first;
      // The cast throws ClassCastException, not the NullPointerException below, when a view with
      // this id exists but is not a DashView; the same holds for every typed lookup that follows.
      DashView dashFirst = (DashView) ViewBindings.findChildViewById(rootView, id);
      if (dashFirst == null) {
        break missingId;
      }

      id = AppResources.id.dash_second;
      DashView dashSecond = (DashView) ViewBindings.findChildViewById(rootView, id);
      if (dashSecond == null) {
        break missingId;
      }

      id = AppResources.id.fl_first;
      FrameLayout flFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFirst == null) {
        break missingId;
      }

      id = AppResources.id.fl_second;
      FrameLayout flSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
        break missingId;
      }

      id = AppResources.id.fl_third;
      FrameLayout flThird = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flThird == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor's parameters. That order decides which id is
      // reported when several views are missing: for example, with both fl_third and tv_go absent,
      // fl_third is named.
      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.rl_data;
      RelativeLayout rlData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_first;
      TextView tvFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = AppResources.id.tv_float;
      TextView tvFloat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = AppResources.id.tv_float_content;
      TextView tvFloatContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFloatContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_go;
      TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.id.tv_second;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = AppResources.id.tv_success;
      TextView tvSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = AppResources.id.tv_third;
      TextView tvThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_use_status;
      TextView tvUseStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatus == null) {
        break missingId;
      }

      id = AppResources.id.tv_use_status_content;
      TextView tvUseStatusContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatusContent == null) {
        break missingId;
      }

      // Finds the stub only while it is still uninflated. Binding the same root again after the
      // stub has been inflated does not return this stub.
      id = AppResources.id.vs_success;
      ViewStub vsSuccess = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsSuccess == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed.
      return new DialogExternalAppLockPermissionBinding((FrameLayout) rootView, dashFirst, dashSecond,
          flFirst, flSecond, flThird, ivClose, rlData, rlTitle, tvFirst, tvFloat, tvFloatContent,
          tvGo, tvSecond, tvSuccess, tvThird, tvTitle, tvUseStatus, tvUseStatusContent, vsSuccess);
    }
    // Only a break from the labeled block gets here, so id is always the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

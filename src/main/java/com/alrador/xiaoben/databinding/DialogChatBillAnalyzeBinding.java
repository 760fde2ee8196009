/*
 * Binds the dialog_chat_bill_analyze layout, a ConstraintLayout root with three images, a
 * LinearLayout, a NestedScrollView, six AppCompatTextViews and two ViewStubs, to thirteen public
 * fields. Inflation and binding meet in bind, which checks every child in field order and fails on
 * the first missing one, so a built instance holds no null field. The two stubs are returned as
 * stubs, and turning them into real views is left to the caller.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alrador.xiaoben.AppResources;

public final class DialogChatBillAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottomCenter;

  @NonNull
  public final AppCompatImageView ivCenterBg;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final AppCompatTextView tvAiHint;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Calling inflate on this stub removes it from the hierarchy and replaces it with its layout.
   * After that, the field still points at the detached stub, and the view returned by inflate is
   * the one to keep.
   */
  @NonNull
  public final ViewStub vsError;

  /**
   * Same rule as vsError: a ViewStub can be inflated once, and a second inflate call throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub vsSchedule;

  /**
   * Private; bind hands it thirteen references it has already checked, in the same order as the
   * fields.
   */
  private DialogChatBillAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBottomCenter, @NonNull AppCompatImageView ivCenterBg,
      @NonNull AppCompatImageView ivTopBg, @NonNull LinearLayout llButton, @NonNull NestedScrollView nsl,
      @NonNull AppCompatTextView tvAiHint, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue, @NonNull ViewStub vsError,
      @NonNull ViewStub vsSchedule) {
    this.rootView = rootView;
    this.ivBottomCenter = ivBottomCenter;
    this.ivCenterBg = ivCenterBg;
    this.ivTopBg = ivTopBg;
    this.llButton = llButton;
    this.nsl = nsl;
    this.tvAiHint = tvAiHint;
    this.tvClose = tvClose;
    this.tvFeedback = tvFeedback;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vsError = vsError;
    this.vsSchedule = vsSchedule;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBillAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely, so the root ends up detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBillAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, if any, shapes layout params and
    // the addView below attaches. That addView throws NullPointerException for a null parent when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_chat_bill_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBillAnalyzeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Thirteen lookups run top to bottom; when several views are absent, only the first in this
    // order is reported, for example iv_bottom_center ahead of vs_schedule.
    missingId: {
      id = AppResources.id.iv_bottom_center;
      AppCompatImageView ivBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCenter == null) {
        break missingId;
      }

      id = AppResources.id.iv_center_bg;
      AppCompatImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = AppResources.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = AppResources.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = AppResources.id.tv_ai_hint;
      AppCompatTextView tvAiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHint == null) {
        break missingId;
      }

      id = AppResources.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = AppResources.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = AppResources.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The stubs are looked up as ViewStub, so bind expects them not yet replaced by their
      // inflated layouts.
      id = AppResources.id.vs_error;
      ViewStub vsError = ViewBindings.findChildViewById(rootView, id);
      if (vsError == null) {
        break missingId;
      }

      id = AppResources.id.vs_schedule;
      ViewStub vsSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vsSchedule == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogChatBillAnalyzeBinding((ConstraintLayout) rootView, ivBottomCenter, ivCenterBg,
          ivTopBg, llButton, nsl, tvAiHint, tvClose, tvFeedback, tvShare, tvTitle, tvValue, vsError,
          vsSchedule);
    }
    // getResourceName renders the failed id as a package:type/entry name, which the message shows
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

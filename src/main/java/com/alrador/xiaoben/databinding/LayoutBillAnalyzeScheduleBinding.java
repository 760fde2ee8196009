/*
 * Binds a progress layout, inflated from layout_bill_analyze_schedule, with a loading image, a
 * progress bar and a description text under a ConstraintLayout root. The inflate overloads create
 * the hierarchy and hand it to bind. bind checks the three children in order and builds the
 * binding only when all of them exist, otherwise it throws with the missing view's resource name.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

public final class LayoutBillAnalyzeScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  private LayoutBillAnalyzeScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLoading, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillAnalyzeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillAnalyzeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment is done by the explicit addView below, so
    // the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.layout_bill_analyze_schedule, parent, false);
    // Passing true with a null parent fails at addView. The no-argument overload passes false to
    // stay clear of this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_loading, progressBar, tv_desc. Only the first absent one is
   * reported, because the block is left as soon as one is null.
   */
  @NonNull
  public static LayoutBillAnalyzeScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new LayoutBillAnalyzeScheduleBinding((ConstraintLayout) rootView, ivLoading,
          progressBar, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

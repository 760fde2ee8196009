/*
 * Holds typed references to the views of the fragment_analyze_evaluate layout, rooted at a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind resolves nine required
 * descendants in a fixed order, two of them as AlibabaTextView. It either returns a complete
 * instance or throws naming the first id it could not find.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AlibabaTextView;

public final class FragmentAnalyzeEvaluateBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Declared as AlibabaTextView, so the view with id tv_date must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AlibabaTextView tvDate;

  @NonNull
  public final AlibabaTextView tvEvaluateContent;

  @NonNull
  public final TextView tvLookAnalyzeSum;

  @NonNull
  public final TextView tvReview;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private FragmentAnalyzeEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLine, @NonNull ImageView ivMin, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop, @NonNull AlibabaTextView tvDate,
      @NonNull AlibabaTextView tvEvaluateContent, @NonNull TextView tvLookAnalyzeSum,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.ivMin = ivMin;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.tvDate = tvDate;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvLookAnalyzeSum = tvLookAnalyzeSum;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyzeEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyzeEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own top view. Attaching, when
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analyze_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyzeEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return with id naming that view; lookups after it never
    // run.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The generic lookup casts to AlibabaTextView on assignment, so a plain TextView with this
      // id throws ClassCastException rather than breaking out.
      AlibabaTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      AlibabaTextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_look_analyze_sum;
      TextView tvLookAnalyzeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAnalyzeSum == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after all nine lookups succeed.
      return new FragmentAnalyzeEvaluateBinding((RelativeLayout) rootView, ivBg, ivLine, ivMin,
          rlContent, rlTop, tvDate, tvEvaluateContent, tvLookAnalyzeSum, tvReview);
    }
    // For example, if only tv_review is absent, the first eight lookups succeed and the message
    // ends with id/tv_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

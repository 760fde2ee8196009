package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

/**
 * Views of activity_role_evaluate, the AI role rating screen.
 */
public final class ActivityRoleEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppEditText etFeedback;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvRoleFeedbackTitle;

  @NonNull
  public final TextView tvWords;

  private ActivityRoleEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull AppEditText etFeedback, @NonNull RatingBar ratingBar, @NonNull LayoutCommonTitleBinding titleBar, @NonNull TextView tvButton, @NonNull TextView tvRoleFeedbackTitle, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ratingBar = ratingBar;
    this.titleBar = titleBar;
    this.tvButton = tvButton;
    this.tvRoleFeedbackTitle = tvRoleFeedbackTitle;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_role_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.et_feedback;
      AppEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }
      id = AppResources.id.rb_evaluate;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = AppResources.id.top_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);
      id = AppResources.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }
      id = AppResources.id.tv_role_feedback_title;
      TextView tvRoleFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleFeedbackTitle == null) {
        break missingId;
      }
      id = AppResources.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      return new ActivityRoleEvaluateBinding((RelativeLayout) rootView, etFeedback, ratingBar, binding_titleBar, tvButton, tvRoleFeedbackTitle, tvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

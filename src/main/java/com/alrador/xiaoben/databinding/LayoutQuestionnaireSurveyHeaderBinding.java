/*
 * Wraps the layout_questionnaire_survey_header layout, a LinearLayout root holding one
 * AppCompatImageView and two AppCompatTextViews exposed as final fields. The inflate methods
 * create the view tree and pass its root to bind. bind looks up iv_icon, tv_figure_out and
 * tv_use_problem in that order and builds the binding only if all three exist; otherwise it throws
 * a NullPointerException naming the first id not found.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class LayoutQuestionnaireSurveyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvFigureOut;

  @NonNull
  public final AppCompatTextView tvUseProblem;

  private LayoutQuestionnaireSurveyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvFigureOut,
      @NonNull AppCompatTextView tvUseProblem) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFigureOut = tvFigureOut;
    this.tvUseProblem = tvUseProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionnaireSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionnaireSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so that the inflater returns
    // the header root and not the parent.
    View root = inflater.inflate(AppResources.layout.layout_questionnaire_survey_header, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionnaireSurveyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a missing tv_figure_out leaves the block with
    // id set to tv_figure_out, and tv_use_problem is not searched.
    missingId: {
      id = AppResources.id.iv_icon;
      // A view with this id that is not an AppCompatImageView makes the cast throw
      // ClassCastException.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_figure_out;
      AppCompatTextView tvFigureOut = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFigureOut == null) {
        break missingId;
      }

      id = AppResources.id.tv_use_problem;
      AppCompatTextView tvUseProblem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseProblem == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given another kind
      // of view.
      return new LayoutQuestionnaireSurveyHeaderBinding((LinearLayout) rootView, ivIcon,
          tvFigureOut, tvUseProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id is turned into its resource name so the message names the view rather than a
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

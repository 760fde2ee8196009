/*
 * Wraps the layout_questionnaire_survey_footer layout, a LinearLayout root with one AppEditText
 * and one AppCompatTextView exposed as final fields. The inflate methods produce the view tree and
 * hand its root to bind. bind checks et_suggest first and then tv_other, and throws a
 * NullPointerException naming whichever of them is missing first.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class LayoutQuestionnaireSurveyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppEditText etSuggest;

  @NonNull
  public final AppCompatTextView tvOther;

  private LayoutQuestionnaireSurveyFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppEditText etSuggest, @NonNull AppCompatTextView tvOther) {
    this.rootView = rootView;
    this.etSuggest = etSuggest;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionnaireSurveyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionnaireSurveyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false so that the returned view
    // is the footer root itself.
    View root = inflater.inflate(AppResources.layout.layout_questionnaire_survey_footer, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionnaireSurveyFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If et_suggest is missing, the block is left at once with id still set to et_suggest, so
    // tv_other is not checked.
    missingId: {
      id = AppResources.id.et_suggest;
      AppEditText etSuggest = (AppEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = AppResources.id.tv_other;
      AppCompatTextView tvOther = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root
      // class.
      return new LayoutQuestionnaireSurveyFooterBinding((LinearLayout) rootView, etSuggest, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the missing id, such as one ending in id/tv_other.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

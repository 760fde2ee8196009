/*
 * Binds the questionnaire survey layout from activity_questionnaire_survey, whose root is a
 * ConstraintLayout. bind first finds the include_bar view and binds it at once with
 * LayoutCommonTitleBinding, then checks rv_option and the two AppCompatTextView children in order.
 * Any absent id stops binding with a NullPointerException naming that id. inflate always ends by
 * calling bind on the new root.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

/**
 * Binds the questionnaire layout. The included title bar is held as its own
 * LayoutCommonTitleBinding in includeBar rather than as a plain view.
 */
public final class ActivityQuestionnaireSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout a;

  /**
   * Holds a nested binding, so the title bar's own views are reached through includeBar's fields
   * rather than by looking them up again.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeBar;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final AppCompatTextView tvConfirmUninstallation;

  @NonNull
  public final AppCompatTextView tvNoUninstallation;

  private ActivityQuestionnaireSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBinding includeBar, @NonNull RecyclerView rvOption,
      @NonNull AppCompatTextView tvConfirmUninstallation,
      @NonNull AppCompatTextView tvNoUninstallation) {
    this.a = rootView;
    this.includeBar = includeBar;
    this.rvOption = rvOption;
    this.tvConfirmUninstallation = tvConfirmUninstallation;
    this.tvNoUninstallation = tvNoUninstallation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.a;
  }

  @NonNull
  public static ActivityQuestionnaireSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.include_bar;
      // The include is found as a plain View because only its binding is kept; the View itself is
      // not stored in a field.
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      // This nested bind runs before rv_option and the other ids are checked, so its work on the
      // include's views happens first. If include_bar is missing, the break above skips it.
      LayoutCommonTitleBinding binding_includeBar = LayoutCommonTitleBinding.bind(includeBar);

      id = AppResources.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm_uninstallation;
      AppCompatTextView tvConfirmUninstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmUninstallation == null) {
        break missingId;
      }

      id = AppResources.id.tv_no_uninstallation;
      AppCompatTextView tvNoUninstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUninstallation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot's return type; any other view type
      // throws ClassCastException here.
      return new ActivityQuestionnaireSurveyBinding((ConstraintLayout) rootView, binding_includeBar,
          rvOption, tvConfirmUninstallation, tvNoUninstallation);
    }
    // id still holds the last lookup tried. For example, with tv_no_uninstallation absent, the
    // message names that id after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind needs. A true
    // attachToParent requires a non-null parent for addView below.
    View root = inflater.inflate(AppResources.layout.activity_questionnaire_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Hilt entry point installed in the activity component; injectQuestionnaireSurvey fills the
 * injected members of the given QuestionnaireSurveyActivity instance when called.
 */
package com.alrador.xiaoben.ui.activity.shortcut;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = QuestionnaireSurveyActivity.class)
public interface QuestionnaireSurveyInjector {
  void injectQuestionnaireSurvey(QuestionnaireSurveyActivity questionnaireSurveyActivity);
}

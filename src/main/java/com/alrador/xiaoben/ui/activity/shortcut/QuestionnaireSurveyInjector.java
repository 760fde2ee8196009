package com.alrador.xiaoben.ui.activity.shortcut;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

@InstallIn(A2.a_2.class)
@e_2
@a_2(topLevelClass = QuestionnaireSurveyActivity.class)
public interface QuestionnaireSurveyInjector {
  /**
   * Hilt_QuestionnaireSurveyActivity casts its component to this, so the component must implement
   * it.
   */
  void injectQuestionnaireSurvey(QuestionnaireSurveyActivity questionnaireSurveyActivity);
}

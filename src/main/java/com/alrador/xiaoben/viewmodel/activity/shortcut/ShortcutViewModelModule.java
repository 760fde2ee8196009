package com.alrador.xiaoben.viewmodel.activity.shortcut;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@I2.a_2(
    topLevelClass = QuestionnaireSurveyViewModel.class
)
public final class ShortcutViewModelModule {
  private ShortcutViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class ShortcutBindsModule {
    private ShortcutBindsModule() {
    }

    /**
     * Binds QuestionnaireSurveyViewModel into the HiltViewModelMap as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(QuestionnaireSurveyViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(QuestionnaireSurveyViewModel vm);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class ShortcutKeySetModule {
    private ShortcutKeySetModule() {
    }

    /**
     * Puts QuestionnaireSurveyViewModel's key into the key set. The value is always true.
     */
    @X2.d_2
    @X2.f_2(QuestionnaireSurveyViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }
}

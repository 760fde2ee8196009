/*
 * Registers QuestionnaireSurveyViewModel with Hilt through two nested Dagger modules.
 * ShortcutBindsModule, installed in ViewModelComponent, binds the concrete class into the
 * HiltViewModelMap of ViewModels under its class key. ShortcutKeySetModule, installed in
 * ActivityRetainedComponent, adds the same class key with the value true to the KeySet map. The
 * outer class has only a private constructor and keeps no state.
 */
package com.alrador.xiaoben.viewmodel.activity.shortcut;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = QuestionnaireSurveyViewModel.class
)
public final class ShortcutViewModelModule {
  private ShortcutViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ShortcutBindsModule {
    private ShortcutBindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(QuestionnaireSurveyViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(QuestionnaireSurveyViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ShortcutKeySetModule {
    private ShortcutKeySetModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(QuestionnaireSurveyViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }
}

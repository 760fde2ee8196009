/*
 * Builds a QuestionnaireSurveyViewModel from a QuestionnaireRepository and a DispatcherProvider,
 * each held as a Dagger provider. get resolves both providers at call time and passes the results
 * to newInstance. create and createFromProviders only wrap the providers. createFromProviders
 * first converts javax.inject providers with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.activity.shortcut;

import com.alrador.xiaoben.di.DispatcherProvider;
import repository.QuestionnaireRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortcutViewModelFactory implements Factory<QuestionnaireSurveyViewModel> {
  private final Provider<QuestionnaireRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ShortcutViewModelFactory(Provider<QuestionnaireRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No caching happens here: each call asks both providers again and constructs a new view model.
   * Whether the repository is shared therefore follows from its provider's scope.
   */
  @Override
  public QuestionnaireSurveyViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ShortcutViewModelFactory create(Provider<QuestionnaireRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ShortcutViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static ShortcutViewModelFactory createFromProviders(
      javax.inject.Provider<QuestionnaireRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new ShortcutViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static QuestionnaireSurveyViewModel newInstance(QuestionnaireRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new QuestionnaireSurveyViewModel(repository, dispatcherProvider);
  }
}

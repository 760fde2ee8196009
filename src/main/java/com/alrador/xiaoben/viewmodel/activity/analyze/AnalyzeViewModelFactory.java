/*
 * Builds AnalyzeChooseDateViewModel instances for the dependency graph. The factory holds one
 * provider for the AnalyzeRepository and one for the DispatcherProvider. Each get() pulls a value
 * from both and passes them to newInstance, which calls the constructor. create takes Dagger
 * providers as they are, while createFromProviders first adapts javax.inject providers. Every
 * get() yields a new view model, and whether the repository and dispatcher are shared depends on
 * the providers supplied.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.analyze.AnalyzeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyzeViewModelFactory implements Factory<AnalyzeChooseDateViewModel> {
  /**
   * Read on every get() rather than at construction, so the repository is resolved only when a
   * view model is built.
   */
  private final Provider<AnalyzeRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AnalyzeViewModelFactory(Provider<AnalyzeRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnalyzeChooseDateViewModel get() {
    // Arguments are resolved in parameter order: the repository first, then the dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AnalyzeViewModelFactory create(Provider<AnalyzeRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AnalyzeViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject.Provider as a Dagger Provider, so both creation paths end in the same
   * constructor.
   */
  public static AnalyzeViewModelFactory createFromProviders(
      javax.inject.Provider<AnalyzeRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AnalyzeViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any provider.
   */
  public static AnalyzeChooseDateViewModel newInstance(AnalyzeRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AnalyzeChooseDateViewModel(repository, dispatcherProvider);
  }
}

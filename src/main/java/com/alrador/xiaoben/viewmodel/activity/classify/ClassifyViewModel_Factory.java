/*
 * Builds ClassifyViewModel objects from a ClassifyRepository and a DispatcherProvider. The factory
 * keeps one provider for each. Each get() pulls a value from both and passes them to
 * newInstance(), which calls the constructor. create() and createFromProviders() are the static
 * ways to obtain a factory, and the second one first converts javax.inject providers.
 */
package com.alrador.xiaoben.viewmodel.activity.classify;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.classify.ClassifyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifyViewModel_Factory implements Factory<ClassifyViewModel> {
  /**
   * This provider is asked again on every get(), so whether repositories are shared between
   * ViewModels depends on how the provider is scoped.
   */
  private final Provider<ClassifyRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ClassifyViewModel_Factory(Provider<ClassifyRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClassifyViewModel get() {
    // Java evaluates the arguments left to right, so the repository is fetched before the
    // dispatcher provider. Their order matches the constructor's parameters.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClassifyViewModel_Factory create(
      Provider<ClassifyRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ClassifyViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Gives callers that hold javax.inject.Provider providers the same factory that create() builds, after
   * converting each argument.
   */
  public static ClassifyViewModel_Factory createFromProviders(
      javax.inject.Provider<ClassifyRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new ClassifyViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Constructs the ViewModel directly from ready objects, without any providers.
   */
  public static ClassifyViewModel newInstance(ClassifyRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ClassifyViewModel(repository, dispatcherProvider);
  }
}

/*
 * Builds AboutViewModel objects from a UserRepository and a DispatcherProvider. The constructor or
 * create keeps one provider for each, and get reads both and passes them to newInstance, which
 * calls the view model constructor in repository-then-dispatcher order.
 */
package com.alrador.xiaoben.viewmodel.activity.user;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserViewModelFactory implements Factory<AboutViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UserViewModelFactory(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static UserViewModelFactory create(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UserViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps the javax providers with Providers.asDaggerProvider, giving the same stored field types
   * as the create path.
   */
  public static UserViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new UserViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static AboutViewModel newInstance(UserRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AboutViewModel(repository, dispatcherProvider);
  }

  /**
   * Each call queries both providers again and returns a new AboutViewModel. This class keeps no
   * cached instance.
   */
  @Override
  public AboutViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}

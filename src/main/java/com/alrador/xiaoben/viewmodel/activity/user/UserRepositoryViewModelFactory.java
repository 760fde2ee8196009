/*
 * Builds UserInfoViewModel objects from a UserInfoRepository and a DispatcherProvider. The two
 * stored providers are read in get, and their results go to newInstance, which passes the
 * repository first and the dispatcher second to the view model constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.user;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.user.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryViewModelFactory implements Factory<UserInfoViewModel> {
  private final Provider<UserInfoRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UserRepositoryViewModelFactory(Provider<UserInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static UserRepositoryViewModelFactory create(
      Provider<UserInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UserRepositoryViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Converts each javax provider with Providers.asDaggerProvider so that this path fills the same
   * fields as create.
   */
  public static UserRepositoryViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<UserInfoRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new UserRepositoryViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so code holding the dependencies can build the view model without any provider
   * objects.
   */
  public static UserInfoViewModel newInstance(UserInfoRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new UserInfoViewModel(repository, dispatcherProvider);
  }

  /**
   * Both providers are queried on every call and a new UserInfoViewModel is returned. No instance
   * is cached in this class.
   */
  @Override
  public UserInfoViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}

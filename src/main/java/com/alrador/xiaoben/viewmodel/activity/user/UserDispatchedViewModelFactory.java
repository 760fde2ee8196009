/*
 * Builds LoginViewModel objects from a UserInfoRepository and a DispatcherProvider. The factory
 * keeps one provider for each, and get pulls fresh values from both and hands them to newInstance,
 * which calls the view model constructor with the repository first and the dispatcher second.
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
public final class UserDispatchedViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<UserInfoRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UserDispatchedViewModelFactory(Provider<UserInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static UserDispatchedViewModelFactory create(
      Provider<UserInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UserDispatchedViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Adapts javax providers through Providers.asDaggerProvider so this path stores the same field
   * types as create.
   */
  public static UserDispatchedViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<UserInfoRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new UserDispatchedViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static LoginViewModel newInstance(UserInfoRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new LoginViewModel(repository, dispatcherProvider);
  }

  /**
   * A new LoginViewModel comes back on every call. Nothing is cached here, so whether the
   * repository or dispatcher is shared depends only on what the providers return.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}

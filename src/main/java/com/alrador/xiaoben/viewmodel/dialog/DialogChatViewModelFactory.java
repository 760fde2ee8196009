/*
 * Builds BannerListViewModel instances for the dependency graph from two sources, one for
 * UserRepository and one for DispatcherProvider. The graph gets a factory from either create
 * overload and later calls get. Each get call pulls one value from each source and passes both to
 * newInstance, which runs the constructor. The static newInstance can also be called directly when
 * both dependencies are already at hand.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.injection.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogChatViewModelFactory implements Factory<BannerListViewModel> {
  /**
   * This is read again on every get call and the factory keeps no copy, so whether view models
   * share a repository depends only on this provider's own scoping.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DialogChatViewModelFactory(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BannerListViewModel get() {
    // A new BannerListViewModel is built on each call; providers are read in constructor-argument
    // order, repository first.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DialogChatViewModelFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DialogChatViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * For javax.inject providers: each is wrapped with Providers.asDaggerProvider so the constructor
   * receives the same Provider type as the other overload.
   */
  public static DialogChatViewModelFactory create(
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new DialogChatViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static BannerListViewModel newInstance(UserRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BannerListViewModel(repository, dispatcherProvider);
  }
}

/*
 * Builds ShareViewModel instances for the dependency graph from two sources, one for
 * ConfigRepository and one for DispatcherProvider. The graph gets a factory from either create
 * overload and later calls get. Each get call pulls one value from each source and hands both to
 * newInstance, which runs the ShareViewModel constructor. newInstance can also be called directly
 * when both dependencies already exist.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.injection.ConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogViewModelFactory implements Factory<ShareViewModel> {
  /**
   * Read again on every get call with no caching here, so sharing of the repository across view
   * models depends only on this provider's scoping.
   */
  private final Provider<ConfigRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DialogViewModelFactory(Provider<ConfigRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShareViewModel get() {
    // A new ShareViewModel is created per call, with the repository fetched before the dispatcher
    // source.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DialogViewModelFactory create(Provider<ConfigRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DialogViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * For javax.inject providers: Providers.asDaggerProvider wraps each one so the constructor sees
   * the same Provider type as the other overload.
   */
  public static DialogViewModelFactory create(
      javax.inject.Provider<ConfigRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new DialogViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ShareViewModel newInstance(ConfigRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ShareViewModel(repository, dispatcherProvider);
  }
}

/*
 * Supplies a PartViewModel by calling DatabaseModule.providePartViewModel with a PartRepository
 * and a DispatcherProvider, each pulled from its own provider. Both dependencies are resolved
 * inside get(), repository first. Nothing is cached, so the singleton scope noted on the class
 * depends on a wrapper around this factory.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.viewmodel.parts.PartViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.PartRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelPartFactory implements Factory<PartViewModel> {
  private final DatabaseModule module;

  private final Provider<PartRepository> repositoryProvider;

  /**
   * Despite its name, this field is a Provider of DispatcherProvider; calling get() on it yields
   * the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ViewModelPartFactory(DatabaseModule module, Provider<PartRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PartViewModel get() {
    // Each call resolves both providers and reruns the module method.
    return provideInstance(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelPartFactory create(DatabaseModule module,
      Provider<PartRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ViewModelPartFactory(module, repositoryProvider, dispatcherProvider);
  }

  public static ViewModelPartFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<PartRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Both javax providers are adapted separately before the shared constructor is used.
    return new ViewModelPartFactory(module, Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static PartViewModel provideInstance(DatabaseModule module, PartRepository repository,
      DispatcherProvider dispatcherProvider) {
    // A null view model from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePartViewModel(repository, dispatcherProvider));
  }
}

/*
 * Builds ActiveHintViewModel instances for Dagger from an ActiveRepository and a
 * DispatcherProvider. Both providers are kept from construction. Each get() asks both providers
 * for a value and forwards them to newInstance, which runs the constructor. create takes Dagger
 * providers directly, while createFromProviders wraps javax.inject providers first, so either
 * source works with the same factory.
 */
package com.alrador.xiaoben.viewmodel.activity.active;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.ActiveRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActiveChatViewModelFactory implements Factory<ActiveHintViewModel> {

    private final Provider<ActiveRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public ActiveChatViewModelFactory(Provider<ActiveRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ActiveChatViewModelFactory create(Provider<ActiveRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new ActiveChatViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static ActiveChatViewModelFactory createFromProviders(javax.inject.Provider<ActiveRepository> repositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        // Each javax.inject.Provider is wrapped by asDaggerProvider to match the Dagger Provider
        // type the constructor needs.
        return new ActiveChatViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    public static ActiveHintViewModel newInstance(ActiveRepository repository, DispatcherProvider dispatcherProvider) {
        return new ActiveHintViewModel(repository, dispatcherProvider);
    }

    @Override
    public ActiveHintViewModel get() {
        // Returns a new view model each time. The repository is obtained before the dispatcher,
        // since Java evaluates arguments left to right.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}

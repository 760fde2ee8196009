/*
 * Builds MainActivityViewModel instances for Dagger from a MainRepository and a
 * DispatcherProvider. Both providers are kept from construction. Each get() pulls one value from
 * each of them and hands the pair to newInstance, which calls the constructor. create accepts
 * Dagger providers as they are, while createFromProviders wraps javax.inject providers first, so
 * both kinds end up in the same fields.
 */
package com.alrador.xiaoben.viewmodel.activity;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainActivityViewModelFactory implements Factory<MainActivityViewModel> {

    private final Provider<MainRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public MainActivityViewModelFactory(Provider<MainRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MainActivityViewModelFactory create(Provider<MainRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new MainActivityViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static MainActivityViewModelFactory createFromProviders(javax.inject.Provider<MainRepository> repositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        // Providers.asDaggerProvider converts each javax.inject.Provider into the Dagger Provider
        // type that the constructor takes.
        return new MainActivityViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    public static MainActivityViewModel newInstance(MainRepository repository, DispatcherProvider dispatcherProvider) {
        return new MainActivityViewModel(repository, dispatcherProvider);
    }

    @Override
    public MainActivityViewModel get() {
        // A fresh view model is built per call. The repository is requested before the dispatcher,
        // following Java's left-to-right argument evaluation.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}

/*
 * Builds SplashViewModel instances for Dagger from an ActivityRepository and a DispatcherProvider.
 * The two providers are stored at construction. Each get() call asks both of them for a value and
 * passes the pair to newInstance, which runs the constructor. create takes Dagger providers
 * directly, while createFromProviders first wraps javax.inject providers, so either kind can feed
 * the same factory.
 */
package com.alrador.xiaoben.viewmodel.activity;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.ActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatSessionViewModelFactory implements Factory<SplashViewModel> {

    private final Provider<ActivityRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public ChatSessionViewModelFactory(Provider<ActivityRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ChatSessionViewModelFactory create(Provider<ActivityRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new ChatSessionViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static ChatSessionViewModelFactory createFromProviders(javax.inject.Provider<ActivityRepository> repositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        // asDaggerProvider adapts each javax.inject.Provider to Dagger's own Provider type, which
        // the constructor requires.
        return new ChatSessionViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    public static SplashViewModel newInstance(ActivityRepository repository, DispatcherProvider dispatcherProvider) {
        return new SplashViewModel(repository, dispatcherProvider);
    }

    @Override
    public SplashViewModel get() {
        // Every call yields a new view model. The repository is fetched before the dispatcher
        // because Java evaluates arguments left to right.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}

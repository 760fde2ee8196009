/*
 * Supplies ActivityService instances to Dagger by delegating to
 * ViewModelModule.provideActivityService. The factory holds the module plus providers for the
 * repository and the dispatcher. Each get() pulls values from both providers and passes them with
 * the module to the static provideService, which calls the module and rejects a null result. Both
 * create() and createFromProviders() reach the same constructor; the latter first adapts
 * javax.inject providers.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.viewmodel.service.ActivityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.factory.RepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityServiceFactory implements Factory<ActivityService> {
    private final ViewModelModule module;
    /**
     * Resolved again on every get(). The factory caches nothing, so whether instances are reused
     * depends on the provider passed in.
     */
    private final Provider<RepositoryImpl> repositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public ActivityServiceFactory(ViewModelModule module, Provider<RepositoryImpl> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ActivityServiceFactory create(ViewModelModule module, Provider<RepositoryImpl> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new ActivityServiceFactory(module, repositoryProvider, dispatcherProvider);
    }

    public static ActivityServiceFactory createFromProviders(ViewModelModule module, javax.inject.Provider<RepositoryImpl> repositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        // Wraps the javax.inject.Provider arguments into dagger Providers so the constructor receives
        // the same types as create().
        return new ActivityServiceFactory(module, Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    /**
     * Static, so a caller that already holds the module and resolved dependencies can build the
     * service without a factory. If the module returns null, checkNotNullFromProvides throws
     * instead of handing null to the graph.
     */
    public static ActivityService provideService(ViewModelModule instance, RepositoryImpl repository, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivityService(repository, dispatcherProvider));
    }

    @Override
    public ActivityService get() {
        return provideService(this.module, this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}

/*
 * Builds AutoBillViewModel instances for Dagger through ViewModelModule.provideAutoBillViewModel,
 * using an AutoBillRepository provider and a DispatcherProvider provider. get() resolves the
 * repository first and then the dispatcher, at call time. It forwards both, with the module, to
 * provideService, which fails if the module yields null. create() takes dagger providers directly,
 * while createFromProviders() adapts javax.inject ones first.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.viewmodel.service.AutoBillViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.factory.AutoBillRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoBillViewModelFactory implements Factory<AutoBillViewModel> {
    private final ViewModelModule module;
    /**
     * Nothing is cached here: each get() asks this provider again, so the provider's own scope
     * decides whether one repository is shared.
     */
    private final Provider<AutoBillRepository> repositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public AutoBillViewModelFactory(ViewModelModule module, Provider<AutoBillRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static AutoBillViewModelFactory create(ViewModelModule module, Provider<AutoBillRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new AutoBillViewModelFactory(module, repositoryProvider, dispatcherProvider);
    }

    public static AutoBillViewModelFactory createFromProviders(ViewModelModule module, javax.inject.Provider<AutoBillRepository> repositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        // Adapts the javax.inject.Provider arguments so that both creation paths end up holding
        // dagger Provider instances.
        return new AutoBillViewModelFactory(module, Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    /**
     * The module method runs on every call, and checkNotNullFromProvides turns a null return into
     * an exception at the point of provision.
     */
    public static AutoBillViewModel provideService(ViewModelModule instance, AutoBillRepository repository, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideAutoBillViewModel(repository, dispatcherProvider));
    }

    @Override
    public AutoBillViewModel get() {
        return provideService(this.module, this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}

/*
 * Builds FundingClassifyDetailsViewModel objects from a FundingOrderRepository and a
 * DispatcherProvider. The factory stores one provider for each dependency. Each get() fetches a
 * value from both and hands them to newInstance(), which calls the constructor. create() accepts
 * Dagger providers directly, while createFromProviders() converts javax.inject providers and then
 * builds the same factory, so either entry point yields identical behaviour.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.funding2.FundingOrderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundingTertiaryViewModel_Factory implements Factory<FundingClassifyDetailsViewModel> {
    /**
     * This provider is consulted on each get(), so whether FundingOrderRepository objects are
     * shared between ViewModels depends on its scope.
     */
    private final Provider<FundingOrderRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public FundingTertiaryViewModel_Factory(Provider<FundingOrderRepository> repositoryProvider,
                                            Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FundingClassifyDetailsViewModel get() {
        // Java evaluates the arguments left to right, so the repository is fetched before the
        // dispatcher provider, in the same order as the constructor's parameters.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static FundingTertiaryViewModel_Factory create(
            Provider<FundingOrderRepository> repositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new FundingTertiaryViewModel_Factory(repositoryProvider, dispatcherProvider);
    }

    /**
     * For callers holding javax.inject.Provider providers. Both arguments are converted, so the result matches a
     * factory from create().
     */
    public static FundingTertiaryViewModel_Factory createFromProviders(
            javax.inject.Provider<FundingOrderRepository> repositoryProvider,
            javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        return new FundingTertiaryViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    /**
     * Constructs the ViewModel directly, for callers that already hold both dependencies.
     */
    public static FundingClassifyDetailsViewModel newInstance(FundingOrderRepository repository,
                                DispatcherProvider dispatcherProvider) {
        return new FundingClassifyDetailsViewModel(repository, dispatcherProvider);
    }
}

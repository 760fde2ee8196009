/*
 * Builds FundingBillViewModel objects from a FundingRepository and a DispatcherProvider. The
 * factory keeps one provider for each. On every get() it fetches a value from both and passes them
 * to newInstance(), which calls the constructor. create() takes Dagger providers as they are,
 * while createFromProviders() converts javax.inject providers first and then builds the same kind
 * of factory.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.funding2.FundingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundingSecondaryViewModel_Factory implements Factory<FundingBillViewModel> {
    /**
     * This provider is asked again on each get(), so whether FundingRepository objects are shared
     * depends on how the provider is scoped.
     */
    private final Provider<FundingRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public FundingSecondaryViewModel_Factory(Provider<FundingRepository> repositoryProvider,
                                             Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FundingBillViewModel get() {
        // Java evaluates the arguments left to right, so the repository is fetched before the
        // dispatcher provider, matching the constructor's parameter order.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static FundingSecondaryViewModel_Factory create(
            Provider<FundingRepository> repositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new FundingSecondaryViewModel_Factory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Entry point for callers holding javax.inject.Provider providers. Both are converted, so the result equals
     * what create() returns.
     */
    public static FundingSecondaryViewModel_Factory createFromProviders(
            javax.inject.Provider<FundingRepository> repositoryProvider,
            javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        return new FundingSecondaryViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    /**
     * Constructs the ViewModel directly from ready dependencies, bypassing the providers.
     */
    public static FundingBillViewModel newInstance(FundingRepository repository,
                                DispatcherProvider dispatcherProvider) {
        return new FundingBillViewModel(repository, dispatcherProvider);
    }
}

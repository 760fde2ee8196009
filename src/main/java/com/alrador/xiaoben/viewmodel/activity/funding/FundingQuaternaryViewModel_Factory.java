/*
 * Builds FundingSettingViewModel objects from a RecordRepository and a DispatcherProvider. The
 * factory stores one provider for each dependency. Each get() fetches a value from both and hands
 * them to newInstance(), which calls the constructor. create() wraps providers that are already in
 * Dagger's type, while createFromProviders() converts javax.inject providers before building the
 * same factory.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.funding2.RecordRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundingQuaternaryViewModel_Factory implements Factory<FundingSettingViewModel> {
    /**
     * This provider is consulted on every get(), so whether the RecordRepository is shared or
     * fresh depends on its scope.
     */
    private final Provider<RecordRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public FundingQuaternaryViewModel_Factory(Provider<RecordRepository> repositoryProvider,
                                              Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FundingSettingViewModel get() {
        // Java evaluates the arguments left to right, so the repository is fetched before the
        // dispatcher provider, in the same order as the constructor's parameters.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static FundingQuaternaryViewModel_Factory create(
            Provider<RecordRepository> repositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new FundingQuaternaryViewModel_Factory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Accepts javax.inject.Provider providers and converts both, so callers with that type get the same factory
     * as create() builds.
     */
    public static FundingQuaternaryViewModel_Factory createFromProviders(
            javax.inject.Provider<RecordRepository> repositoryProvider,
            javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        return new FundingQuaternaryViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    /**
     * Constructs the ViewModel directly, for callers that already hold both dependencies and need
     * no providers.
     */
    public static FundingSettingViewModel newInstance(RecordRepository repository,
                                DispatcherProvider dispatcherProvider) {
        return new FundingSettingViewModel(repository, dispatcherProvider);
    }
}

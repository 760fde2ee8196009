/*
 * Builds FundingAchievementViewModel objects from a FundingAchievementRepository and a
 * DispatcherProvider. The factory keeps one provider for each. Every get() pulls a value from both
 * and passes them to newInstance(), which calls the constructor. create() uses Dagger providers as
 * given, while createFromProviders() converts javax.inject providers before building the same
 * factory.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.funding2.FundingAchievementRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundingViewModel_Factory implements Factory<FundingAchievementViewModel> {
    /**
     * This provider is asked again on every get(), so whether the repository is shared or fresh
     * depends on how the provider is scoped.
     */
    private final Provider<FundingAchievementRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public FundingViewModel_Factory(Provider<FundingAchievementRepository> repositoryProvider,
                                    Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FundingAchievementViewModel get() {
        // Java evaluates the arguments left to right, so the repository is fetched before the
        // dispatcher provider, matching the constructor's parameter order.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static FundingViewModel_Factory create(
            Provider<FundingAchievementRepository> repositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new FundingViewModel_Factory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Lets callers holding javax.inject.Provider providers get the same factory as create() by converting both
     * arguments first.
     */
    public static FundingViewModel_Factory createFromProviders(
            javax.inject.Provider<FundingAchievementRepository> repositoryProvider,
            javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        return new FundingViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    /**
     * Constructs the ViewModel directly from ready dependencies, without providers.
     */
    public static FundingAchievementViewModel newInstance(FundingAchievementRepository repository,
                                DispatcherProvider dispatcherProvider) {
        return new FundingAchievementViewModel(repository, dispatcherProvider);
    }
}

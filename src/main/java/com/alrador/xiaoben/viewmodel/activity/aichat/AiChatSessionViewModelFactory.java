/*
 * Builds AiChatSessionViewModel instances for Dagger from a RoleEvaluateRepository and a
 * DispatcherProvider. The two providers are stored at construction and are never replaced. Each
 * get() asks both of them for a value and passes the pair to newInstance, which runs the
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers. create accepts Dagger providers, while createFromProviders wraps javax.inject
 * providers first.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.aichat.RoleEvaluateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiChatSessionViewModelFactory implements Factory<AiChatSessionViewModel> {

    private final Provider<RoleEvaluateRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public AiChatSessionViewModelFactory(Provider<RoleEvaluateRepository> repositoryProvider,
                                         Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static AiChatSessionViewModelFactory create(Provider<RoleEvaluateRepository> repositoryProvider,
                                                       Provider<DispatcherProvider> dispatcherProvider) {
        return new AiChatSessionViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static AiChatSessionViewModelFactory createFromProviders(
            javax.inject.Provider<RoleEvaluateRepository> repositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        // asDaggerProvider adapts each javax.inject.Provider to the Dagger Provider type stored in
        // the fields.
        return new AiChatSessionViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    public static AiChatSessionViewModel newInstance(RoleEvaluateRepository repository,
                                                     DispatcherProvider dispatcherProvider) {
        return new AiChatSessionViewModel(repository, dispatcherProvider);
    }

    @Override
    public AiChatSessionViewModel get() {
        // Each call builds a new view model. The repository is requested before the dispatcher
        // because Java evaluates arguments left to right.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}

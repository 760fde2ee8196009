/*
 * Builds AiImageAnimationViewModel instances for Dagger from an AiChatRepository and a
 * DispatcherProvider. Both providers are held from construction onward. Each get() pulls one value
 * from each provider and hands them to newInstance, which calls the constructor. Callers that
 * already hold both dependencies can use newInstance without a factory. create takes Dagger
 * providers directly, while createFromProviders wraps javax.inject providers first.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.aichat.AiChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiChatViewModelFactory implements Factory<AiImageAnimationViewModel> {

    private final Provider<AiChatRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public AiChatViewModelFactory(Provider<AiChatRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static AiChatViewModelFactory create(Provider<AiChatRepository> repositoryProvider,
                                                Provider<DispatcherProvider> dispatcherProvider) {
        return new AiChatViewModelFactory(repositoryProvider, dispatcherProvider);
    }

    public static AiChatViewModelFactory createFromProviders(javax.inject.Provider<AiChatRepository> repositoryProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
        // Each javax.inject.Provider passes through asDaggerProvider so that it fits the Dagger
        // Provider type the constructor requires.
        return new AiChatViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    public static AiImageAnimationViewModel newInstance(AiChatRepository repository,
                                                        DispatcherProvider dispatcherProvider) {
        return new AiImageAnimationViewModel(repository, dispatcherProvider);
    }

    @Override
    public AiImageAnimationViewModel get() {
        // A new view model is made per call. The repository is fetched before the dispatcher, in
        // Java's left-to-right argument order.
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }
}

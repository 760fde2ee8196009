/*
 * Makes PaymentGuideOrderViewModel instances from a PaymentGuideOrderRepository provider and a
 * DispatcherProvider provider. get() draws a value from each provider and calls newInstance, which
 * invokes the constructor, so every call creates a fresh view model. The create overloads accept
 * either Dagger's Provider type or javax.inject providers, adapting the latter with
 * Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.fragment.paymentguide;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import paymentguiderepository.PaymentGuideOrderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGuideFlowViewModel_Factory implements Factory<PaymentGuideOrderViewModel> {
  private final Provider<PaymentGuideOrderRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PaymentGuideFlowViewModel_Factory(Provider<PaymentGuideOrderRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentGuideOrderViewModel get() {
    // Resolves the repository and then the dispatcher on every call. Whether those objects are
    // reused is decided by their bindings.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PaymentGuideFlowViewModel_Factory create(
      Provider<PaymentGuideOrderRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PaymentGuideFlowViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Adapter overload: both javax.inject providers are wrapped so the factory only ever holds
   * Dagger providers.
   */
  public static PaymentGuideFlowViewModel_Factory create(
      javax.inject.Provider<PaymentGuideOrderRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new PaymentGuideFlowViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static builder usable without a factory when both dependencies are already in hand.
   */
  public static PaymentGuideOrderViewModel newInstance(PaymentGuideOrderRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new PaymentGuideOrderViewModel(repository, dispatcherProvider);
  }
}

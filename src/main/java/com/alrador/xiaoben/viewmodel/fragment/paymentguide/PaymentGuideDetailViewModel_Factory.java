/*
 * Produces PaymentGuideInfoViewModel instances from a PaymentGuideInfoRepository provider and a
 * DispatcherProvider provider. get() fetches one value from each provider and calls newInstance,
 * which runs the constructor, so repeated calls give distinct view models. One create overload
 * takes Dagger's Provider type directly, and the other takes javax.inject providers and adapts
 * them before building the factory.
 */
package com.alrador.xiaoben.viewmodel.fragment.paymentguide;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import paymentguiderepository.PaymentGuideInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGuideDetailViewModel_Factory implements Factory<PaymentGuideInfoViewModel> {
  private final Provider<PaymentGuideInfoRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PaymentGuideDetailViewModel_Factory(Provider<PaymentGuideInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentGuideInfoViewModel get() {
    // The repository provider is queried first, then the dispatcher provider. No result is cached
    // here.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PaymentGuideDetailViewModel_Factory create(
      Provider<PaymentGuideInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PaymentGuideDetailViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Each javax.inject.Provider is converted with Providers.asDaggerProvider so both overloads end
   * at the same constructor.
   */
  public static PaymentGuideDetailViewModel_Factory create(
      javax.inject.Provider<PaymentGuideInfoRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new PaymentGuideDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static constructor call that needs no factory, for callers that already have both
   * dependencies.
   */
  public static PaymentGuideInfoViewModel newInstance(PaymentGuideInfoRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new PaymentGuideInfoViewModel(repository, dispatcherProvider);
  }
}

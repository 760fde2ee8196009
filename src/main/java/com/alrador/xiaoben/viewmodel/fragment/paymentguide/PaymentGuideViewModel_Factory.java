/*
 * Creates PaymentGuideStepViewModel instances from a PaymentGuideStepRepository provider and a
 * DispatcherProvider provider. get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor, so each call returns a new view model. The two create
 * overloads take Dagger's Provider type or javax.inject providers, and wrap the javax ones before
 * constructing the factory.
 */
package com.alrador.xiaoben.viewmodel.fragment.paymentguide;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import paymentguiderepository.PaymentGuideStepRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGuideViewModel_Factory implements Factory<PaymentGuideStepViewModel> {
  private final Provider<PaymentGuideStepRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PaymentGuideViewModel_Factory(Provider<PaymentGuideStepRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentGuideStepViewModel get() {
    // The repository is fetched first, then the dispatcher. This factory stores no result between
    // calls.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PaymentGuideViewModel_Factory create(
      Provider<PaymentGuideStepRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PaymentGuideViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so both overloads share one
   * constructor.
   */
  public static PaymentGuideViewModel_Factory create(
      javax.inject.Provider<PaymentGuideStepRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new PaymentGuideViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static path that builds the view model straight from its two dependencies, with no factory
   * needed.
   */
  public static PaymentGuideStepViewModel newInstance(PaymentGuideStepRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new PaymentGuideStepViewModel(repository, dispatcherProvider);
  }
}

/*
 * Supplies DataApiDataSource objects for Dagger. get() builds one with the no-argument constructor
 * and then writes its service field from the ApiService provider through ServiceMembersInjector.
 */
package com.alrador.xiaoben.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<DataApiDataSource> {
  private final Provider<ApiService> serviceProvider;

  public ServiceFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataApiDataSource get() {
    DataApiDataSource instance = newInstance();
    // The field is set only after construction, so an object obtained from newInstance() alone
    // still has no service set.
    ServiceMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static ServiceFactory create(Provider<ApiService> serviceProvider) {
    return new ServiceFactory(serviceProvider);
  }

  public static ServiceFactory createFromDelegate(
      javax.inject.Provider<ApiService> serviceProvider) {
    // Wraps a javax.inject provider in Dagger's own Provider type so that both kinds of provider
    // reach the same constructor.
    return new ServiceFactory(Providers.<ApiService>asDaggerProvider(serviceProvider));
  }

  public static DataApiDataSource newInstance() {
    return new DataApiDataSource();
  }
}

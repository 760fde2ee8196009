/*
 * Writes the service field of an existing DataApiDataSource. injectMembers fetches the value from
 * its provider on each call, while the static injectService stores a given ApiService directly.
 * ServiceFactory uses the static form right after construction.
 */
package com.alrador.xiaoben.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ServiceMembersInjector implements MembersInjector<DataApiDataSource> {
  private final Provider<ApiService> serviceProvider;

  public ServiceMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DataApiDataSource> create(Provider<ApiService> serviceProvider) {
    return new ServiceMembersInjector(serviceProvider);
  }

  public static MembersInjector<DataApiDataSource> createFromDelegate(
      javax.inject.Provider<ApiService> serviceProvider) {
    return new ServiceMembersInjector(Providers.<ApiService>asDaggerProvider(serviceProvider));
  }

  @Override
  public void injectMembers(DataApiDataSource instance) {
    // The provider is asked for an ApiService on every call. Whether the same instance is reused
    // therefore depends on how that provider is scoped.
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.alrador.xiaoben.api.DataApiDataSource.service")
  public static void injectService(DataApiDataSource instance, ApiService service) {
    // This is a plain field store with no null check, so a null service is stored as given.
    instance.service = service;
  }
}

/*
 * Injects an AppUsageRepository into AppUsageMonitorService's mAppUsageMonitorRepository field.
 * injectMembers pulls one value from the stored provider and hands it to the static setter. That
 * setter can also be called directly with a value the caller already holds.
 */
package com.alrador.xiaoben.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppUsageMonitorServiceMembersInjector implements dagger.MembersInjector<AppUsageMonitorService> {
  /**
   * Queried once per injectMembers call. Nothing checks for null, so a null from the provider is
   * written into the field as is.
   */
  private final Provider<app.repository.factory.AppUsageRepository> appUsageMonitorRepositoryProvider;

  public AppUsageMonitorServiceMembersInjector(
      Provider<app.repository.factory.AppUsageRepository> mAppUsageMonitorRepositoryProvider) {
    this.appUsageMonitorRepositoryProvider = mAppUsageMonitorRepositoryProvider;
  }

  public static dagger.MembersInjector<AppUsageMonitorService> create(
      Provider<app.repository.factory.AppUsageRepository> mAppUsageMonitorRepositoryProvider) {
    return new AppUsageMonitorServiceMembersInjector(mAppUsageMonitorRepositoryProvider);
  }

  public static dagger.MembersInjector<AppUsageMonitorService> create(
      javax.inject.Provider<app.repository.factory.AppUsageRepository> mAppUsageMonitorRepositoryProvider) {
    return new AppUsageMonitorServiceMembersInjector(Providers.asDaggerProvider(mAppUsageMonitorRepositoryProvider));
  }

  @Override
  public void injectMembers(AppUsageMonitorService instance) {
    injectMAppUsageMonitorRepository(instance, appUsageMonitorRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package. The annotation
   * records the exact field name this method assigns.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.service.AppUsageMonitorService.mAppUsageMonitorRepository")
  public static void injectMAppUsageMonitorRepository(AppUsageMonitorService instance,
      app.repository.factory.AppUsageRepository mAppUsageMonitorRepository) {
    instance.mAppUsageMonitorRepository = mAppUsageMonitorRepository;
  }
}

/*
 * Sets the two injected fields on an AppLockRepository2 that was constructed outside the factory.
 * injectMembers asks each provider for a value at call time and applies the values in order, first
 * through BaseRepository_MembersInjector and then through the static injectAppLockInfoDataSource.
 * ExternalAppLockSettingRepositoryFactory.get() shares that static setter and calls it after its
 * own construction step.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * Sets the injected fields on an AppLockRepository2 instance created outside this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class ExternalAppLockSettingRepositoryMembersInjector implements MembersInjector<AppLockRepository2> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider;

  /**
   * Keeps the providers unread; no value is fetched until injectMembers runs.
   */
  public ExternalAppLockSettingRepositoryMembersInjector(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.appLockInfoDataSourceProvider = appLockInfoDataSourceProvider;
  }

  public static MembersInjector<AppLockRepository2> create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    return new ExternalAppLockSettingRepositoryMembersInjector(dataApiDataSourceProvider, appLockInfoDataSourceProvider);
  }

  /**
   * Accepts javax.inject providers and adapts them with Providers.asDaggerProvider.
   */
  public static MembersInjector<AppLockRepository2> createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    return new ExternalAppLockSettingRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(appLockInfoDataSourceProvider));
  }

  /**
   * Writes straight to the field and overwrites any earlier value; null is stored without a check.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.applock.AppLockRepository2.appLockInfoDataSource")
  public static void injectAppLockInfoDataSource(AppLockRepository2 instance,
      com.alrador.xiaoben.source.datasource.EventDataSource appLockInfoDataSource) {
    instance.appLockInfoDataSource = appLockInfoDataSource;
  }

  @Override
  public void injectMembers(AppLockRepository2 instance) {
    // Each provider is called anew on every injection, so injecting the same instance twice
    // reassigns both values.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectAppLockInfoDataSource(instance, appLockInfoDataSourceProvider.get());
  }
}

/*
 * Produces AppLockRepository2 objects. get() builds one through the no-arg constructor in
 * newInstance() and passes the first provider's value to BaseRepository_MembersInjector. It then
 * stores the second provider's value with ExternalAppLockSettingRepositoryMembersInjector's static
 * setter. No instance is kept here, so every get() returns a new repository.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds an AppLockRepository2 through its no-arg constructor, then sets both
 * data-source fields.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalAppLockSettingRepositoryFactory implements Factory<AppLockRepository2> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider;

  /**
   * This provider is read once per get(), and its value ends up in the appLockInfoDataSource field
   * of the new repository.
   */
  private final Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider;

  public ExternalAppLockSettingRepositoryFactory(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.appLockInfoDataSourceProvider = appLockInfoDataSourceProvider;
  }

  public static ExternalAppLockSettingRepositoryFactory create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    return new ExternalAppLockSettingRepositoryFactory(dataApiDataSourceProvider, appLockInfoDataSourceProvider);
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider before building the factory,
   * so either provider type can be supplied.
   */
  public static ExternalAppLockSettingRepositoryFactory createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    return new ExternalAppLockSettingRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(appLockInfoDataSourceProvider));
  }

  /**
   * Only constructs the object; its fields stay unset until get() or a members injector fills
   * them.
   */
  public static AppLockRepository2 newInstance() {
    return new AppLockRepository2();
  }

  @Override
  public AppLockRepository2 get() {
    AppLockRepository2 instance = newInstance();
    // This follows the same order as injectMembers in the members injector: the
    // BaseRepository_MembersInjector setter first, then the subclass field.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    ExternalAppLockSettingRepositoryMembersInjector.injectAppLockInfoDataSource(instance, appLockInfoDataSourceProvider.get());
    return instance;
  }
}

/*
 * Creates AppLockRepository instances for the dependency graph: get() calls the no-arg constructor
 * through newInstance(), fills two injected fields from two providers, and returns the object.
 * Nothing is cached here, so every get() call returns a new, unshared repository. The second field
 * is written through ExternalAppListRepositoryMembersInjector's static setter, so both classes
 * depend on that one method.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds an AppLockRepository with a no-arg constructor, then sets both data sources as
 * fields.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalAppListRepositoryFactory implements Factory<AppLockRepository> {
  /**
   * Its value goes to BaseRepository_MembersInjector; the provider is read once per get() call.
   */
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider;

  public ExternalAppListRepositoryFactory(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.appLockInfoDataSourceProvider = appLockInfoDataSourceProvider;
  }

  public static ExternalAppListRepositoryFactory create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    return new ExternalAppListRepositoryFactory(dataApiDataSourceProvider, appLockInfoDataSourceProvider);
  }

  /**
   * Adapts javax.inject providers to Dagger's Provider type, so callers holding either kind get
   * the same factory.
   */
  public static ExternalAppListRepositoryFactory createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    return new ExternalAppListRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(appLockInfoDataSourceProvider));
  }

  public static AppLockRepository newInstance() {
    return new AppLockRepository();
  }

  @Override
  public AppLockRepository get() {
    // The BaseRepository_MembersInjector setter runs before the appLockInfoDataSource field is
    // set, the same order injectMembers uses in the members injector.
    AppLockRepository instance = newInstance();
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    ExternalAppListRepositoryMembersInjector.injectAppLockInfoDataSource(instance, appLockInfoDataSourceProvider.get());
    return instance;
  }
}

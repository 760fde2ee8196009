/*
 * Injects fields into an AppLockRepository that was built by some other path, using the same two
 * providers as the matching factory. injectMembers pulls a value from each provider at call time
 * and assigns them in a fixed order: first through BaseRepository_MembersInjector, then the
 * appLockInfoDataSource field. ExternalAppListRepositoryFactory also calls the static
 * injectAppLockInfoDataSource directly, so that method is the only place in these classes that
 * writes the field.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * Fills the injected fields of an AppLockRepository that was constructed elsewhere.
 */
@DaggerGenerated
@QualifierMetadata
public final class ExternalAppListRepositoryMembersInjector implements MembersInjector<AppLockRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider;

  public ExternalAppListRepositoryMembersInjector(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.appLockInfoDataSourceProvider = appLockInfoDataSourceProvider;
  }

  public static MembersInjector<AppLockRepository> create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    return new ExternalAppListRepositoryMembersInjector(dataApiDataSourceProvider, appLockInfoDataSourceProvider);
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so both provider kinds lead to
   * the same injector.
   */
  public static MembersInjector<AppLockRepository> createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.EventDataSource> appLockInfoDataSourceProvider) {
    return new ExternalAppListRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(appLockInfoDataSourceProvider));
  }

  /**
   * Assigns the field directly and replaces any value already there; a null argument is stored as
   * is.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.applock.AppLockRepository.appLockInfoDataSource")
  public static void injectAppLockInfoDataSource(AppLockRepository instance,
      com.alrador.xiaoben.source.datasource.EventDataSource appLockInfoDataSource) {
    instance.appLockInfoDataSource = appLockInfoDataSource;
  }

  @Override
  public void injectMembers(AppLockRepository instance) {
    // Each provider's get() is called on every injection, so repeated injections may set new
    // objects rather than reuse earlier ones.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectAppLockInfoDataSource(instance, appLockInfoDataSourceProvider.get());
  }
}

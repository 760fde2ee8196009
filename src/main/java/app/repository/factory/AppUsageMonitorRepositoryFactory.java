/*
 * Dagger factory that builds an AppUsageRepository and fills its three injected fields before
 * handing it out. get() creates the object through newInstance, then takes one value from each
 * stored provider and writes it. The DataApiDataSource goes through
 * BaseRepository_MembersInjector, then the EventDataSource and BillDataSource go through the
 * static setters of AppUsageMonitorRepositoryMembersInjector. Each get() builds a new repository
 * and calls every provider again, so the providers decide whether sources are shared.
 */
package app.repository.factory;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.EventDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppUsageMonitorRepositoryFactory
    implements Factory<AppUsageRepository> {
  /**
   * Read only in get(); the constructor stores the providers without calling them.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  /**
   * Supplies the EventDataSource that ends up in the repository's appLockInfoDataSource field.
   */
  private final Provider<EventDataSource> appLockInfoDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  /**
   * Providers are stored as given, with no null check; a null provider throws a
   * NullPointerException only when get() calls it.
   */
  public AppUsageMonitorRepositoryFactory(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<EventDataSource> appLockInfoDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider) {
    this.dataApiProvider = dataApiProvider;
    this.appLockInfoDataSourceProvider = appLockInfoDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
  }

  @Override
  public AppUsageRepository get() {
    // At this point the repository has none of the three fields this factory supplies; all three
    // setter calls below must run before it is returned.
    AppUsageRepository instance = newInstance();
    // The base-class field is written first, in the same order injectMembers uses, so both ways of
    // building the object end in the same state.
    BaseRepository_MembersInjector.injectDataApiDataSource(
        instance, dataApiProvider.get());
    AppUsageMonitorRepositoryMembersInjector.injectAppLockInfoDataSource(
        instance, appLockInfoDataSourceProvider.get());
    AppUsageMonitorRepositoryMembersInjector.injectBillDataSource(
        instance, billDataSourceProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; nothing is cached between calls.
   */
  public static AppUsageMonitorRepositoryFactory create(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<EventDataSource> appLockInfoDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider) {
    return new AppUsageMonitorRepositoryFactory(
        dataApiProvider, appLockInfoDataSourceProvider, billDataSourceProvider);
  }

  /**
   * Adapts javax.inject.Provider arguments with Providers.asDaggerProvider. Otherwise it is
   * the same as create.
   */
  public static AppUsageMonitorRepositoryFactory createProvider(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource>
          dataApiProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.EventDataSource>
          appLockInfoDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.BillDataSource>
          billDataSourceProvider) {
    return new AppUsageMonitorRepositoryFactory(
        Providers.asDaggerProvider(dataApiProvider),
        Providers.asDaggerProvider(appLockInfoDataSourceProvider),
        Providers.asDaggerProvider(billDataSourceProvider));
  }

  /**
   * Plain construction with no injection; get() uses it as its first step.
   */
  public static AppUsageRepository newInstance() {
    return new AppUsageRepository();
  }
}

/*
 * Dagger members injector that writes three fields into an AppUsageRepository that already exists.
 * injectMembers calls each stored provider once and writes the results in a fixed order. The
 * DataApiDataSource goes through BaseRepository_MembersInjector, then the event and bill sources
 * go through this class's own static setters. AppUsageMonitorRepositoryFactory.get calls the same
 * static setters after it constructs a repository, so both paths share one field-writing routine.
 */
package app.repository.factory;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.EventDataSource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AppUsageMonitorRepositoryMembersInjector
    implements MembersInjector<AppUsageRepository> {
  /**
   * Held without being called until injectMembers runs; each injection asks it for a value again.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<EventDataSource> appLockInfoDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  /**
   * The three arguments must come in this order; their type arguments differ, so swapping two is a
   * compile error.
   */
  public AppUsageMonitorRepositoryMembersInjector(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<EventDataSource> appLockInfoDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider) {
    this.dataApiProvider = dataApiProvider;
    this.appLockInfoDataSourceProvider = appLockInfoDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
  }

  /**
   * Calling this twice on the same instance pulls fresh values from all three providers and
   * overwrites all three fields.
   */
  @Override
  public void injectMembers(AppUsageRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(
        instance, dataApiProvider.get());
    // The setters are static, so the factory can call them without a MembersInjector instance,
    // just as this method does.
    injectAppLockInfoDataSource(instance, appLockInfoDataSourceProvider.get());
    injectBillDataSource(instance, billDataSourceProvider.get());
  }

  /**
   * Builds a new injector on every call and returns it as the MembersInjector interface type.
   */
  public static MembersInjector<AppUsageRepository> create(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<EventDataSource> appLockInfoDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider) {
    return new AppUsageMonitorRepositoryMembersInjector(
        dataApiProvider, appLockInfoDataSourceProvider, billDataSourceProvider);
  }

  /**
   * Same as create, but wraps javax.inject.Provider arguments with Providers.asDaggerProvider.
   */
  public static MembersInjector<AppUsageRepository> createProvider(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource>
          dataApiProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.EventDataSource>
          appLockInfoDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.BillDataSource>
          billDataSourceProvider) {
    return new AppUsageMonitorRepositoryMembersInjector(
        Providers.asDaggerProvider(dataApiProvider),
        Providers.asDaggerProvider(appLockInfoDataSourceProvider),
        Providers.asDaggerProvider(billDataSourceProvider));
  }

  /**
   * The setter writes the field directly, so appLockInfoDataSource must be reachable from this
   * package; the annotation records which field the setter writes.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.service.AppUsageMonitorRepository.appLockInfoDataSource")
  public static void injectAppLockInfoDataSource(
      AppUsageRepository instance, EventDataSource appLockInfoDataSource) {
    // Stores the argument as given, so a null from the provider ends up in the field.
    instance.appLockInfoDataSource = appLockInfoDataSource;
  }

  /**
   * Static like the setter above, and likewise called from both injectMembers and the factory's
   * get().
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.service.AppUsageMonitorRepository.billDataSource")
  public static void injectBillDataSource(
      AppUsageRepository instance, BillDataSource billDataSource) {
    instance.billDataSource = billDataSource;
  }
}

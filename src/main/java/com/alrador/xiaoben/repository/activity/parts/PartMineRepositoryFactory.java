/*
 * Builds a new PartMineRepository on every get and fills three fields: the data API source, a
 * PartUserDataSource and a PartDataSource. The providers come in through the constructor or
 * create, or through createProvider, which adapts javax.inject providers with
 * Providers.asDaggerProvider. newInstance only constructs, and get follows it with the three
 * setters. Two of those setters are static methods on PartMineRepositoryMembersInjector, so this
 * factory and that injector write the same fields the same way.
 */
package com.alrador.xiaoben.repository.activity.parts;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.PartDataSource;
import com.alrador.xiaoben.source.datasource.PartUserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartMineRepositoryFactory implements Factory<PartMineRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Its value is written to widgetUserDataSource.
   */
  private final Provider<PartUserDataSource> widgetUserDataSourceProvider;

  /**
   * Its value is written to widgetDesktopDataSource. Its type is PartDataSource, not the
   * PartDataSource2 used by the PartBaseRepository classes.
   */
  private final Provider<PartDataSource> widgetDesktopDataSourceProvider;

  public PartMineRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<PartUserDataSource> widgetUserDataSourceProvider,
      Provider<PartDataSource> widgetDesktopDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.widgetUserDataSourceProvider = widgetUserDataSourceProvider;
    this.widgetDesktopDataSourceProvider = widgetDesktopDataSourceProvider;
  }

  /**
   * The three parameter types differ, so passing them in the wrong order is a compile error, not a
   * silent swap.
   */
  public static PartMineRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<PartUserDataSource> widgetUserDataSourceProvider,
      Provider<PartDataSource> widgetDesktopDataSourceProvider) {
    return new PartMineRepositoryFactory(dataApiDataSourceProvider, widgetUserDataSourceProvider, widgetDesktopDataSourceProvider);
  }

  public static PartMineRepositoryFactory createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<PartUserDataSource> widgetUserDataSourceProvider,
      javax.inject.Provider<PartDataSource> widgetDesktopDataSourceProvider) {
    return new PartMineRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(widgetUserDataSourceProvider), Providers.asDaggerProvider(widgetDesktopDataSourceProvider));
  }

  /**
   * Returns a repository with all three fields unset.
   */
  public static PartMineRepository newInstance() {
    return new PartMineRepository();
  }

  @Override
  public PartMineRepository get() {
    // If a provider throws, get exits and this instance is never returned.
    PartMineRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // The user source is set before the desktop source, matching the order in
    // PartMineRepositoryMembersInjector.injectMembers.
    PartMineRepositoryMembersInjector.injectWidgetUserDataSource(instance, widgetUserDataSourceProvider.get());
    PartMineRepositoryMembersInjector.injectWidgetDesktopDataSource(instance, widgetDesktopDataSourceProvider.get());
    return instance;
  }
}

/*
 * Turns two stored providers into ready PartBaseRepository objects. The factory itself is built by
 * create from Dagger providers or by createProvider from adapted javax.inject providers. Setting
 * the fields is delegated: the base source goes through BaseRepository_MembersInjector, and the
 * other source through PartMainRepositoryMembersInjector's static setter, so that field is written
 * by a single method.
 */
package com.alrador.xiaoben.repository.activity.parts;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.PartDataSource2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() builds a new PartBaseRepository and sets two fields: the data API source and the
 * PartDataSource2 held in widgetBaseDataSource.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartMainRepositoryFactory implements Factory<PartBaseRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Supplies the PartDataSource2 that ends up in widgetBaseDataSource.
   */
  private final Provider<PartDataSource2> widgetBaseDataSourceProvider;

  public PartMainRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<PartDataSource2> widgetBaseDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.widgetBaseDataSourceProvider = widgetBaseDataSourceProvider;
  }

  public static PartMainRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<PartDataSource2> widgetBaseDataSourceProvider) {
    return new PartMainRepositoryFactory(dataApiDataSourceProvider, widgetBaseDataSourceProvider);
  }

  public static PartMainRepositoryFactory createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<PartDataSource2> widgetBaseDataSourceProvider) {
    return new PartMainRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(widgetBaseDataSourceProvider));
  }

  /**
   * Leaves both fields unset; only get fills them.
   */
  public static PartBaseRepository newInstance() {
    return new PartBaseRepository();
  }

  @Override
  public PartBaseRepository get() {
    // If either provider throws, get exits and the new instance is discarded.
    PartBaseRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // Reuses PartMainRepositoryMembersInjector's static setter, which assigns widgetBaseDataSource
    // directly.
    PartMainRepositoryMembersInjector.injectWidgetBaseDataSource(instance, widgetBaseDataSourceProvider.get());
    return instance;
  }
}

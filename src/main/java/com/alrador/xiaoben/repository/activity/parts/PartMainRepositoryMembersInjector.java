/*
 * Sets the data API source and widgetBaseDataSource on a PartBaseRepository supplied by the
 * caller, fetching each value from its provider at call time. Its static
 * injectWidgetBaseDataSource is also the setter that PartMainRepositoryFactory.get calls, so that
 * field is assigned in only one method.
 */
package com.alrador.xiaoben.repository.activity.parts;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.PartDataSource2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * Fills the two injectable fields of an existing PartBaseRepository, without creating or keeping
 * one.
 */
@DaggerGenerated
@QualifierMetadata
public final class PartMainRepositoryMembersInjector implements MembersInjector<PartBaseRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<PartDataSource2> widgetBaseDataSourceProvider;

  /**
   * No null check is made; a null provider fails only inside injectMembers.
   */
  public PartMainRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<PartDataSource2> widgetBaseDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.widgetBaseDataSourceProvider = widgetBaseDataSourceProvider;
  }

  public static MembersInjector<PartBaseRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<PartDataSource2> widgetBaseDataSourceProvider) {
    return new PartMainRepositoryMembersInjector(dataApiDataSourceProvider, widgetBaseDataSourceProvider);
  }

  /**
   * Adapts both javax.inject providers with Providers.asDaggerProvider so the stored fields share
   * one type.
   */
  public static MembersInjector<PartBaseRepository> createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<PartDataSource2> widgetBaseDataSourceProvider) {
    return new PartMainRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(widgetBaseDataSourceProvider));
  }

  /**
   * The base data API source is set first, then the widget source. If the first provider throws,
   * the widget field is left untouched by this call.
   */
  @Override
  public void injectMembers(PartBaseRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectWidgetBaseDataSource(instance, widgetBaseDataSourceProvider.get());
  }

  /**
   * InjectedFieldSignature names the field this setter writes. The plain assignment compiles
   * because the field is visible from this package, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.parts.PartBaseRepository.widgetBaseDataSource")
  public static void injectWidgetBaseDataSource(PartBaseRepository instance,
      PartDataSource2 widgetBaseDataSource) {
    instance.widgetBaseDataSource = widgetBaseDataSource;
  }
}

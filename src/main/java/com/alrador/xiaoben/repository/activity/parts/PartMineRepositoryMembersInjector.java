/*
 * Fills the three injectable fields of a PartMineRepository built elsewhere. The data API source
 * goes through BaseRepository_MembersInjector, and the user and desktop part sources go through
 * this class's own static setters. Those setters are public and static, so
 * PartMineRepositoryFactory.get can call them without an injector instance. Provider values are
 * fetched on each injectMembers call, so reusing one injector on several repositories asks the
 * providers again each time.
 */
package com.alrador.xiaoben.repository.activity.parts;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.PartDataSource;
import com.alrador.xiaoben.source.datasource.PartUserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class PartMineRepositoryMembersInjector implements MembersInjector<PartMineRepository> {
  /**
   * Kept as a provider so the value is fetched per injectMembers call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<PartUserDataSource> widgetUserDataSourceProvider;

  private final Provider<PartDataSource> widgetDesktopDataSourceProvider;

  /**
   * The three providers are stored as given; a null one fails with a NullPointerException only
   * when injectMembers calls get on it.
   */
  public PartMineRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<PartUserDataSource> widgetUserDataSourceProvider,
      Provider<PartDataSource> widgetDesktopDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.widgetUserDataSourceProvider = widgetUserDataSourceProvider;
    this.widgetDesktopDataSourceProvider = widgetDesktopDataSourceProvider;
  }

  public static MembersInjector<PartMineRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<PartUserDataSource> widgetUserDataSourceProvider,
      Provider<PartDataSource> widgetDesktopDataSourceProvider) {
    return new PartMineRepositoryMembersInjector(dataApiDataSourceProvider, widgetUserDataSourceProvider, widgetDesktopDataSourceProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, so both entry points yield
   * the same stored provider type.
   */
  public static MembersInjector<PartMineRepository> createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<PartUserDataSource> widgetUserDataSourceProvider,
      javax.inject.Provider<PartDataSource> widgetDesktopDataSourceProvider) {
    return new PartMineRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(widgetUserDataSourceProvider), Providers.asDaggerProvider(widgetDesktopDataSourceProvider));
  }

  /**
   * The order is the base source, then user, then desktop. A provider that throws leaves every
   * later field unset by this call.
   */
  @Override
  public void injectMembers(PartMineRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectWidgetUserDataSource(instance, widgetUserDataSourceProvider.get());
    injectWidgetDesktopDataSource(instance, widgetDesktopDataSourceProvider.get());
  }

  /**
   * Writes widgetDesktopDataSource directly with no check, so a null argument is stored as given.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.parts.PartMineRepository.widgetDesktopDataSource")
  public static void injectWidgetDesktopDataSource(PartMineRepository instance,
      PartDataSource widgetDesktopDataSource) {
    instance.widgetDesktopDataSource = widgetDesktopDataSource;
  }

  /**
   * This setter is declared after the desktop setter but runs before it, both in injectMembers and
   * in PartMineRepositoryFactory.get. Like that setter, it stores its argument without a check.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.parts.PartMineRepository.widgetUserDataSource")
  public static void injectWidgetUserDataSource(PartMineRepository instance,
      PartUserDataSource widgetUserDataSource) {
    instance.widgetUserDataSource = widgetUserDataSource;
  }
}

/*
 * Builds StartDayRepository objects for Dagger: get() makes a bare instance with newInstance() and
 * then sets eight data sources on it. It uses the same static injector methods as the book dialog
 * repositories. The providers are stored once in final fields and each is read exactly once per
 * get(), so every call yields a new repository and eight fresh provider lookups. create() keeps
 * Dagger providers as passed, whereas createProvider() wraps javax.inject providers with
 * Providers.asDaggerProvider. StartDayRepository is referenced without an import, so it lives in
 * this package.
 */
package com.alrador.xiaoben.repository.dialog.book;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.BookRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookExportDialogRepositoryFactory implements Factory<StartDayRepository> {
  /**
   * Provider of the DataApiDataSource set through the BaseRepository injector; it is stored here
   * and only read inside get().
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Typed as a ClassifyDataSource provider though named for categories; it feeds
   * injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Provides a RichesDataSource that ends up in the field set by injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Assigns the eight providers and does nothing else; a null provider is not caught here and only
   * fails when get() calls it.
   */
  public BookExportDialogRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
                                                 Provider<RoleDataSource> roleDataSourceProvider,
                                                 Provider<ClassifyDataSource> categoryDataSourceProvider,
                                                 Provider<FundingDataSource> fundingDataSourceProvider,
                                                 Provider<BillDataSource> billDataSourceProvider,
                                                 Provider<ChatDataSource> chatDataSourceProvider,
                                                 Provider<RichesDataSource> assetsDataSourceProvider,
                                                 Provider<BookDataSource> bookDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.bookDataSourceProvider = bookDataSourceProvider;
  }

  /**
   * Each call creates a new StartDayRepository and then injects into it; three calls mean three
   * objects and twenty-four provider lookups.
   */
  @Override
  public StartDayRepository get() {
    // Construction must come first because every injector method below receives this instance as
    // its target.
    StartDayRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // The bill, chat and assets sources all go through the BillRepository injector, in that order.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // The book data source is injected last; an exception from any provider stops get() before the
    // instance is returned.
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
    return instance;
  }

  /**
   * Passes the Dagger providers straight to the constructor.
   */
  public static BookExportDialogRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new BookExportDialogRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  /**
   * Wraps every javax.inject.Provider with Providers.asDaggerProvider so that it fits the
   * constructor's Dagger Provider parameters.
   */
  public static BookExportDialogRepositoryFactory createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new BookExportDialogRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }

  /**
   * Returns a StartDayRepository made by its no-argument constructor, with no data sources set
   * yet.
   */
  public static StartDayRepository newInstance() {
    return new StartDayRepository();
  }
}

/*
 * Supplies Dagger with BookDialogRepository objects: get() builds a bare instance through
 * newInstance() and then fills its eight data-source fields. It does this by calling static
 * injector methods, taking one value from each stored provider. The providers are fixed in final
 * fields when the factory is built and are not touched until get() runs, so building the factory
 * creates no data sources. create() accepts Dagger providers directly, while createProvider()
 * first adapts javax.inject providers with Providers.asDaggerProvider. Every get() returns a new
 * object, and the field-setting order matches the one in
 * BookDialogRepositoryMembersInjector.injectMembers.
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
public final class BookDialogRepositoryFactory implements Factory<BookDialogRepository> {
  /**
   * Each provider is asked once per get(), so two calls to get() make sixteen lookups in all;
   * whether they hand back shared or fresh data sources depends on how each type is bound.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Holds a ClassifyDataSource provider even though the field is named for categories; its value
   * goes to injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Holds a RichesDataSource provider whose value is set through injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Only stores the providers; none is null-checked here, so a null argument surfaces as a
   * NullPointerException the first time get() dereferences it.
   */
  public BookDialogRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
   * Creates the repository first and injects afterwards, because each injector method takes an
   * existing instance to write into.
   */
  @Override
  public BookDialogRepository get() {
    BookDialogRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // The BillRepository injector also sets the chat and assets data sources, so three consecutive
    // calls go through it.
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // The book data source is set last; if any earlier provider throws, get() fails before this
    // point and no partly filled repository is returned.
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers as given, without adapting them.
   */
  public static BookDialogRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new BookDialogRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  /**
   * Converts each javax.inject.Provider into Dagger's Provider type with
   * Providers.asDaggerProvider, so both kinds of caller reach the same constructor.
   */
  public static BookDialogRepositoryFactory createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new BookDialogRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }

  /**
   * Calls the no-argument constructor only; the returned object has none of its data sources set
   * until injector methods run on it.
   */
  public static BookDialogRepository newInstance() {
    return new BookDialogRepository();
  }
}

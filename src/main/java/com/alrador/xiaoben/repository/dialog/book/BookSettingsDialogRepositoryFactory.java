/*
 * Supplies BookSettingsDialogRepository objects to Dagger by pairing construction with field
 * injection. get() calls newInstance() for a bare object, then passes it and one value from each
 * of eight stored providers to the static injector methods for those fields. Providers are kept in
 * final fields from construction onward and are never called before get(), so creating the factory
 * does no data-source work. create() takes Dagger providers unchanged, and createProvider() first
 * adapts javax.inject providers through Providers.asDaggerProvider. Each get() returns a separate
 * repository, filled in the same order that
 * BookSettingsDialogRepositoryMembersInjector.injectMembers uses.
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
public final class BookSettingsDialogRepositoryFactory implements Factory<BookSettingsDialogRepository> {
  /**
   * Source of the DataApiDataSource given to the BaseRepository injector; it is read once per
   * get().
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * A ClassifyDataSource provider under a category-based name; its value goes to
   * injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Yields a RichesDataSource that is set through injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Just records the providers; no argument is checked for null, so a missing provider shows up
   * only as a NullPointerException inside get().
   */
  public BookSettingsDialogRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
   * Builds a fresh repository before injecting because each injector call needs the target object;
   * two calls give two distinct repositories and sixteen provider lookups.
   */
  @Override
  public BookSettingsDialogRepository get() {
    BookSettingsDialogRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // The role data source follows the data API source, matching the fixed order shared with the
    // members injector.
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // The BillRepository injector is used for three fields in a row: the bill, chat and assets
    // data sources.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // The book data source comes last; if any provider throws earlier, get() ends there and
    // returns nothing.
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
    return instance;
  }

  /**
   * Forwards the Dagger providers to the constructor without changes.
   */
  public static BookSettingsDialogRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new BookSettingsDialogRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider, letting callers that hold
   * javax.inject providers reach the same constructor.
   */
  public static BookSettingsDialogRepositoryFactory createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new BookSettingsDialogRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }

  /**
   * Uses only the no-argument constructor; the returned object holds no data sources until the
   * injector methods have run on it.
   */
  public static BookSettingsDialogRepository newInstance() {
    return new BookSettingsDialogRepository();
  }
}

/*
 * Fills the eight data-source fields of a BookDialogRepository that already exists, rather than
 * creating one. injectMembers reads one value from each stored provider and passes it, with the
 * instance, to the static injector method for that field. It sets the same fields in the same
 * order as BookDialogRepositoryFactory.get(), so both paths leave an instance in the same state.
 * The providers live in final fields set once in the constructor; create() takes Dagger providers
 * as they are and createProvider() adapts javax.inject ones first. Calling injectMembers again
 * repeats all eight provider lookups and injector calls on the same object.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookDialogRepositoryMembersInjector implements MembersInjector<BookDialogRepository> {
  /**
   * Provider for the DataApiDataSource handed to the BaseRepository injector; like the others it
   * is read only inside injectMembers.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * The field name speaks of categories, but its type is a ClassifyDataSource provider, passed on
   * to injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Supplies a RichesDataSource, set on the instance through injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Keeps the providers without calling them, so no data source is requested until injectMembers
   * is invoked.
   */
  public BookDialogRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
   * Takes the instance from the caller, so it can work on an object from
   * BookDialogRepositoryFactory.newInstance(); a null instance is handed straight to the first
   * injector method.
   */
  @Override
  public void injectMembers(BookDialogRepository instance) {
    // The data API source goes in first, ahead of the role, classify, funding, bill, chat, assets
    // and book sources, in one fixed order.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // Three consecutive calls share the BillRepository injector, which covers the bill, chat and
    // assets data sources.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
  }

  /**
   * Declares its return as the MembersInjector interface, hiding the concrete class from callers.
   */
  public static MembersInjector<BookDialogRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new BookDialogRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider before building the
   * injector, so both provider kinds reach the same constructor.
   */
  public static MembersInjector<BookDialogRepository> createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new BookDialogRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }
}

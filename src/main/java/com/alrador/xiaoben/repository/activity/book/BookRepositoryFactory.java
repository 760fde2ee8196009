/*
 * Produces BookCreateRepository objects: it makes an empty instance, then passes it eight data
 * sources through static member-injection helpers. Construction only keeps the eight providers, so
 * no data source is looked up before get(). Every get() creates a distinct repository and pulls
 * one value from each provider in a fixed order, beginning with the data API source and ending
 * with the book source. BookRepositoryMembersInjector runs the identical sequence on an instance
 * supplied by its caller.
 */
package com.alrador.xiaoben.repository.activity.book;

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

/**
 * Its only state is the eight final provider references, so repeated get() calls do not interfere
 * with each other.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookRepositoryFactory implements Factory<BookCreateRepository> {
  /**
   * Consulted first in get(), and its value goes to BaseRepository_MembersInjector.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Gives a ClassifyDataSource that get() forwards through injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Gives a RichesDataSource that get() forwards through injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Consulted last in get(), for the book data source.
   */
  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Assigns the providers without checking them, so a null one is only detected as a
   * NullPointerException inside get().
   */
  public BookRepositoryFactory(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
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
   * Static equivalent of the constructor for callers that already hold dagger.internal.Provider
   * values.
   */
  public static BookRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new BookRepositoryFactory(
        dataApiDataSourceProvider,
        roleDataSourceProvider,
        categoryDataSourceProvider,
        fundingDataSourceProvider,
        billDataSourceProvider,
        chatDataSourceProvider,
        assetsDataSourceProvider,
        bookDataSourceProvider);
  }

  /**
   * Adapts javax.inject.Provider arguments through Providers.asDaggerProvider, then delegates to
   * the constructor in the same parameter order.
   */
  public static BookRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new BookRepositoryFactory(
        Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider),
        Providers.asDaggerProvider(categoryDataSourceProvider),
        Providers.asDaggerProvider(fundingDataSourceProvider),
        Providers.asDaggerProvider(billDataSourceProvider),
        Providers.asDaggerProvider(chatDataSourceProvider),
        Providers.asDaggerProvider(assetsDataSourceProvider),
        Providers.asDaggerProvider(bookDataSourceProvider));
  }

  /**
   * Hands back a BookCreateRepository with none of the eight sources supplied, so using it
   * directly leaves those members to the caller.
   */
  public static BookCreateRepository newInstance() {
    return new BookCreateRepository();
  }

  /**
   * Starts each call from newInstance(), so no repository object is shared between results of this
   * factory.
   */
  @Override
  public BookCreateRepository get() {
    BookCreateRepository instance = newInstance();
    // Values are pulled one at a time right before their helper, so an exception from any provider
    // stops the wiring and no instance is returned.
    BaseRepository_MembersInjector.injectDataApiDataSource(
        instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(
        instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(
        instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(
        instance, fundingDataSourceProvider.get());
    // BillRepository_MembersInjector receives the bill, chat and assets sources in three calls in
    // a row.
    BillRepository_MembersInjector.injectBillDataSource(
        instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(
        instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(
        instance, assetsDataSourceProvider.get());
    BookRepository_MembersInjector.injectBookDataSource(
        instance, bookDataSourceProvider.get());
    // Reached only once all eight helpers have run.
    return instance;
  }
}

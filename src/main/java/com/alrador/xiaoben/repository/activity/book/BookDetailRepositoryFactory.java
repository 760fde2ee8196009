/*
 * Supplies BookDetailRepository objects by constructing a bare instance and then pushing eight
 * data sources into it through static member-injection helpers. Eight providers are captured once
 * at construction and are not queried until get() runs, so building the factory resolves nothing.
 * Each get() call builds a fresh repository and asks every provider for a value exactly once, in a
 * fixed order from the data API source through the book source. Two static entry points build the
 * factory: one takes dagger.internal.Provider values directly, and the other adapts
 * javax.inject.Provider values first.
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
 * Holds nothing but the eight final provider references, so one factory can serve any number of
 * get() calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookDetailRepositoryFactory implements Factory<BookDetailRepository> {
  /**
   * Feeds the DataApiDataSource member and is the first provider read in get().
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Provides the ClassifyDataSource that get() passes to injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Provides the RichesDataSource that get() passes to injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Only stores the providers and makes no null check, so a null provider surfaces as a
   * NullPointerException at the first get() rather than here.
   */
  public BookDetailRepositoryFactory(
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

  public static BookDetailRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new BookDetailRepositoryFactory(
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
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider so that callers holding that
   * interface build the same factory; the arguments keep the constructor's order.
   */
  public static BookDetailRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new BookDetailRepositoryFactory(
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
   * Returns a repository that has not been given any of the eight data sources; only get()
   * supplies them.
   */
  public static BookDetailRepository newInstance() {
    return new BookDetailRepository();
  }

  /**
   * Creates a new instance on every call, so this factory itself never hands the same repository
   * out twice.
   */
  @Override
  public BookDetailRepository get() {
    BookDetailRepository instance = newInstance();
    // Each provider's get() runs just before its helper, so if any provider throws, the partly
    // filled instance is dropped and nothing is returned.
    BaseRepository_MembersInjector.injectDataApiDataSource(
        instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(
        instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(
        instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(
        instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(
        instance, billDataSourceProvider.get());
    // The bill, chat and assets sources are all set through BillRepository_MembersInjector
    // helpers.
    BillRepository_MembersInjector.injectChatDataSource(
        instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(
        instance, assetsDataSourceProvider.get());
    BookRepository_MembersInjector.injectBookDataSource(
        instance, bookDataSourceProvider.get());
    // By this point all eight members have been handed over, in the order the provider fields are
    // declared.
    return instance;
  }
}

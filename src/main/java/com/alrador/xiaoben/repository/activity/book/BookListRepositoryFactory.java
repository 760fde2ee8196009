/*
 * Builds BookEditRepository objects by creating an empty instance and then handing it eight data
 * sources through static member-injection helpers. The constructor only records eight providers,
 * and nothing is fetched from them until get() is called. Every get() produces a separate
 * repository and reads each provider once, walking from the data API source to the book source in
 * declaration order. The same wiring sequence appears in BookListRepositoryMembersInjector, which
 * applies it to an instance it is given rather than to one it makes.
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
 * Keeps no mutable state; the eight final provider references are all it holds between get()
 * calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookListRepositoryFactory implements Factory<BookEditRepository> {
  /**
   * First provider read in get(); its value goes to BaseRepository_MembersInjector.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Supplies a ClassifyDataSource, which is passed on through injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Supplies a RichesDataSource, which is passed on through injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Last provider read in get(), for the book data source.
   */
  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Stores references only; a null provider is accepted here and fails with a NullPointerException
   * once get() reaches it.
   */
  public BookListRepositoryFactory(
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
   * Static entry point equivalent to the constructor, taking the dagger.internal.Provider form
   * directly.
   */
  public static BookListRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new BookListRepositoryFactory(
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
   * Converts each javax.inject.Provider with Providers.asDaggerProvider before construction, so
   * callers on that interface reach the same factory.
   */
  public static BookListRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new BookListRepositoryFactory(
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
   * Gives a BookEditRepository with none of the eight sources supplied; get() or the matching
   * members injector must fill them.
   */
  public static BookEditRepository newInstance() {
    return new BookEditRepository();
  }

  /**
   * Never reuses an instance, because each call starts again from newInstance().
   */
  @Override
  public BookEditRepository get() {
    BookEditRepository instance = newInstance();
    // A provider that throws aborts the sequence, and the half-filled instance is not returned.
    BaseRepository_MembersInjector.injectDataApiDataSource(
        instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(
        instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(
        instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(
        instance, fundingDataSourceProvider.get());
    // The bill, chat and assets sources are all passed through BillRepository_MembersInjector.
    BillRepository_MembersInjector.injectBillDataSource(
        instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(
        instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(
        instance, assetsDataSourceProvider.get());
    BookRepository_MembersInjector.injectBookDataSource(
        instance, bookDataSourceProvider.get());
    // Returned only after all eight helper calls have completed.
    return instance;
  }
}

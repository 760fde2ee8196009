/*
 * Fills the eight data-source fields of a BaseBookRepository, with one provider call each per
 * injectMembers. Only bookDataSource is written by this class. The rest go through the public
 * static inject methods of the base, role, classify, funding and bill injectors, which is why
 * BaseBookRepository must be assignable to BaseBillRepository, BaseFundingRepository and
 * BaseClassifyRepository.
 */
package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BookRepository_MembersInjector implements dagger.MembersInjector<BaseBookRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * This is the only provider this class injects through its own method; the other seven feed
   * other injectors' static methods.
   */
  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * The eight providers all have distinct types, so a misordered argument is a compile error
   * rather than a wrong injection.
   */
  public BookRepository_MembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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

  public static dagger.MembersInjector<BaseBookRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    // Hands the providers to the constructor unchanged and in the same order.
    return new BookRepository_MembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  // Adapts each given provider through Providers.a before creating the injector.
  public static dagger.MembersInjector<BaseBookRepository> createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    // Eight separate asDaggerProvider wraps, one per javax.inject provider, kept in constructor
    // order.
    return new BookRepository_MembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }

  @Override
  public void injectMembers(BaseBookRepository instance) {
    // Order runs from the most general injector to this one: 1 base, 1 role, 1 classify, 1
    // funding, 3 bill, then 1 own, for eight get() calls in all. If a get() throws, the fields
    // before it are already set and the ones after it remain null.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // Reuses the three BillRepository_MembersInjector methods, so a change to how
    // BaseBillRepository stores these fields reaches both repositories.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // Done last, after the seven other fields.
    injectBookDataSource(instance, bookDataSourceProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.BaseBookRepository.bookDataSource")
  public static void injectBookDataSource(BaseBookRepository instance,
      BookDataSource bookDataSource) {
    // This is a direct write, so bookDataSource cannot be private; null is stored unchecked.
    instance.bookDataSource = bookDataSource;
  }
}

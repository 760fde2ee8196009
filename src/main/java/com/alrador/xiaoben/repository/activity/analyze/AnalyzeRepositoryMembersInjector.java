/*
 * Fills the data-source fields of an AnalyzeRepository that already exists. It uses the same eight
 * providers and the same injector helpers, in the same order, as AnalyzeRepositoryFactory.get().
 * Unlike the factory it never constructs anything, so it suits an instance built elsewhere.
 * injectMembers can be called more than once, and each call asks every provider for a value again.
 */
package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.BookRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AnalyzeRepositoryMembersInjector implements MembersInjector<AnalyzeRepository> {
  /**
   * Feeds the base-repository data-api injection; each of the seven fields below feeds exactly one
   * other call in injectMembers.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Stores providers without calling them, so no data source is produced until injectMembers runs.
   */
  public AnalyzeRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    this.dataApiProvider = dataApiProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.bookDataSourceProvider = bookDataSourceProvider;
  }

  @Override
  public void injectMembers(AnalyzeRepository instance) {
    // The steps run in a fixed sequence with no rollback, so a provider that throws partway leaves
    // the earlier injections done and the later ones not done.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // The chat and assets sources go through the BillRepository helper alongside the bill source,
    // not through helpers of their own.
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // Book source last; this is the one step absent from BasicAnalyzeRepositoryMembersInjector.
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AnalyzeRepository> create(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new AnalyzeRepositoryMembersInjector(dataApiProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  /**
   * Same as create, after adapting each javax.inject provider with Providers.asDaggerProvider; the
   * eight adapters keep the parameter order unchanged.
   */
  public static MembersInjector<AnalyzeRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new AnalyzeRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }
}

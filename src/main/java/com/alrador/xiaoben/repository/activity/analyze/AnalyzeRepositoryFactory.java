/*
 * Builds AnalyzeRepository instances for Dagger. The constructor stores eight providers. Each
 * get() call constructs a repository with newInstance and then pushes one value from every
 * provider into it through static injector helpers. The two create methods are the ways to obtain
 * the factory: one takes Dagger providers directly and the other adapts javax.inject providers
 * first. Fields are filled only after construction, so the repository constructor cannot rely on
 * any of these data sources. Code that calls new AnalyzeRepository() directly, as newInstance
 * does, gets an object with none of them set.
 */
package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.BookRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.api.DataApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyzeRepositoryFactory implements Factory<AnalyzeRepository> {
  /**
   * Supplies the data-api object for the base-repository injection step; each of the other seven
   * fields pairs with exactly one other inject call in get().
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
   * Only stores the providers; no provider is asked for a value until get() runs, so building the
   * factory produces no data sources.
   */
  public AnalyzeRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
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
  public AnalyzeRepository get() {
    // The object is fully built before any source is set, so nothing the constructor runs can see
    // these sources.
    AnalyzeRepository instance = newInstance();
    // Each provider is queried once per get() call, so whether two repositories share a data
    // source depends on how that provider is bound, not on this factory.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // The bill, chat and assets sources all go through the BillRepository injector helper, while
    // the other five sources use one helper each.
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // The book data source is the one injection this factory has beyond
    // BasicAnalyzeRepositoryFactory, which builds AnalyzeShowRepository from the other seven.
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
    return instance;
  }

  /**
   * Plain wrapper around the constructor, with the parameters in the same order.
   */
  public static AnalyzeRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new AnalyzeRepositoryFactory(dataApiProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so callers holding that
   * interface get the same factory as through create.
   */
  public static AnalyzeRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new AnalyzeRepositoryFactory(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }

  /**
   * Returns a bare repository with no data sources set; get() is the path that also injects them.
   */
  public static AnalyzeRepository newInstance() {
    return new AnalyzeRepository();
  }
}

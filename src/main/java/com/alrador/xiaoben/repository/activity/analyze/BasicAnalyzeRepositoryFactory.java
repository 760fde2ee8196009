/*
 * Builds AnalyzeShowRepository objects: get() constructs one through newInstance and then injects
 * seven data sources, one from each stored provider. It matches AnalyzeRepositoryFactory step for
 * step, except that it has no book data source provider and no book injection. The two static
 * create methods differ only in whether the providers arrive as Dagger or javax.inject providers.
 */
package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicAnalyzeRepositoryFactory implements Factory<AnalyzeShowRepository> {
  /**
   * Each of the seven provider fields feeds one injection call in get(); none is read anywhere
   * else.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Only stores providers; nothing is obtained from them here.
   */
  public BasicAnalyzeRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiProvider = dataApiProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  @Override
  public AnalyzeShowRepository get() {
    // Built bare first; the seven sources exist on the object only after the following calls
    // finish, so the repository's constructor cannot use them.
    AnalyzeShowRepository instance = newInstance();
    // Providers are queried on every get(), so two repositories from one factory share a source
    // only if that provider returns the same object each time.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // Three consecutive calls use the BillRepository helper, for the bill, chat and assets
    // sources.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // Returns after the assets injection; unlike AnalyzeRepositoryFactory there is no book-source
    // step.
    return instance;
  }

  /**
   * Thin static wrapper over the constructor, with the parameters in the same order.
   */
  public static BasicAnalyzeRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new BasicAnalyzeRepositoryFactory(dataApiProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, then builds the factory as
   * create would.
   */
  public static BasicAnalyzeRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new BasicAnalyzeRepositoryFactory(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Gives an AnalyzeShowRepository with nothing injected; use get() when the data sources are
   * needed.
   */
  public static AnalyzeShowRepository newInstance() {
    return new AnalyzeShowRepository();
  }
}

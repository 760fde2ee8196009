/*
 * Fills the seven data-source fields of an AiChatRepository that already exists, instead of
 * creating one. injectMembers requests a value from each stored provider and hands it to the same
 * static helpers, in the same order, that AiChatRepositoryFactory.get uses. An instance injected
 * here therefore receives the same set of data sources as one built by that factory. Both create
 * overloads return this injector typed as dagger.MembersInjector.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AiChatRepositoryMembersInjector implements dagger.MembersInjector<AiChatRepository> {
  /**
   * The providers are kept and queried on every injectMembers() call. Injecting two instances therefore asks
   * each provider twice.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * The role source is written through BaseRoleRepositoryMembersInjector, not through a helper on
   * this class.
   */
  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Holds ClassifyDataSource values passed to injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Holds RichesDataSource values passed to injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Stores the providers without calling any of them, so one injector can serve many instances.
   */
  public AiChatRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
                                         Provider<RoleDataSource> roleDataSourceProvider,
                                         Provider<ClassifyDataSource> categoryDataSourceProvider,
                                         Provider<FundingDataSource> fundingDataSourceProvider,
                                         Provider<BillDataSource> billDataSourceProvider,
                                         Provider<ChatDataSource> chatDataSourceProvider,
                                         Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  @Override
  public void injectMembers(AiChatRepository instance) {
    // The sequence matches AiChatRepositoryFactory.get. A provider that throws skips every
    // injection after it, leaving the instance only partly filled.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // Chat and assets sources go through BillRepository_MembersInjector, the same helper class as
    // the bill source.
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
  }

  /**
   * Declared to return dagger.MembersInjector rather than the concrete class, so callers depend only on injectMembers().
   */
  public static dagger.MembersInjector<AiChatRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider, Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    return new AiChatRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * This overload takes javax.inject.Provider arguments. Each one is converted with Providers.asDaggerProvider,
   * keeping the argument order.
   */
  public static dagger.MembersInjector<AiChatRepository> create(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new AiChatRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }
}

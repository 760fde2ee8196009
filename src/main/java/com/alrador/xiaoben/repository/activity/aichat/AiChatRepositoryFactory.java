/*
 * Creates fully wired AiChatRepository objects: get() calls the no-argument constructor through
 * createInstance, then writes seven data sources into the new object through static injector
 * helpers owned by its ancestor repository classes. Each provider is asked once per get() call,
 * and its result goes straight to the matching helper, so whether two repositories share a data
 * source is decided by the provider, not here. The two create overloads build the same factory and
 * differ only in the provider type they accept.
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

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiChatRepositoryFactory implements Factory<AiChatRepository> {
  /**
   * Providers are stored, not resolved; each one is asked afresh on every get() call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Holds ClassifyDataSource values, which get() passes to injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Holds RichesDataSource values, which get() passes to injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Only stores the seven providers; no data source is requested until get() runs, so building the
   * factory calls none of them.
   */
  public AiChatRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
  public AiChatRepository get() {
    // The object is created before any field is set, so code run by the AiChatRepository
    // constructor sees none of the seven data sources.
    AiChatRepository instance = createInstance();
    // Fields are written in a fixed order: the BaseRepository helper first, then the role,
    // classify and funding helpers, then the three BillRepository helpers.
    // AiChatRepositoryMembersInjector.injectMembers repeats the same sequence and has to be kept
    // in step with it. If any provider throws, the calls after it are skipped and no repository is
    // returned.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // Nothing is cached here: two get() calls return two distinct repositories.
    return instance;
  }

  /**
   * Keeps the providers exactly as given; the result is the same as calling the constructor
   * directly.
   */
  public static AiChatRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new AiChatRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * This overload takes javax.inject.Provider arguments. Each one is wrapped with Providers.asDaggerProvider and
   * passed on in the same order.
   */
  public static AiChatRepositoryFactory create(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new AiChatRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Construction only: the returned repository has none of its data sources set until they are
   * injected separately, for example through AiChatRepositoryMembersInjector.
   */
  public static AiChatRepository createInstance() {
    return new AiChatRepository();
  }
}

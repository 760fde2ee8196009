/*
 * Builds fully wired RichesCountRepository objects for Dagger. Each get() creates a bare instance
 * with newInstance, then takes one value from each of the seven providers and hands it to the
 * setter of the matching members injector. It returns the instance only after all seven are set.
 * The two static creators differ only in the provider type they accept: createFromProviders wraps
 * javax.inject providers with Providers.asDaggerProvider first. The steps in get() must stay
 * identical to RichesMembersInjector2.injectMembers, which fills an instance built some other way.
 */
package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RichesInjectFactory implements Factory<RichesCountRepository> {
  /**
   * The fields hold providers, not their values, so every get() asks each one again. Whether it
   * yields a fresh or a shared source is up to the provider itself.
   */
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.ClassifyDataSource> categoryProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.FundingDataSource> fundingProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.BillDataSource> billProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  public RichesInjectFactory(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider,
      Provider<com.alrador.xiaoben.source.datasource.ClassifyDataSource> categoryProvider,
      Provider<com.alrador.xiaoben.source.datasource.FundingDataSource> fundingProvider,
      Provider<com.alrador.xiaoben.source.datasource.BillDataSource> billProvider,
      Provider<com.alrador.xiaoben.source.datasource.ChatDataSource> chatProvider,
      Provider<RichesDataSource> assetsProvider) {
    this.dataApiProvider = dataApiProvider;
    this.roleProvider = roleProvider;
    this.categoryProvider = categoryProvider;
    this.fundingProvider = fundingProvider;
    this.billProvider = billProvider;
    this.chatProvider = chatProvider;
    this.assetsProvider = assetsProvider;
  }

  /**
   * Only forwards to the constructor and checks no argument, so a null provider fails only when
   * get() first calls it.
   */
  public static RichesInjectFactory create(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider,
      Provider<com.alrador.xiaoben.source.datasource.ClassifyDataSource> categoryProvider,
      Provider<com.alrador.xiaoben.source.datasource.FundingDataSource> fundingProvider,
      Provider<com.alrador.xiaoben.source.datasource.BillDataSource> billProvider,
      Provider<com.alrador.xiaoben.source.datasource.ChatDataSource> chatProvider,
      Provider<RichesDataSource> assetsProvider) {
    return new RichesInjectFactory(dataApiProvider, roleProvider, categoryProvider, fundingProvider, billProvider, chatProvider, assetsProvider);
  }

  /**
   * Adapts each javax.inject provider one by one, so callers that hold only that interface can
   * build the same factory.
   */
  public static RichesInjectFactory createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.ClassifyDataSource> categoryProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.FundingDataSource> fundingProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.BillDataSource> billProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.ChatDataSource> chatProvider,
      javax.inject.Provider<RichesDataSource> assetsProvider) {
    return new RichesInjectFactory(
        Providers.asDaggerProvider(dataApiProvider), 
        Providers.asDaggerProvider(roleProvider), 
        Providers.asDaggerProvider(categoryProvider), 
        Providers.asDaggerProvider(fundingProvider), 
        Providers.asDaggerProvider(billProvider), 
        Providers.asDaggerProvider(chatProvider), 
        Providers.asDaggerProvider(assetsProvider));
  }

  /**
   * Creates the repository through its no-argument constructor with no dependencies set. A caller
   * using it directly must run the setters itself, as get() does.
   */
  public static RichesCountRepository newInstance() {
    return new RichesCountRepository();
  }

  @Override
  public RichesCountRepository get() {
    RichesCountRepository instance = newInstance();
    // Dependencies are set from the most general injector down: BaseRepository,
    // BaseRoleRepository, ClassifyRepository, FundingRepository, then three BillRepository setters
    // for the bill, chat and assets sources. Each provider's get() runs once per call, in this
    // order.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    com.alrador.xiaoben.repository.FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
    // If any provider throws, the exception leaves get() and the partly filled instance is never
    // returned.
    return instance;
  }
}

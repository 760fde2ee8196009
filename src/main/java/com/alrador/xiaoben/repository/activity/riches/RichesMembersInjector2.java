/*
 * Fills the seven data-source dependencies of a RichesCountRepository that already exists, instead
 * of constructing one. injectMembers reads one value from each provider and passes it to the
 * setter of the matching members injector. It uses the same order and the same setters as
 * RichesInjectFactory.get, so an instance filled here is wired like one that factory builds. Both
 * static creators return the interface type MembersInjector, and createFromProviders first wraps
 * javax.inject providers with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RichesMembersInjector2 implements MembersInjector<RichesCountRepository> {
  /**
   * Each field keeps a provider rather than a resolved source, so every injectMembers call draws
   * new values. Calling it twice on one instance passes a second set of values to all seven
   * setters.
   */
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.ClassifyDataSource> categoryProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.FundingDataSource> fundingProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.BillDataSource> billProvider;

  private final Provider<com.alrador.xiaoben.source.datasource.ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  /**
   * Only stores the providers and resolves nothing until injectMembers runs, so a null provider
   * goes unnoticed here and fails there.
   */
  public RichesMembersInjector2(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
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
   * Typed as MembersInjector, so callers see only injectMembers and reach the concrete class only
   * through a cast.
   */
  public static MembersInjector<RichesCountRepository> create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider,
      Provider<com.alrador.xiaoben.source.datasource.ClassifyDataSource> categoryProvider,
      Provider<com.alrador.xiaoben.source.datasource.FundingDataSource> fundingProvider,
      Provider<com.alrador.xiaoben.source.datasource.BillDataSource> billProvider,
      Provider<com.alrador.xiaoben.source.datasource.ChatDataSource> chatProvider,
      Provider<RichesDataSource> assetsProvider) {
    return new RichesMembersInjector2(dataApiProvider, roleProvider, categoryProvider, fundingProvider, billProvider, chatProvider, assetsProvider);
  }

  /**
   * Same as create but for javax.inject providers, each adapted separately before the constructor
   * call.
   */
  public static MembersInjector<RichesCountRepository> createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.ClassifyDataSource> categoryProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.FundingDataSource> fundingProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.BillDataSource> billProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.ChatDataSource> chatProvider,
      javax.inject.Provider<RichesDataSource> assetsProvider) {
    return new RichesMembersInjector2(
        Providers.asDaggerProvider(dataApiProvider), 
        Providers.asDaggerProvider(roleProvider), 
        Providers.asDaggerProvider(categoryProvider), 
        Providers.asDaggerProvider(fundingProvider), 
        Providers.asDaggerProvider(billProvider), 
        Providers.asDaggerProvider(chatProvider), 
        Providers.asDaggerProvider(assetsProvider));
  }

  @Override
  public void injectMembers(RichesCountRepository instance) {
    // Setter order runs from BaseRepository through BaseRoleRepository, ClassifyRepository and
    // FundingRepository to three BillRepository setters. Any change here needs the same change in
    // RichesInjectFactory.get, so both paths wire the repository alike.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    com.alrador.xiaoben.repository.FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    // If a provider throws midway, the setters before it have already run, so the instance is left
    // with only some sources set.
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
  }
}

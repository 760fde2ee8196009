/*
 * Builds fully wired RicheRepository objects for Dagger. The seven providers are stored at
 * construction and only queried inside get(), which creates a bare repository and then sets its
 * seven data source fields one after another. Every get() call yields a new repository and asks
 * each provider for a value again, so whether repositories share data sources depends on how those
 * providers are scoped. create and createFromProviders are the static entry points; the second
 * only adapts javax.inject providers to the dagger type.
 */
package com.alrador.xiaoben.repository.activity.riches;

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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RicheRepositoryFactory implements Factory<RicheRepository> {
  /**
   * Supplies the remote API data source; like the other provider fields it is read only inside
   * get(), never in the constructor.
   */
  private final Provider<DataApiDataSource> dataApi;

  private final Provider<RoleDataSource> roleDataSource;

  /**
   * Supplies the ClassifyDataSource, which the helper stores as the category data source.
   */
  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  /**
   * Supplies the RichesDataSource, which get() passes to the assets data source setter.
   */
  private final Provider<RichesDataSource> assetsDataSource;

  public RicheRepositoryFactory(Provider<DataApiDataSource> dataApi,
      Provider<RoleDataSource> roleDataSource, Provider<ClassifyDataSource> categoryDataSource,
      Provider<FundingDataSource> fundingDataSource, Provider<BillDataSource> billDataSource,
      Provider<ChatDataSource> chatDataSource, Provider<RichesDataSource> assetsDataSource) {
    // Only keeps the providers, so no dependency is resolved until get() runs.
    this.dataApi = dataApi;
    this.roleDataSource = roleDataSource;
    this.categoryDataSource = categoryDataSource;
    this.fundingDataSource = fundingDataSource;
    this.billDataSource = billDataSource;
    this.chatDataSource = chatDataSource;
    this.assetsDataSource = assetsDataSource;
  }

  public static RicheRepositoryFactory create(Provider<DataApiDataSource> dataApi,
      Provider<RoleDataSource> roleDataSource, Provider<ClassifyDataSource> categoryDataSource,
      Provider<FundingDataSource> fundingDataSource, Provider<BillDataSource> billDataSource,
      Provider<ChatDataSource> chatDataSource, Provider<RichesDataSource> assetsDataSource) {
    // Static twin of the constructor, passing the providers through in the same order.
    return new RicheRepositoryFactory(dataApi, roleDataSource, categoryDataSource, fundingDataSource, billDataSource, chatDataSource, assetsDataSource);
  }

  /**
   * Takes javax.inject.Provider arguments and wraps each one with Providers.asDaggerProvider, so get() only
   * calls the dagger Provider type.
   */
  public static RicheRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // Wrapping resolves nothing; each adapted provider is still called only from get().
    return new RicheRepositoryFactory(
        Providers.asDaggerProvider(dataApiProvider),
        Providers.asDaggerProvider(roleDataSourceProvider),
        Providers.asDaggerProvider(categoryDataSourceProvider),
        Providers.asDaggerProvider(fundingDataSourceProvider),
        Providers.asDaggerProvider(billDataSourceProvider),
        Providers.asDaggerProvider(chatDataSourceProvider),
        Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Returns a repository with no data sources set. Any caller using this directly must inject
   * members before calling repository methods, as get() does next.
   */
  public static RicheRepository newInstance() {
    return new RicheRepository();
  }

  /**
   * Creates a new repository on each call; the factory caches no instance.
   */
  @Override
  public RicheRepository get() {
    RicheRepository instance = newInstance();
    // Each provider is queried once per call and its value handed straight to a static setter. If
    // a provider throws, get() stops there, and the half-filled repository is never returned.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApi.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSource.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSource.get());
    // The chat and assets sources are also set through the bill repository injector helpers, not
    // through a riches-specific one.
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
    return instance;
  }
}

/*
 * Sets the seven data source fields of an existing RichesDetailRepository, asking each stored
 * provider for one value every time injectMembers runs. The object is never created here, so
 * whoever builds the RichesDetailRepository must run injectMembers before using it. The providers
 * arrive through create, or through createFromProviders, which first wraps javax.inject providers
 * in the dagger Provider type.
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
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class RichesMembersInjector implements MembersInjector<RichesDetailRepository> {
  /**
   * Provider for the remote API data source, used only inside injectMembers.
   */
  private final Provider<DataApiDataSource> dataApi;

  private final Provider<RoleDataSource> roleDataSource;

  /**
   * Provider of the ClassifyDataSource, handed to the category data source setter.
   */
  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  /**
   * Provider of the RichesDataSource, handed to the assets data source setter.
   */
  private final Provider<RichesDataSource> assetsDataSource;

  public RichesMembersInjector(Provider<DataApiDataSource> dataApi,
      Provider<RoleDataSource> roleDataSource, Provider<ClassifyDataSource> categoryDataSource,
      Provider<FundingDataSource> fundingDataSource, Provider<BillDataSource> billDataSource,
      Provider<ChatDataSource> chatDataSource, Provider<RichesDataSource> assetsDataSource) {
    // Stores the providers without calling any of them; resolution waits for injectMembers.
    this.dataApi = dataApi;
    this.roleDataSource = roleDataSource;
    this.categoryDataSource = categoryDataSource;
    this.fundingDataSource = fundingDataSource;
    this.billDataSource = billDataSource;
    this.chatDataSource = chatDataSource;
    this.assetsDataSource = assetsDataSource;
  }

  public static MembersInjector<RichesDetailRepository> create(
      Provider<DataApiDataSource> dataApi,
      Provider<RoleDataSource> roleDataSource, Provider<ClassifyDataSource> categoryDataSource,
      Provider<FundingDataSource> fundingDataSource, Provider<BillDataSource> billDataSource,
      Provider<ChatDataSource> chatDataSource, Provider<RichesDataSource> assetsDataSource) {
    // Static entry point whose argument order matches both the constructor and the setter order in
    // injectMembers.
    return new RichesMembersInjector(dataApi, roleDataSource, categoryDataSource, fundingDataSource, billDataSource, chatDataSource, assetsDataSource);
  }

  /**
   * Takes javax.inject.Provider arguments and adapts each one with Providers.asDaggerProvider before storing
   * it, so the injector only ever calls the dagger Provider type.
   */
  public static MembersInjector<RichesDetailRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // Only the adapters are stored here; the javax providers behind them are first called from
    // injectMembers.
    return new RichesMembersInjector(
        Providers.asDaggerProvider(dataApiProvider),
        Providers.asDaggerProvider(roleDataSourceProvider),
        Providers.asDaggerProvider(categoryDataSourceProvider),
        Providers.asDaggerProvider(fundingDataSourceProvider),
        Providers.asDaggerProvider(billDataSourceProvider),
        Providers.asDaggerProvider(chatDataSourceProvider),
        Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  @Override
  public void injectMembers(RichesDetailRepository instance) {
    // Fields are set in a fixed order: API, role, category, funding, then bill, chat and assets.
    // If any provider throws, the fields after it stay unset.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApi.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSource.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
  }
}

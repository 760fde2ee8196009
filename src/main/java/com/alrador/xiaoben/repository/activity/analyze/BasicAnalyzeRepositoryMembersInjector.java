/*
 * Injects seven data sources into an existing AnalyzeShowRepository, following the steps of
 * BasicAnalyzeRepositoryFactory.get() without the construction. The constructor only keeps the
 * providers; injectMembers asks each one for a value and passes it to the matching static injector
 * helper. It differs from AnalyzeRepositoryMembersInjector only in lacking the book data source.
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

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BasicAnalyzeRepositoryMembersInjector implements MembersInjector<AnalyzeShowRepository> {
  /**
   * One provider per injection step; the seven fields are read only in injectMembers.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Keeps the providers as given; no provider is called and nothing is checked here.
   */
  public BasicAnalyzeRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider,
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
  public void injectMembers(AnalyzeShowRepository instance) {
    // Every call fetches values from all seven providers again, so repeated injection can hand the
    // instance different objects if a provider yields a new object each time.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    // The steps run in a fixed sequence; if one provider throws, the injections before it have
    // already happened and those after it are skipped.
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // The bill, chat and assets sources all use the BillRepository helper.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    // Last step; no book source follows, unlike in the analyze repository injector.
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
  }

  /**
   * Exposes the injector only through the MembersInjector interface.
   */
  public static MembersInjector<AnalyzeShowRepository> create(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new BasicAnalyzeRepositoryMembersInjector(dataApiProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * Adapts the javax.inject providers with Providers.asDaggerProvider, keeping the parameter
   * order, before building the injector.
   */
  public static MembersInjector<AnalyzeShowRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new BasicAnalyzeRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }
}

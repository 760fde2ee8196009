/*
 * Fills the seven data-source fields of a BaseBillRepository. Three are written by this class's
 * own static methods; the other four go through the static inject methods of the base, role,
 * classify and funding injectors. Each of the seven providers is asked exactly once per
 * injectMembers call. The three own methods are public and static, so
 * BookRepository_MembersInjector reuses them for BaseBookRepository.
 */
package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BillRepository_MembersInjector implements dagger.MembersInjector<BaseBillRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Every provider has a different element type, so swapping two arguments here or in create fails
   * to compile instead of injecting the wrong source.
   */
  public BillRepository_MembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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

  public static dagger.MembersInjector<BaseBillRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    // Passes the providers straight to the constructor in the same order.
    return new BillRepository_MembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  // Adapts each given provider through Providers.a before creating the injector.
  public static dagger.MembersInjector<BaseBillRepository> createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // Each of the seven javax.inject providers is wrapped by asDaggerProvider separately, in the
    // same positional order as the constructor.
    return new BillRepository_MembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  @Override
  public void injectMembers(BaseBillRepository instance) {
    // Fields are set from the most general injector down to this one. Nothing shown depends on
    // that order, but if a get() throws partway, fields earlier in the list stay set and later
    // ones stay null.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    // This call and the next compile only because BaseBillRepository is a subtype of
    // BaseClassifyRepository, which the classify injector takes, and of BaseFundingRepository,
    // which the funding injector takes.
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    injectBillDataSource(instance, billDataSourceProvider.get());
    injectChatDataSource(instance, chatDataSourceProvider.get());
    injectAssetsDataSource(instance, assetsDataSourceProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.BaseBillRepository.billDataSource")
  public static void injectBillDataSource(BaseBillRepository instance,
      BillDataSource billDataSource) {
    // Public and static so BookRepository_MembersInjector can set this field on a
    // BaseBookRepository; null is stored without a check.
    instance.billDataSource = billDataSource;
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.BaseBillRepository.chatDataSource")
  public static void injectChatDataSource(BaseBillRepository instance,
      ChatDataSource chatDataSource) {
    // Also called by BookRepository_MembersInjector; this is a plain write, so chatDataSource must
    // be visible to this package.
    instance.chatDataSource = chatDataSource;
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.BaseBillRepository.assetsDataSource")
  public static void injectAssetsDataSource(BaseBillRepository instance,
      RichesDataSource assetsDataSource) {
    // Shared with BookRepository_MembersInjector; the RichesDataSource is assigned to
    // assetsDataSource with no null check.
    instance.assetsDataSource = assetsDataSource;
  }
}

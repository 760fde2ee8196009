package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

/**
 * Fills BaseBillRepository fields, including those its ancestors declare, from seven providers.
 */
@dagger.internal.e_2
@w_2
public final class BillRepository_MembersInjector implements y2.g_2<BaseBillRepository> {
  private final t<DataApiDataSource> dataApiDataSourceProvider;

  private final t<RoleDataSource> roleDataSourceProvider;

  private final t<ClassifyDataSource> categoryDataSourceProvider;

  private final t<FundingDataSource> fundingDataSourceProvider;

  private final t<BillDataSource> billDataSourceProvider;

  private final t<ChatDataSource> chatDataSourceProvider;

  /**
   * Named after the target field assetsDataSource, not its RichesDataSource type;
   * categoryDataSourceProvider likewise holds ClassifyDataSource.
   */
  private final t<RichesDataSource> assetsDataSourceProvider;

  public BillRepository_MembersInjector(t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider,
      t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider,
      t<BillDataSource> billDataSourceProvider,
      t<ChatDataSource> chatDataSourceProvider,
      t<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static y2.g_2<BaseBillRepository> create(
      t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider,
      t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider,
      t<BillDataSource> billDataSourceProvider,
      t<ChatDataSource> chatDataSourceProvider,
      t<RichesDataSource> assetsDataSourceProvider) {
    // Argument order must match the constructor; every provider has a distinct type, so a swap
    // fails to compile.
    return new BillRepository_MembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  // Adapts each given provider through v_2.a before creating the injector.
  public static y2.g_2<BaseBillRepository> createProvider(
      c_2<DataApiDataSource> dataApiDataSourceProvider,
      c_2<RoleDataSource> roleDataSourceProvider,
      c_2<ClassifyDataSource> categoryDataSourceProvider,
      c_2<FundingDataSource> fundingDataSourceProvider,
      c_2<BillDataSource> billDataSourceProvider,
      c_2<ChatDataSource> chatDataSourceProvider,
      c_2<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepository_MembersInjector(v_2.a(dataApiDataSourceProvider), v_2.a(roleDataSourceProvider), v_2.a(categoryDataSourceProvider), v_2.a(fundingDataSourceProvider), v_2.a(billDataSourceProvider), v_2.a(chatDataSourceProvider), v_2.a(assetsDataSourceProvider));
  }

  /**
   * Providers are queried in the listed order; if one get() throws, fields set above it remain and
   * later ones are left untouched.
   */
  @Override
  public void a(BaseBillRepository instance) {
    // Inherited fields go through the injector of each declaring class, so BaseBillRepository must
    // remain a subtype of BaseFundingRepository and BaseClassifyRepository for these calls to
    // compile.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // From here on the fields belong to BaseBillRepository itself; BookRepository_MembersInjector
    // reuses these three static methods.
    injectBillDataSource(instance, billDataSourceProvider.get());
    injectChatDataSource(instance, chatDataSourceProvider.get());
    injectAssetsDataSource(instance, assetsDataSourceProvider.get());
  }

  @dagger.internal.k_2("com.alrador.xiaoben.repository.BaseBillRepository.billDataSource")
  public static void injectBillDataSource(BaseBillRepository instance,
      BillDataSource billDataSource) {
    // The string above repeats this field's qualified name, so rename both together; the field
    // must not be private for this write to compile.
    instance.billDataSource = billDataSource;
  }

  @dagger.internal.k_2("com.alrador.xiaoben.repository.BaseBillRepository.chatDataSource")
  public static void injectChatDataSource(BaseBillRepository instance,
      ChatDataSource chatDataSource) {
    instance.chatDataSource = chatDataSource;
  }

  @dagger.internal.k_2("com.alrador.xiaoben.repository.BaseBillRepository.assetsDataSource")
  public static void injectAssetsDataSource(BaseBillRepository instance,
      RichesDataSource assetsDataSource) {
    instance.assetsDataSource = assetsDataSource;
  }
}

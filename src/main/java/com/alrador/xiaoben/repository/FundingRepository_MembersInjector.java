package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

/**
 * Fills the four fields of BaseFundingRepository and its ancestors; the Bill and Book injectors
 * reuse injectFundingDataSource.
 */
@dagger.internal.e_2
@w_2
public final class FundingRepository_MembersInjector implements y2.g_2<BaseFundingRepository> {
  private final t<DataApiDataSource> dataApiDataSourceProvider;

  private final t<RoleDataSource> roleDataSourceProvider;

  private final t<ClassifyDataSource> categoryDataSourceProvider;

  private final t<FundingDataSource> fundingDataSourceProvider;

  public FundingRepository_MembersInjector(t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider,
      t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
  }

  public static y2.g_2<BaseFundingRepository> create(
      t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider,
      t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider) {
    // Argument order matches the constructor; distinct provider types make a swap a compile error.
    return new FundingRepository_MembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider);
  }

  // Adapts each given provider through v_2.a before creating the injector.
  public static y2.g_2<BaseFundingRepository> createProvider(
      c_2<DataApiDataSource> dataApiDataSourceProvider,
      c_2<RoleDataSource> roleDataSourceProvider,
      c_2<ClassifyDataSource> categoryDataSourceProvider,
      c_2<FundingDataSource> fundingDataSourceProvider) {
    return new FundingRepository_MembersInjector(v_2.a(dataApiDataSourceProvider), v_2.a(roleDataSourceProvider), v_2.a(categoryDataSourceProvider), v_2.a(fundingDataSourceProvider));
  }

  /**
   * Providers are queried in the listed order; a throwing get() leaves earlier fields set and
   * fundingDataSource unwritten.
   */
  @Override
  public void a(BaseFundingRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    // Compiles only while BaseFundingRepository is a BaseClassifyRepository; the category field is
    // set through the class that declares it.
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    injectFundingDataSource(instance, fundingDataSourceProvider.get());
  }

  @dagger.internal.k_2("com.alrador.xiaoben.repository.BaseFundingRepository.fundingDataSource")
  public static void injectFundingDataSource(BaseFundingRepository instance,
      FundingDataSource fundingDataSource) {
    // No check here, so the provider's result is stored as given; the annotation string must keep
    // naming this field.
    instance.fundingDataSource = fundingDataSource;
  }
}

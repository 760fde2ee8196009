/*
 * Fills the four data-source fields of a BaseFundingRepository. The data-API, role and category
 * sources go through other injectors' static methods, and the category one requires
 * BaseFundingRepository to be a BaseClassifyRepository. fundingDataSource is written here.
 * injectFundingDataSource is public and static because the bill and book injectors call it for
 * their own repositories.
 */
package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class FundingRepository_MembersInjector implements dagger.MembersInjector<BaseFundingRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  /**
   * Four providers of four distinct types, so a misplaced argument is caught at compile time.
   */
  public FundingRepository_MembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
  }

  public static dagger.MembersInjector<BaseFundingRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider) {
    // Passes the providers on unchanged and in order.
    return new FundingRepository_MembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider);
  }

  // Adapts each given provider through Providers.a before creating the injector.
  public static dagger.MembersInjector<BaseFundingRepository> createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider) {
    // Four asDaggerProvider wraps, kept in constructor order.
    return new FundingRepository_MembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider));
  }

  @Override
  public void injectMembers(BaseFundingRepository instance) {
    // Four get() calls per injection, from the most general field to fundingDataSource; a throw
    // from any get() leaves the earlier fields set and the later ones null.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    // Reuses ClassifyRepository_MembersInjector, so this repository and BaseClassifyRepository
    // store categoryDataSource the same way.
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    injectFundingDataSource(instance, fundingDataSourceProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.BaseFundingRepository.fundingDataSource")
  public static void injectFundingDataSource(BaseFundingRepository instance,
      FundingDataSource fundingDataSource) {
    // This is a direct write with no null check, so fundingDataSource must be visible to this
    // package.
    instance.fundingDataSource = fundingDataSource;
  }
}

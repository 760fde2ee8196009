/*
 * Fills the three data-source fields of a BaseClassifyRepository. The data-API and role sources go
 * through other injectors' static methods, and categoryDataSource goes through this class's own
 * method. injectCategoryDataSource is public and static, so the funding, bill and book injectors
 * can set the same field on their repositories.
 */
package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class ClassifyRepository_MembersInjector implements dagger.MembersInjector<BaseClassifyRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  /**
   * The three providers differ in type, so an argument in the wrong position fails to compile.
   */
  public ClassifyRepository_MembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
  }

  public static dagger.MembersInjector<BaseClassifyRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider) {
    return new ClassifyRepository_MembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider);
  }

  // Adapts each given provider through Providers.a before creating the injector.
  public static dagger.MembersInjector<BaseClassifyRepository> createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider) {
    // Three asDaggerProvider wraps, one per javax.inject provider, in constructor order.
    return new ClassifyRepository_MembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider));
  }

  @Override
  public void injectMembers(BaseClassifyRepository instance) {
    // Three get() calls per injection, most general field first; if one throws, fields set before
    // it stay set and later ones stay null.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    // The ClassifyDataSource lands in categoryDataSource; this is the only write this class does
    // itself.
    injectCategoryDataSource(instance, categoryDataSourceProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.BaseClassifyRepository.categoryDataSource")
  public static void injectCategoryDataSource(BaseClassifyRepository instance,
      ClassifyDataSource categoryDataSource) {
    // This is a plain write without a null check, so categoryDataSource must be visible to this
    // package.
    instance.categoryDataSource = categoryDataSource;
  }
}

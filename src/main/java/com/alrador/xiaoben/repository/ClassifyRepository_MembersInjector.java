package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

/**
 * injectCategoryDataSource is also called by the Funding, Bill and Book injectors for their
 * subtypes.
 */
@dagger.internal.e_2
@w_2
public final class ClassifyRepository_MembersInjector implements y2.g_2<BaseClassifyRepository> {
  private final t<DataApiDataSource> dataApiDataSourceProvider;

  private final t<RoleDataSource> roleDataSourceProvider;

  /**
   * Holds ClassifyDataSource, though it is named after the categoryDataSource field it fills.
   */
  private final t<ClassifyDataSource> categoryDataSourceProvider;

  public ClassifyRepository_MembersInjector(t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider,
      t<ClassifyDataSource> categoryDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
  }

  public static y2.g_2<BaseClassifyRepository> create(
      t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider,
      t<ClassifyDataSource> categoryDataSourceProvider) {
    return new ClassifyRepository_MembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider);
  }

  // Adapts each given provider through v_2.a before creating the injector.
  public static y2.g_2<BaseClassifyRepository> createProvider(
      c_2<DataApiDataSource> dataApiDataSourceProvider,
      c_2<RoleDataSource> roleDataSourceProvider,
      c_2<ClassifyDataSource> categoryDataSourceProvider) {
    return new ClassifyRepository_MembersInjector(v_2.a(dataApiDataSourceProvider), v_2.a(roleDataSourceProvider), v_2.a(categoryDataSourceProvider));
  }

  @Override
  public void a(BaseClassifyRepository instance) {
    // Fields from BaseRepository and the role repository go first, through their own injectors;
    // categoryDataSource is written last.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    injectCategoryDataSource(instance, categoryDataSourceProvider.get());
  }

  @dagger.internal.k_2("com.alrador.xiaoben.repository.BaseClassifyRepository.categoryDataSource")
  public static void injectCategoryDataSource(BaseClassifyRepository instance,
      ClassifyDataSource categoryDataSource) {
    // The string above names this field, so keep them in step; categoryDataSource must not be
    // private for this direct write.
    instance.categoryDataSource = categoryDataSource;
  }
}

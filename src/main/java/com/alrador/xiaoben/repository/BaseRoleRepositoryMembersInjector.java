/*
 * Fills the two injected fields of a BaseRoleRepository that already exists: the data API source
 * held in its BaseRepository part and its own role data source. A caller gets an injector from
 * create or createFromProviders and then calls injectMembers on each instance. The static
 * injectRoleDataSource is also called directly by the factories and injectors of subclasses to set
 * the same field.
 */
package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class BaseRoleRepositoryMembersInjector implements MembersInjector<BaseRoleRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  public BaseRoleRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static MembersInjector<BaseRoleRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new BaseRoleRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static MembersInjector<BaseRoleRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    // Wraps each javax.inject provider so the Dagger-typed fields can hold it.
    return new BaseRoleRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider));
  }

  @Override
  public void injectMembers(BaseRoleRepository instance) {
    // Sets the inherited field first and then the own one. Each call asks both providers again, so
    // the values are whatever they hand out at that moment.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectRoleDataSource(instance, roleDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.alrador.xiaoben.repository.BaseRoleRepository.roleDataSource")
  public static void injectRoleDataSource(BaseRoleRepository instance,
      RoleDataSource roleDataSource) {
    // This is a direct field write from another class, so roleDataSource must not be private. A
    // null argument is stored as it is, while a null instance throws NullPointerException.
    instance.roleDataSource = roleDataSource;
  }
}

/*
 * Creates CreateDynamicBgRepository objects for Dagger. get() constructs one with the no-argument
 * constructor, then sets the inherited DataApiDataSource and the repository's own RoleDataSource.
 * The field writes reuse the static inject methods of BaseRepository_MembersInjector and
 * CreateDynamicBgRepositoryMembersInjector instead of assigning the fields here, so a change to
 * how either field is set also takes effect here.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@dagger.internal.DaggerGenerated
public final class CreateDynamicBgRepositoryFactory implements dagger.internal.Factory<CreateDynamicBgRepository> {
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Supplies the repository's own role field, as opposed to the base-class field fed by the
   * provider above.
   */
  private final dagger.internal.Provider<RoleDataSource> roleDataSourceProvider;

  public CreateDynamicBgRepositoryFactory(dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static CreateDynamicBgRepositoryFactory create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider) {
    return new CreateDynamicBgRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static CreateDynamicBgRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    return new CreateDynamicBgRepositoryFactory(
        Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider));
  }

  /**
   * Returns a bare repository with neither data source set; any caller other than get() must
   * inject both fields itself.
   */
  public static CreateDynamicBgRepository newInstance() {
    return new CreateDynamicBgRepository();
  }

  @Override
  public CreateDynamicBgRepository get() {
    CreateDynamicBgRepository instance = newInstance();
    // The base field is set before the subclass field, and each provider is queried exactly once
    // per get() call, so every returned repository may hold freshly supplied sources.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    CreateDynamicBgRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    return instance;
  }
}

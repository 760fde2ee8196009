/*
 * Constructs RoleEvaluateRepository objects for Dagger. get() calls the no-argument constructor,
 * then assigns the inherited DataApiDataSource and the repository's own RoleEvaluateDataSource, in
 * that order. Both assignments are delegated to the static inject methods of
 * BaseRepository_MembersInjector and RoleEvaluateRepositoryMembersInjector, so the field writes
 * live in one place and are shared with that injector's injectMembers path.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@dagger.internal.DaggerGenerated
public final class RoleEvaluateRepositoryFactory implements dagger.internal.Factory<RoleEvaluateRepository> {
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Feeds the role-evaluate field declared on RoleEvaluateRepository itself, not on the base
   * class.
   */
  private final dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider;

  public RoleEvaluateRepositoryFactory(dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleEvaluateSourceProvider = roleEvaluateSourceProvider;
  }

  public static RoleEvaluateRepositoryFactory create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new RoleEvaluateRepositoryFactory(dataApiDataSourceProvider, roleEvaluateSourceProvider);
  }

  /**
   * Converts each javax.inject provider into Dagger's Provider type before it reaches the shared
   * constructor.
   */
  public static RoleEvaluateRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new RoleEvaluateRepositoryFactory(
        Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleEvaluateSourceProvider));
  }

  /**
   * Gives a repository whose two data source fields are not yet set; use get() for a fully
   * injected one.
   */
  public static RoleEvaluateRepository newInstance() {
    return new RoleEvaluateRepository();
  }

  @Override
  public RoleEvaluateRepository get() {
    RoleEvaluateRepository instance = newInstance();
    // Two provider reads per get() call, base field first and then the subclass field, so each
    // returned instance carries whatever both providers hand out at that moment.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    RoleEvaluateRepositoryMembersInjector.injectRoleEvaluateSource(instance, roleEvaluateSourceProvider.get());
    return instance;
  }
}

/*
 * Builds RoleCategoryRepository objects for the dependency graph from three providers: the data
 * API source, the role source and the classify source. get constructs an empty instance with
 * newInstance, then injects each field in turn, from the base repository's field up through the
 * role and classify layers. Each provider is asked once per get call. create takes framework
 * providers directly, and createFromProvider adapts javax.inject ones first, in the same argument
 * order.
 */
package app.repository.injection;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoleCategoryRepositoryFactory implements Factory<RoleCategoryRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  // Holds the ClassifyDataSource provider that feeds the injectCategoryDataSource step.
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  public RoleCategoryRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
  }

  @Override
  public RoleCategoryRepository get() {
    RoleCategoryRepository instance = newInstance();
    // Fields are set base class first; if any provider throws, the later steps never run and no
    // instance is returned.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    return instance;
  }

  public static RoleCategoryRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider) {
    return new RoleCategoryRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider);
  }

  public static RoleCategoryRepositoryFactory createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider) {
    // Each javax.inject provider is wrapped on its own, in the same order as the constructor
    // parameters, so swapping arguments would send a source to the wrong field.
    return new RoleCategoryRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider));
  }

  public static RoleCategoryRepository newInstance() {
    return new RoleCategoryRepository();
  }
}

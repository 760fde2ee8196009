/*
 * Dagger factory for RepositoryImpl: get() constructs it through newInstance, then writes its
 * single injected field, the DataApiDataSource, through BaseRepository_MembersInjector. Each call
 * builds a new object and asks the provider again.
 */
package app.repository.factory;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryImplFactory implements Factory<RepositoryImpl> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public RepositoryImplFactory(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public RepositoryImpl get() {
    // The object has no DataApiDataSource from this factory until the next call writes it.
    RepositoryImpl instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(
        instance, dataApiProvider.get());
    return instance;
  }

  /**
   * Builds a new factory on every call; nothing is cached.
   */
  public static RepositoryImplFactory create(Provider<DataApiDataSource> dataApiProvider) {
    return new RepositoryImplFactory(dataApiProvider);
  }

  /**
   * Wraps an javax.inject.Provider with Providers.asDaggerProvider. Otherwise it is the same
   * as create.
   */
  public static RepositoryImplFactory createFromProvider(javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new RepositoryImplFactory(Providers.asDaggerProvider(dataApiProvider));
  }

  /**
   * Plain construction only; get() adds the injection.
   */
  public static RepositoryImpl newInstance() {
    return new RepositoryImpl();
  }
}

/*
 * Builds AichatDialogRepository for Dagger: get() calls the no-argument constructor, then writes
 * the DataApiDataSource into the inherited base-class field, so every call yields a new, fully
 * injected instance.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AichatDialogRepositoryFactory implements Factory<AichatDialogRepository> {
  /**
   * Held rather than resolved up front, so the data source is fetched on each get() call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public AichatDialogRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public AichatDialogRepository get() {
    AichatDialogRepository instance = newInstance();
    // Injection happens after construction, so the constructor body cannot use the data source;
    // skipping this leaves the base field unset.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }

  public static AichatDialogRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new AichatDialogRepositoryFactory(dataApiDataSourceProvider);
  }

  /**
   * Adapts a javax.inject provider to Dagger's own Provider type before building the factory.
   */
  public static AichatDialogRepositoryFactory createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new AichatDialogRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  public static AichatDialogRepository newInstance() {
    return new AichatDialogRepository();
  }
}

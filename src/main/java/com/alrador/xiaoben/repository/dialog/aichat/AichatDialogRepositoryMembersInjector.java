package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;
import h3.c_2;
import y2.g_2;

@e_2
@w_2
public final class AichatDialogRepositoryMembersInjector implements g_2<AichatDialogRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public AichatDialogRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static g_2<AichatDialogRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new AichatDialogRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static g_2<AichatDialogRepository> createFromDeferred(
      c_2<DataApiDataSource> dataApiDataSourceProvider) {
    return new AichatDialogRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  /**
   * Reads the provider on every call, so injecting again replaces the earlier source with the
   * provider's current value.
   */
  @Override
  public void a(AichatDialogRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}

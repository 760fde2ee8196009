/*
 * Fills the injected members of an AichatDialogRepository that was already constructed, for
 * instances Dagger does not create itself. injectMembers only sets the inherited DataApiDataSource
 * field, using the same base-class helper as the factory.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AichatDialogRepositoryMembersInjector implements MembersInjector<AichatDialogRepository> {
  /**
   * Queried once per injectMembers call, not at construction.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public AichatDialogRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static MembersInjector<AichatDialogRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new AichatDialogRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static MembersInjector<AichatDialogRepository> createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new AichatDialogRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  @Override
  public void injectMembers(AichatDialogRepository instance) {
    // Calling injectMembers again on the same instance overwrites the field with whatever the
    // provider returns then.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}

/*
 * Fills the inherited DataApiDataSource of a ChooseSparkleRepository built outside Dagger's
 * factory, using the same base-class helper as ChatSessionRepositoryFactory.get().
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
public final class ChatSessionRepositoryMembersInjector implements MembersInjector<ChooseSparkleRepository> {
  /**
   * Looked up on every injectMembers call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ChatSessionRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static MembersInjector<ChooseSparkleRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    // Returned as the MembersInjector interface so callers do not depend on this class.
    return new ChatSessionRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static MembersInjector<ChooseSparkleRepository> createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatSessionRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  @Override
  public void injectMembers(ChooseSparkleRepository instance) {
    // Replaces any data source already present on the instance.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}

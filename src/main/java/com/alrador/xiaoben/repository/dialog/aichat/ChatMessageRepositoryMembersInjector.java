/*
 * Injects members into an existing ChooseVoiceTypeRepository. injectMembers sets only the
 * inherited DataApiDataSource through the base-class helper, matching what
 * ChatMessageRepositoryFactory.get() does after construction.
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
public final class ChatMessageRepositoryMembersInjector implements MembersInjector<ChooseVoiceTypeRepository> {
  /**
   * Read on each injectMembers call, so repeated calls may assign different instances if the
   * provider is unscoped.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ChatMessageRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static MembersInjector<ChooseVoiceTypeRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    // Both factory methods return the MembersInjector interface, which hides this concrete class.
    return new ChatMessageRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static MembersInjector<ChooseVoiceTypeRepository> createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatMessageRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  @Override
  public void injectMembers(ChooseVoiceTypeRepository instance) {
    // Overwrites any data source already set on the instance.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}

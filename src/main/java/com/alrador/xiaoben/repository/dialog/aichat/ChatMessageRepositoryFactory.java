/*
 * Dagger factory whose get() builds a ChooseVoiceTypeRepository with its no-argument constructor,
 * injects only the inherited DataApiDataSource, and returns a new instance each time.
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
public final class ChatMessageRepositoryFactory implements Factory<ChooseVoiceTypeRepository> {
  /**
   * Sole dependency, resolved again inside each get() call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ChatMessageRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public ChooseVoiceTypeRepository get() {
    ChooseVoiceTypeRepository instance = newInstance();
    // This is the only injection step, so the base-class data source is the one dependency the
    // factory supplies.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }

  public static ChatMessageRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatMessageRepositoryFactory(dataApiDataSourceProvider);
  }

  public static ChatMessageRepositoryFactory createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    // Wraps the javax.inject provider so the factory stores a single provider type.
    return new ChatMessageRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  public static ChooseVoiceTypeRepository newInstance() {
    return new ChooseVoiceTypeRepository();
  }
}

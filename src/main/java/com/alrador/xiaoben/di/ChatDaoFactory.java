/*
 * Creates ChatDao instances through DatabaseModule.provideChatDao, passing the XiaoBenDatabase
 * fetched from databaseProvider. The static provideInstance holds the actual work, so it can be
 * called directly with a module and database without building a factory.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.ChatDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatDaoFactory implements Factory<ChatDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public ChatDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatDao get() {
    // Resolves the database on every call rather than at construction, and keeps no copy of the
    // result.
    return provideInstance(module, databaseProvider.get());
  }

  public static ChatDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new ChatDaoFactory(module, databaseProvider);
  }

  public static ChatDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Same as create, but first adapts a javax.inject.Provider into Dagger's Provider.
    return new ChatDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static ChatDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideChatDao(database));
  }
}

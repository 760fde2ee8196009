/*
 * Hands Dagger a BookDao obtained from DatabaseModule.provideBookDao, using whatever
 * XiaoBenDatabase databaseProvider returns at the moment get() is called. Construction just stores
 * the module and the provider.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.BookDao;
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
public final class BookDaoFactory implements Factory<BookDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public BookDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookDao get() {
    // The database provider is consulted on each call, and this factory remembers nothing between
    // calls.
    return provideInstance(module, databaseProvider.get());
  }

  public static BookDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new BookDaoFactory(module, databaseProvider);
  }

  public static BookDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // The javax provider is wrapped by asDaggerProvider so it fits the Dagger Provider field.
    return new BookDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static BookDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // checkNotNullFromProvides guarantees a non-null BookDao or throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBookDao(database));
  }
}

/*
 * Supplies the XiaoBenDatabase by calling DatabaseModule.provideDatabase with a Context taken from
 * contextProvider. The qualifier metadata records that this Context is the one bound under Hilt's
 * ApplicationContext qualifier. The DAO factories in this package take a Provider of this same
 * XiaoBenDatabase type.
 */
package com.alrador.xiaoben.di;

import android.content.Context;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseFactory implements Factory<XiaoBenDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public XiaoBenDatabase get() {
    // The context is fetched on each call and the module method runs every time; no database
    // instance is cached here.
    return provideInstance(module, contextProvider.get());
  }

  public static DatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static DatabaseFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DatabaseFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static XiaoBenDatabase provideInstance(DatabaseModule module, Context context) {
    // A null database from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDatabase(context));
  }
}

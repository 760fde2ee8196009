/*
 * Supplies a DispatcherProvider straight from DatabaseModule.provideDispatcherProvider, which
 * takes no arguments, so this factory has no providers to resolve.
 */
package com.alrador.xiaoben.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DispatcherFactory implements Factory<DispatcherProvider> {
  private final DatabaseModule module;

  public DispatcherFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // No caching here; each call reruns the module method.
    return provideInstance(module);
  }

  public static DispatcherFactory create(DatabaseModule module) {
    return new DispatcherFactory(module);
  }

  public static DispatcherProvider provideInstance(DatabaseModule module) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDispatcherProvider());
  }
}

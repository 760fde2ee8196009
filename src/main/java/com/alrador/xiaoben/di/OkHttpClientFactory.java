/*
 * Produces the OkHttpClient from DatabaseModule.provideOkHttpClient, which needs no inputs.
 * ApiServiceFactory takes this same type through its own provider.
 */
package com.alrador.xiaoben.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final DatabaseModule module;

  public OkHttpClientFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call reruns the module method; this factory does not cache the client.
    return provideInstance(module);
  }

  public static OkHttpClientFactory create(DatabaseModule module) {
    return new OkHttpClientFactory(module);
  }

  public static OkHttpClient provideInstance(DatabaseModule module) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient());
  }
}

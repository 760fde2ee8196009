/*
 * Builds an ApiService for Dagger from DatabaseModule.provideApiService, feeding it an
 * OkHttpClient pulled from its provider. The client is requested only when get() runs, not when
 * the factory is built, and this class keeps no cached result.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.api.ApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<ApiService> {
  private final DatabaseModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceFactory(DatabaseModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // Every call resolves a client and calls the module again, so any singleton reuse must come
    // from a wrapper around this factory.
    return provideInstance(module, okHttpClientProvider.get());
  }

  public static ApiServiceFactory create(DatabaseModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceFactory(module, okHttpClientProvider);
  }

  public static ApiServiceFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static ApiService provideInstance(DatabaseModule module, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a null
    // service is never injected.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(okHttpClient));
  }
}

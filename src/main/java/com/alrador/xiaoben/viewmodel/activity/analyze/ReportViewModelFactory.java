/*
 * Builds AnalyzeShowViewModel instances from three providers: one for the AnalyzeShowRepository,
 * one for an OkHttpClient and one for the DispatcherProvider. Each get() pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. create takes Dagger
 * providers as they are, while createFromProviders first adapts javax.inject providers, so both
 * routes reach the same constructor. Every get() yields a new view model, and whether the
 * repository, client or dispatcher are shared depends on the providers given.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.analyze.AnalyzeShowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportViewModelFactory implements Factory<AnalyzeShowViewModel> {
  private final Provider<AnalyzeShowRepository> repositoryProvider;

  /**
   * The HTTP client is supplied from outside rather than created here, so the view model uses
   * whichever client the graph binds.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ReportViewModelFactory(Provider<AnalyzeShowRepository> repositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnalyzeShowViewModel get() {
    // Values are resolved in parameter order: the repository, then the HTTP client, then the
    // dispatcher.
    return newInstance(repositoryProvider.get(), okHttpClientProvider.get(), dispatcherProvider.get());
  }

  public static ReportViewModelFactory create(Provider<AnalyzeShowRepository> repositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ReportViewModelFactory(repositoryProvider, okHttpClientProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject.Provider as a Dagger Provider, so both creation paths end in the same
   * constructor.
   */
  public static ReportViewModelFactory createFromProviders(
      javax.inject.Provider<AnalyzeShowRepository> repositoryProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new ReportViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Lets callers that already hold concrete dependencies build the view model without any
   * provider.
   */
  public static AnalyzeShowViewModel newInstance(AnalyzeShowRepository repository,
      OkHttpClient okHttpClient, DispatcherProvider dispatcherProvider) {
    return new AnalyzeShowViewModel(repository, okHttpClient, dispatcherProvider);
  }
}

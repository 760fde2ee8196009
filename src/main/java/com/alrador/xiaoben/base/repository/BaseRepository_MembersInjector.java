/*
 * Fills the dataApiDataSource field of a BaseRepository from a provider held since construction.
 * Callers build the injector with create or createFromProvider, then call injectMembers, which
 * takes a value from the provider and hands it to the static injectDataApiDataSource. That static
 * method can also be called on its own to set the field without any provider.
 */
package com.alrador.xiaoben.base.repository;

import com.alrador.xiaoben.api.DataApiDataSource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
    /**
     * Read only inside injectMembers, never in the constructor, so the dependency is resolved when
     * injection happens, not when the injector is built.
     */
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    public BaseRepository_MembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    }

    public static MembersInjector<BaseRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new BaseRepository_MembersInjector(dataApiDataSourceProvider);
    }

    /**
     * Wraps a javax.inject.Provider through Providers.a, so both factory methods build the same injector
     * type.
     */
    public static MembersInjector<BaseRepository> createFromProvider(
            javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new BaseRepository_MembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
    }

    @InjectedFieldSignature("com.alrador.xiaoben.base.repository.BaseRepository.dataApiDataSource")
    public static void injectDataApiDataSource(BaseRepository instance, DataApiDataSource dataApiDataSource) {
        instance.dataApiDataSource = dataApiDataSource;
    }

    @Override
    public void injectMembers(BaseRepository instance) {
        // Calls get on every injection, so each injected repository receives whatever the provider
        // returns at that moment.
        injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    }
}

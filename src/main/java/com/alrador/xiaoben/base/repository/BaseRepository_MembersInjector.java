package com.alrador.xiaoben.base.repository;

import com.alrador.xiaoben.api.DataApiDataSource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import injector.MembersInjector;

import provider.DependencyProvider;

/**
 * The annotations name the single-letter types as they stand; their meaning comes from their own
 * declarations.
 */
@e_2
@w_2
public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
    private final t<DataApiDataSource> dataApiDataSourceProvider;

    public BaseRepository_MembersInjector(t<DataApiDataSource> dataApiDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    }

    public static MembersInjector<BaseRepository> create(t<DataApiDataSource> dataApiDataSourceProvider) {
        return new BaseRepository_MembersInjector(dataApiDataSourceProvider);
    }

    /**
     * Wraps a DependencyProvider through v_2.a, so both factory methods build the same injector
     * type.
     */
    public static MembersInjector<BaseRepository> createFromProvider(
            DependencyProvider<DataApiDataSource> dataApiDataSourceProvider) {
        return new BaseRepository_MembersInjector(v_2.a(dataApiDataSourceProvider));
    }

    /**
     * The signature string must keep matching BaseRepository's field name when that field is
     * renamed.
     */
    @InjectedFieldSignature("com.alrador.xiaoben.base.repository.BaseRepository.dataApiDataSource")
    public static void injectDataApiDataSource(BaseRepository instance, DataApiDataSource dataApiDataSource) {
        instance.dataApiDataSource = dataApiDataSource;
    }

    @Override
    public void injectMembers(BaseRepository instance) {
        // get() is called on every injection, so each instance receives whatever the provider
        // yields at that moment.
        injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    }
}

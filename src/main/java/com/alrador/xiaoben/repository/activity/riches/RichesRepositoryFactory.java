/*
 * Creates RichesRepository instances with all seven data sources filled. The constructor keeps the
 * providers. get() makes an empty repository with newInstance() and then sets each data source
 * through the static injector helpers of its base repository types, taking one value from each
 * provider. Every get() returns a new object, because nothing is cached. create works with Dagger
 * providers, and createFromProviders first adapts javax.inject ones.
 */
package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RichesRepositoryFactory implements Factory<RichesRepository> {
    /**
     * Providers are only held here; no value is requested from any of them before get() is called.
     */
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<RoleDataSource> roleDataSourceProvider;

    private final Provider<ClassifyDataSource> categoryDataSourceProvider;

    private final Provider<FundingDataSource> fundingDataSourceProvider;

    private final Provider<BillDataSource> billDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<RichesDataSource> assetsDataSourceProvider;

    /**
     * The seven parameters keep the order shared with create, createFromProviders and
     * RichesRepositoryMembersInjector. Their types are pairwise distinct, so a wrong position does
     * not compile.
     */
    public RichesRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
        Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
        Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
        Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
        this.roleDataSourceProvider = roleDataSourceProvider;
        this.categoryDataSourceProvider = categoryDataSourceProvider;
        this.fundingDataSourceProvider = fundingDataSourceProvider;
        this.billDataSourceProvider = billDataSourceProvider;
        this.chatDataSourceProvider = chatDataSourceProvider;
        this.assetsDataSourceProvider = assetsDataSourceProvider;
    }

    @Override
    public RichesRepository get() {
        // The new repository has no data sources yet; the injection calls that follow must all run
        // before it is returned.
        RichesRepository instance = newInstance();
        // The data API source is injected first. RichesRepository.getRichesList uses it for asset
        // types, and each provider here is asked once per get().
        BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
        ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
        FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
        BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
        // The RichesDataSource value becomes the assets data source that getRichesCount uses to
        // count assets per user id.
        BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        return instance;
    }

    /**
     * Stores the dagger.internal.Provider arguments as given.
     */
    public static RichesRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
        Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
        Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
        Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
        return new RichesRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
    }

    /**
     * Takes javax.inject.Provider arguments and wraps each one with Providers.asDaggerProvider,
     * giving a factory equivalent to one built by create.
     */
    public static RichesRepositoryFactory createFromProviders(
        javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
        javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
        javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
        javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
        javax.inject.Provider<BillDataSource> billDataSourceProvider,
        javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
        javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
        return new RichesRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
    }

    /**
     * Only the no-argument constructor runs. Direct callers must inject the data sources
     * themselves, since get() is the only place here that does it.
     */
    public static RichesRepository newInstance() {
        return new RichesRepository();
    }
}

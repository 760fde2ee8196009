/*
 * Builds RichesDetailRepository instances on request. The constructor only stores seven
 * data-source providers. get() then creates a bare repository through newInstance() and fills it
 * with one value from each provider, using the static injector helpers of the base repository
 * types. create and createFromProviders are the two ways to build the factory; the second accepts
 * javax.inject providers. Nothing is cached, so every get() hands back a new repository object.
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
public final class AssetRepositoryFactory implements Factory<RichesDetailRepository> {
    /**
     * The providers are only stored here and none is asked for a value until get() runs, so a
     * provider that throws fails at get() time, not when the factory is built.
     */
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<RoleDataSource> roleDataSourceProvider;

    private final Provider<ClassifyDataSource> categoryDataSourceProvider;

    private final Provider<FundingDataSource> fundingDataSourceProvider;

    private final Provider<BillDataSource> billDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<RichesDataSource> assetsDataSourceProvider;

    /**
     * Parameters come in the same fixed order that create, createFromProviders and the injector
     * classes use. All seven element types differ, so the compiler rejects a swapped argument.
     */
    public AssetRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    public RichesDetailRepository get() {
        // Construction and injection are separate steps: newInstance() returns a repository with
        // no data sources set, and the seven calls below fill them before the instance is
        // returned.
        RichesDetailRepository instance = newInstance();
        // Calls run from BaseRepository_MembersInjector down to BillRepository_MembersInjector.
        // Each line calls its provider's get() exactly once, so one repository receives one value
        // per data source.
        BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
        ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
        FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
        // BillRepository_MembersInjector sets three fields: the bill and chat sources, and the
        // RichesDataSource, which it stores as the assets data source.
        BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
        BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        return instance;
    }

    /**
     * Passes dagger.internal.Provider values to the constructor unchanged.
     */
    public static AssetRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
        Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
        Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
        Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
        return new AssetRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
    }

    /**
     * For callers that hold javax.inject.Provider values. Each one is wrapped by
     * Providers.asDaggerProvider first, so the factory's get() works exactly as it does after
     * create.
     */
    public static AssetRepositoryFactory createFromProviders(
        javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
        javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
        javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
        javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
        javax.inject.Provider<BillDataSource> billDataSourceProvider,
        javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
        javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
        return new AssetRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
    }

    /**
     * Only runs the no-argument constructor. A caller using it directly must inject the seven data
     * sources itself, as get() does, before the repository's data-source getters are relied on.
     */
    public static RichesDetailRepository newInstance() {
        return new RichesDetailRepository();
    }
}

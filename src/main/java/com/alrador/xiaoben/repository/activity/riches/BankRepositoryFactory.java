/*
 * Produces ready-to-use BankRepository objects. Seven providers, one per data source, are kept
 * from construction. Each get() builds a plain BankRepository via newInstance() and pushes a
 * freshly requested value from every provider into it through the base repositories' static
 * injector helpers. The factory keeps no instance between calls. create takes Dagger's own
 * provider type, and createFromProviders adapts javax.inject providers first.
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
public final class BankRepositoryFactory implements Factory<BankRepository> {
    /**
     * Every provider field is read only inside get(); the constructor never calls them, so
     * building the factory cannot fail because of a data source.
     */
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<RoleDataSource> roleDataSourceProvider;

    private final Provider<ClassifyDataSource> categoryDataSourceProvider;

    private final Provider<FundingDataSource> fundingDataSourceProvider;

    private final Provider<BillDataSource> billDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<RichesDataSource> assetsDataSourceProvider;

    /**
     * Argument order must match the order used by create and createFromProviders. Each position
     * has a distinct type, so a mix-up does not compile.
     */
    public BankRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    public BankRepository get() {
        // The repository starts with its data-source fields unset; it must not be returned until
        // the seven injection calls below have run.
        BankRepository instance = newInstance();
        // Injection starts with the data API source from BaseRepository_MembersInjector, which
        // BankRepository.getBanks reads through getDataApiSource(). Each provider is asked exactly
        // once per get().
        BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
        ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
        FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
        // The last three calls all go through BillRepository_MembersInjector, which sets the bill,
        // chat and assets sources. The RichesDataSource provider feeds the assets field.
        BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
        BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        return instance;
    }

    /**
     * Hands the dagger.internal.Provider arguments straight to the constructor without wrapping.
     */
    public static BankRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
        Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
        Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
        Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
        return new BankRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
    }

    /**
     * Accepts javax.inject.Provider arguments and converts each with Providers.asDaggerProvider,
     * so the result behaves the same as one built by create.
     */
    public static BankRepositoryFactory createFromProviders(
        javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
        javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
        javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
        javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
        javax.inject.Provider<BillDataSource> billDataSourceProvider,
        javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
        javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
        return new BankRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
    }

    /**
     * Calls BankRepository's no-argument constructor and nothing else. Code that uses it directly
     * must fill the data sources itself, because only get() does that here.
     */
    public static BankRepository newInstance() {
        return new BankRepository();
    }
}

/*
 * Injects the seven data-source fields into a BankRepository that already exists. The constructor
 * stores one provider per data source. injectMembers requests a value from each and passes it,
 * with the instance, to the matching static helper of the base repository injectors. Unlike
 * BankRepositoryFactory it never constructs a repository, so the caller supplies the instance.
 * create and createFromProviders return it typed only as MembersInjector<BankRepository>.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BankRepositoryMembersInjector implements MembersInjector<BankRepository> {
    /**
     * The providers are stored untouched and are asked for values only inside injectMembers.
     */
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<RoleDataSource> roleDataSourceProvider;

    private final Provider<ClassifyDataSource> categoryDataSourceProvider;

    private final Provider<FundingDataSource> fundingDataSourceProvider;

    private final Provider<BillDataSource> billDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<RichesDataSource> assetsDataSourceProvider;

    /**
     * Uses the same parameter order as BankRepositoryFactory and both static builders. The seven
     * element types are all different, so a swapped argument is a compile error.
     */
    public BankRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    public void injectMembers(BankRepository instance) {
        // Helpers are called from BaseRepository_MembersInjector down to
        // BillRepository_MembersInjector. Every provider's get() runs once per call, so injecting
        // the same instance twice asks all seven providers again.
        BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
        ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
        FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
        // BillRepository_MembersInjector takes care of three fields: bill, chat, and the assets
        // field fed by the RichesDataSource provider.
        BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
        BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    }

    /**
     * Returns the interface type rather than the concrete class. Callers only see injectMembers.
     */
    public static MembersInjector<BankRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider,
        Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
        Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
        Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
        return new BankRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider so injection behaves as it
     * does through create.
     */
    public static MembersInjector<BankRepository> createFromProviders(
        javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
        javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
        javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
        javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
        javax.inject.Provider<BillDataSource> billDataSourceProvider,
        javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
        javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
        return new BankRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
    }
}

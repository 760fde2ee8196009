/*
 * Sets the seven data-source fields of a RichesRepository that the caller has already created.
 * Providers are stored at construction, one per data source. injectMembers takes a value from each
 * and passes it, with the instance, to the matching static helper, from
 * BaseRepository_MembersInjector down to BillRepository_MembersInjector. It never creates the
 * repository itself, unlike RichesRepositoryFactory. The static builders return it typed as
 * MembersInjector<RichesRepository>.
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
public final class RichesRepositoryMembersInjector implements MembersInjector<RichesRepository> {
    /**
     * Provider fields are read only in injectMembers; constructing the injector asks none of them
     * for a value.
     */
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<RoleDataSource> roleDataSourceProvider;

    private final Provider<ClassifyDataSource> categoryDataSourceProvider;

    private final Provider<FundingDataSource> fundingDataSourceProvider;

    private final Provider<BillDataSource> billDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<RichesDataSource> assetsDataSourceProvider;

    /**
     * Parameter order matches RichesRepositoryFactory and the two static builders. With seven
     * distinct types, any swap is caught by the compiler.
     */
    public RichesRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    public void injectMembers(RichesRepository instance) {
        // Each provider's get() is called once per injectMembers call. Injecting the same
        // repository again therefore requests fresh values from all seven providers.
        BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
        ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
        FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
        // The last three helpers all belong to BillRepository_MembersInjector. The
        // RichesDataSource provider supplies the assets field that getRichesCount reads.
        BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
        BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    }

    /**
     * Exposes the injector only through the MembersInjector interface, so callers just get
     * injectMembers.
     */
    public static MembersInjector<RichesRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider,
        Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
        Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
        Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
        return new RichesRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
    }

    /**
     * Converts every javax.inject.Provider argument through Providers.asDaggerProvider, so the
     * returned injector matches one built by create.
     */
    public static MembersInjector<RichesRepository> createFromProviders(
        javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
        javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
        javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
        javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
        javax.inject.Provider<BillDataSource> billDataSourceProvider,
        javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
        javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
        return new RichesRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
    }
}

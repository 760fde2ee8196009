/*
 * Sets the seven data-source fields on a CachedRepository that already exists, without
 * constructing one. injectMembers takes one value from each stored provider and passes it to the
 * same static injector helpers, in the same order, that CachedRepositoryFactory.get() uses. As a
 * result, an object set up either way ends with the same fields set. The providers are bound once
 * when the injector is built and reused on every call.
 */
package app.repository;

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

@QualifierMetadata
@DaggerGenerated
public final class CachedRepositoryMembersInjector implements MembersInjector<CachedRepository> {
  /**
   * Providers are held rather than values, and every injectMembers call asks each one again.
   * Injecting two repositories may therefore give them different data sources if the binding is
   * unscoped.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  /**
   * No null checks are made here. A null provider fails only when injectMembers reaches its get()
   * call.
   */
  public CachedRepositoryMembersInjector(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.roleProvider = roleDataSourceProvider;
    this.categoryProvider = categoryDataSourceProvider;
    this.fundingProvider = fundingDataSourceProvider;
    this.billProvider = billDataSourceProvider;
    this.chatProvider = chatDataSourceProvider;
    this.assetsProvider = assetsDataSourceProvider;
  }

  /**
   * Works in place on the caller's object and constructs nothing. Calling it twice sets each field
   * again from a fresh provider.get().
   */
  @Override
  public void injectMembers(CachedRepository instance) {
    // If a provider throws, the fields set before it stay set on the caller's instance, and the
    // later ones are not touched.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    // The bill, chat and assets fields are all set through BillRepository's injector helper.
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
  }

  /**
   * Returns the injector under its MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CachedRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new CachedRepositoryMembersInjector(
        dataApiDataSourceProvider,
        roleDataSourceProvider,
        categoryDataSourceProvider,
        fundingDataSourceProvider,
        billDataSourceProvider,
        chatDataSourceProvider,
        assetsDataSourceProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so the stored fields keep a
   * single provider type whichever entry point is used.
   */
  public static MembersInjector<CachedRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new CachedRepositoryMembersInjector(
          Providers.asDaggerProvider(dataApiDataSourceProvider),
         Providers.asDaggerProvider(roleDataSourceProvider),
         Providers.asDaggerProvider(categoryDataSourceProvider),
         Providers.asDaggerProvider(fundingDataSourceProvider),
         Providers.asDaggerProvider(billDataSourceProvider),
         Providers.asDaggerProvider(chatDataSourceProvider),
         Providers.asDaggerProvider(assetsDataSourceProvider));
  }
}

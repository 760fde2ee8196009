/*
 * Sets the seven data-source fields on a FundingRepository that already exists, without
 * constructing one. injectMembers takes one value from each stored provider and passes it to the
 * same static helpers, in the same order, as RepositoryFactory.get(). An object built either way
 * therefore ends with the same fields set. The providers are bound at construction and reused
 * across calls.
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
public final class RepositoryMembersInjector implements MembersInjector<FundingRepository> {
  /**
   * Stored as providers, so each injectMembers call requests a value anew. Two injected
   * repositories may therefore hold different data sources if the binding is unscoped.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  /**
   * Assigns without checks. A null provider is discovered only inside injectMembers.
   */
  public RepositoryMembersInjector(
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
   * Works in place on the caller's object. Repeating the call sets every field again from fresh
   * provider values.
   */
  @Override
  public void injectMembers(FundingRepository instance) {
    // A provider that throws stops the sequence at that point. Earlier fields stay set and later
    // ones stay untouched on the caller's instance.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    // The bill, chat and assets sources all pass through BillRepository's injector helper, one
    // call each.
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
  }

  /**
   * Exposes the new injector as a MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<FundingRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new RepositoryMembersInjector(
        dataApiDataSourceProvider,
        roleDataSourceProvider,
        categoryDataSourceProvider,
        fundingDataSourceProvider,
        billDataSourceProvider,
        chatDataSourceProvider,
        assetsDataSourceProvider);
  }

  /**
   * Each javax.inject.Provider is adapted by Providers.asDaggerProvider, so both static methods
   * build an identical injector.
   */
  public static MembersInjector<FundingRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new RepositoryMembersInjector(
          Providers.asDaggerProvider(dataApiDataSourceProvider),
         Providers.asDaggerProvider(roleDataSourceProvider),
         Providers.asDaggerProvider(categoryDataSourceProvider),
         Providers.asDaggerProvider(fundingDataSourceProvider),
         Providers.asDaggerProvider(billDataSourceProvider),
         Providers.asDaggerProvider(chatDataSourceProvider),
         Providers.asDaggerProvider(assetsDataSourceProvider));
  }
}

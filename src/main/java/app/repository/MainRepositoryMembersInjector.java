/*
 * Fills the data-source fields of a MainRepository that already exists, without constructing it.
 * The constructor and both static creators only capture seven providers, and createFromProviders
 * first adapts javax.inject providers. injectMembers then asks each provider for a value and hands
 * it to the static injector helper for that field. The sequence of calls is the same as in
 * MainRepositoryFactory.get(), minus the newInstance() step, so the two must change together.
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

@DaggerGenerated
@QualifierMetadata
public final class MainRepositoryMembersInjector implements MembersInjector<MainRepository> {
  /**
   * Stored as providers so values are fetched at injection time; repeated injectMembers calls ask
   * each provider again and may receive new objects.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  public MainRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider, Provider<ClassifyDataSource> categoryProvider,
      Provider<FundingDataSource> fundingProvider, Provider<BillDataSource> billProvider,
      Provider<ChatDataSource> chatProvider, Provider<RichesDataSource> assetsProvider) {
    this.dataApiProvider = dataApiProvider;
    this.roleProvider = roleProvider;
    this.categoryProvider = categoryProvider;
    this.fundingProvider = fundingProvider;
    this.billProvider = billProvider;
    this.chatProvider = chatProvider;
    this.assetsProvider = assetsProvider;
  }

  /**
   * Forwards straight to the constructor; the declared return type exposes only the
   * MembersInjector interface.
   */
  public static MembersInjector<MainRepository> create(
      Provider<DataApiDataSource> dataApiProvider, Provider<RoleDataSource> roleProvider,
      Provider<ClassifyDataSource> categoryProvider, Provider<FundingDataSource> fundingProvider,
      Provider<BillDataSource> billProvider, Provider<ChatDataSource> chatProvider,
      Provider<RichesDataSource> assetsProvider) {
    return new MainRepositoryMembersInjector(dataApiProvider, roleProvider, categoryProvider, fundingProvider, billProvider, chatProvider, assetsProvider);
  }

  public static MembersInjector<MainRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider,
      javax.inject.Provider<ClassifyDataSource> categoryProvider,
      javax.inject.Provider<FundingDataSource> fundingProvider,
      javax.inject.Provider<BillDataSource> billProvider,
      javax.inject.Provider<ChatDataSource> chatProvider,
      javax.inject.Provider<RichesDataSource> assetsProvider) {
    // Wrapping with Providers.asDaggerProvider lets both creators share one constructor and one
    // set of field types.
    return new MainRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleProvider), Providers.asDaggerProvider(categoryProvider), Providers.asDaggerProvider(fundingProvider), Providers.asDaggerProvider(billProvider), Providers.asDaggerProvider(chatProvider), Providers.asDaggerProvider(assetsProvider));
  }

  @Override
  public void injectMembers(MainRepository instance) {
    // Each provider is called once per injectMembers call and in this order, so a provider that
    // throws leaves the fields before it already set and the fields after it unset.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    // The assets source goes through the same bill-level helper used for the bill and chat
    // sources.
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
  }
}

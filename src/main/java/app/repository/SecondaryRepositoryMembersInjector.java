/*
 * Sets the seven data-source fields on a SecondaryRepository built elsewhere, leaving construction
 * to the caller. Providers are captured at creation time, either directly by create or after
 * wrapping by createFromProviders. injectMembers then draws one value from each provider and
 * passes it to the matching static helper. Its calls mirror SecondaryRepositoryFactory.get()
 * exactly apart from the newInstance() step, and they match the MainRepository injectors as well.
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
public final class SecondaryRepositoryMembersInjector implements MembersInjector<SecondaryRepository> {
  /**
   * Providers rather than values are kept, so each injectMembers call resolves them afresh and the
   * objects received depend on the providers' bindings.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  /**
   * Assigns the providers without calling or checking them.
   */
  public SecondaryRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider,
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
   * Returns the interface type, keeping the concrete injector class out of callers' signatures.
   */
  public static MembersInjector<SecondaryRepository> create(
      Provider<DataApiDataSource> dataApiProvider, Provider<RoleDataSource> roleProvider,
      Provider<ClassifyDataSource> categoryProvider, Provider<FundingDataSource> fundingProvider,
      Provider<BillDataSource> billProvider, Provider<ChatDataSource> chatProvider,
      Provider<RichesDataSource> assetsProvider) {
    return new SecondaryRepositoryMembersInjector(dataApiProvider, roleProvider, categoryProvider, fundingProvider, billProvider, chatProvider, assetsProvider);
  }

  public static MembersInjector<SecondaryRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider,
      javax.inject.Provider<ClassifyDataSource> categoryProvider,
      javax.inject.Provider<FundingDataSource> fundingProvider,
      javax.inject.Provider<BillDataSource> billProvider,
      javax.inject.Provider<ChatDataSource> chatProvider,
      javax.inject.Provider<RichesDataSource> assetsProvider) {
    // Providers.asDaggerProvider converts each javax.inject provider so the single constructor can
    // accept them.
    return new SecondaryRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleProvider), Providers.asDaggerProvider(categoryProvider), Providers.asDaggerProvider(fundingProvider), Providers.asDaggerProvider(billProvider), Providers.asDaggerProvider(chatProvider), Providers.asDaggerProvider(assetsProvider));
  }

  @Override
  public void injectMembers(SecondaryRepository instance) {
    // The order is fixed and each provider is called once per injection; an exception from a later
    // provider leaves the earlier fields set and the rest untouched.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    // As in the factory, the bill, chat and assets sources are set through
    // BillRepository_MembersInjector.
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
  }
}

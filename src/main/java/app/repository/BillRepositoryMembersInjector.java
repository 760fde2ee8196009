/*
 * Injects the seven inherited data-source fields into a BillRepository that already exists, using
 * providers captured when the injector is built. It performs the same assignments, in the same
 * order, as the factory's get(), but leaves construction to the caller. This suits objects created
 * outside the dependency graph. Each field is set through a static helper of the base-class
 * injector that declares it, so this class has no per-field setters of its own.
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
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class BillRepositoryMembersInjector implements MembersInjector<BillRepository> {
  /**
   * Provider fields stay unresolved until injectMembers runs, and each is queried once per
   * injection. Reusing the injector for several repositories may give them shared or separate
   * sources, depending on each provider's binding.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * Stores the providers without checking for null; a null provider fails only when injectMembers
   * calls get() on it.
   */
  public BillRepositoryMembersInjector(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSource = dataApiDataSourceProvider;
    this.roleDataSource = roleDataSourceProvider;
    this.categoryDataSource = categoryDataSourceProvider;
    this.fundingDataSource = fundingDataSourceProvider;
    this.billDataSource = billDataSourceProvider;
    this.chatDataSource = chatDataSourceProvider;
    this.assetsDataSource = assetsDataSourceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. The seven parameters have distinct types, so a
   * mistaken order does not compile.
   */
  public static MembersInjector<BillRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepositoryMembersInjector(
            dataApiDataSourceProvider,
            roleDataSourceProvider,
            categoryDataSourceProvider,
            fundingDataSourceProvider,
            billDataSourceProvider,
            chatDataSourceProvider,
            assetsDataSourceProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so callers holding standard
   * providers reach the same constructor.
   */
  public static MembersInjector<BillRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Assigns from the most general base-class field down to the bill-level fields. If a provider
   * throws partway, the earlier fields keep their new values and the later ones keep whatever they
   * held before. A second call on the same instance overwrites all seven fields.
   */
  @Override
  public void injectMembers(BillRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSource.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
  }
}

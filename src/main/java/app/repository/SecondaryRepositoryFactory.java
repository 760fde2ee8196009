/*
 * Produces SecondaryRepository objects for Dagger in two steps: newInstance() runs the empty
 * constructor, then get() pulls one value from each of seven stored providers and passes it to the
 * static helper that sets that field. The injection sequence is identical to
 * MainRepositoryFactory's, including the bill, chat and assets sources set through
 * BillRepository_MembersInjector. It also matches
 * SecondaryRepositoryMembersInjector.injectMembers, so all of them need the same edits when a data
 * source changes. create takes Dagger providers directly, while createFromProviders adapts
 * javax.inject ones first.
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
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecondaryRepositoryFactory implements Factory<SecondaryRepository> {
  /**
   * The seven providers are only saved here and first called inside get(), so creating the factory
   * triggers no data-source setup.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  public SecondaryRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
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

  @Override
  public SecondaryRepository get() {
    // Injection happens after construction, so the empty constructor never sees the data sources.
    SecondaryRepository instance = newInstance();
    // One get() calls each provider exactly once in this order; if one throws, the exception
    // leaves get() and the partly injected instance is never returned.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
    return instance;
  }

  /**
   * Passes the providers unchanged to the constructor.
   */
  public static SecondaryRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider, Provider<ClassifyDataSource> categoryProvider,
      Provider<FundingDataSource> fundingProvider, Provider<BillDataSource> billProvider,
      Provider<ChatDataSource> chatProvider, Provider<RichesDataSource> assetsProvider) {
    return new SecondaryRepositoryFactory(dataApiProvider, roleProvider, categoryProvider, fundingProvider, billProvider, chatProvider, assetsProvider);
  }

  public static SecondaryRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider,
      javax.inject.Provider<ClassifyDataSource> categoryProvider,
      javax.inject.Provider<FundingDataSource> fundingProvider,
      javax.inject.Provider<BillDataSource> billProvider,
      javax.inject.Provider<ChatDataSource> chatProvider,
      javax.inject.Provider<RichesDataSource> assetsProvider) {
    // Each argument is wrapped by Providers.asDaggerProvider before it is stored.
    return new SecondaryRepositoryFactory(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleProvider), Providers.asDaggerProvider(categoryProvider), Providers.asDaggerProvider(fundingProvider), Providers.asDaggerProvider(billProvider), Providers.asDaggerProvider(chatProvider), Providers.asDaggerProvider(assetsProvider));
  }

  /**
   * Static and free of providers, so it can build the bare object for injection later by
   * SecondaryRepositoryMembersInjector.
   */
  public static SecondaryRepository newInstance() {
    return new SecondaryRepository();
  }
}

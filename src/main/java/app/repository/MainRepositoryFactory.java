/*
 * Creates MainRepository instances for Dagger by pairing the no-argument constructor with field
 * injection. The constructor stores seven data-source providers. Each get() builds a new
 * repository through newInstance() and then sets each data source by calling the matching static
 * injector helper with a value pulled from its provider. create and createFromProviders both end
 * in the same constructor, the latter first adapting javax.inject providers. The seven injection
 * calls match those in MainRepositoryMembersInjector.injectMembers, so a data source added to the
 * repository has to be wired in both places.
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
public final class MainRepositoryFactory implements Factory<MainRepository> {
  /**
   * Providers are stored unresolved; none is called until get() runs, so constructing this factory
   * creates no data sources.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  public MainRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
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
  public MainRepository get() {
    // The instance exists before any field is set, so nothing in its constructor can rely on the
    // injected data sources.
    MainRepository instance = newInstance();
    // Each provider is queried once per get(), in this fixed order; whether the returned source is
    // shared between repositories depends on that provider's binding, not on this method.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
    return instance;
  }

  public static MainRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider, Provider<ClassifyDataSource> categoryProvider,
      Provider<FundingDataSource> fundingProvider, Provider<BillDataSource> billProvider,
      Provider<ChatDataSource> chatProvider, Provider<RichesDataSource> assetsProvider) {
    return new MainRepositoryFactory(dataApiProvider, roleProvider, categoryProvider, fundingProvider, billProvider, chatProvider, assetsProvider);
  }

  public static MainRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider,
      javax.inject.Provider<ClassifyDataSource> categoryProvider,
      javax.inject.Provider<FundingDataSource> fundingProvider,
      javax.inject.Provider<BillDataSource> billProvider,
      javax.inject.Provider<ChatDataSource> chatProvider,
      javax.inject.Provider<RichesDataSource> assetsProvider) {
    // Providers.asDaggerProvider wraps every javax.inject provider so the stored fields keep one
    // provider type.
    return new MainRepositoryFactory(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleProvider), Providers.asDaggerProvider(categoryProvider), Providers.asDaggerProvider(fundingProvider), Providers.asDaggerProvider(billProvider), Providers.asDaggerProvider(chatProvider), Providers.asDaggerProvider(assetsProvider));
  }

  /**
   * Kept static so a caller can build the bare object without this factory's providers and inject
   * it afterwards.
   */
  public static MainRepository newInstance() {
    return new MainRepository();
  }
}

package bill;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.e_2;
import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

import y2.g_2;

/**
 * Injects the seven data sources into an existing BillRepository. Unlike BillRepositoryFactory, it
 * never creates the instance.
 */
@e_2
@w_2
public final class BillRepositoryMembersInjector implements g_2<BillRepository> {
  /**
   * The providers are only stored here. None is read until a() runs, and then each is read once
   * per call.
   */
  private final t<DataApiDataSource> dataApiDataSourceProvider;

  private final t<RoleDataSource> roleDataSourceProvider;

  private final t<ClassifyDataSource> categoryDataSourceProvider;

  private final t<FundingDataSource> fundingDataSourceProvider;

  private final t<BillDataSource> billDataSourceProvider;

  private final t<ChatDataSource> chatDataSourceProvider;

  private final t<RichesDataSource> assetsDataSourceProvider;

  public BillRepositoryMembersInjector(t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider, t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider, t<BillDataSource> billDataSourceProvider,
      t<ChatDataSource> chatDataSourceProvider, t<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  /**
   * Returns the g_2 interface type, so callers depend on that rather than on this class.
   */
  public static g_2<BillRepository> create(
      t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider, t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider, t<BillDataSource> billDataSourceProvider,
      t<ChatDataSource> chatDataSourceProvider, t<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * Converts each c_2 argument with v_2.a and keeps the same argument order as create.
   */
  public static g_2<BillRepository> createWithProviders(
      c_2<DataApiDataSource> dataApiDataSourceProvider,
      c_2<RoleDataSource> roleDataSourceProvider,
      c_2<ClassifyDataSource> categoryDataSourceProvider,
      c_2<FundingDataSource> fundingDataSourceProvider,
      c_2<BillDataSource> billDataSourceProvider,
      c_2<ChatDataSource> chatDataSourceProvider,
      c_2<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepositoryMembersInjector(v_2.a(dataApiDataSourceProvider), v_2.a(roleDataSourceProvider), v_2.a(categoryDataSourceProvider), v_2.a(fundingDataSourceProvider), v_2.a(billDataSourceProvider), v_2.a(chatDataSourceProvider), v_2.a(assetsDataSourceProvider));
  }

  /**
   * Calling a() again on the same instance repeats all seven injections with fresh provider reads.
   */
  @Override
  public void a(BillRepository instance) {
    // The order must stay identical to BillRepositoryFactory.get so that instances built either
    // way end in the same state.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
  }
}

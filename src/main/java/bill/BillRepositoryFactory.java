package bill;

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

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import h3.c_2;

@e_2
@w_2
@x_2
public final class BillRepositoryFactory implements h_2<BillRepository> {
  /**
   * There is one provider per injected data source. The constructor only stores them, and get()
   * reads each one once per call.
   */
  private final t<DataApiDataSource> dataApiDataSourceProvider;

  private final t<RoleDataSource> roleDataSourceProvider;

  private final t<ClassifyDataSource> categoryDataSourceProvider;

  private final t<FundingDataSource> fundingDataSourceProvider;

  private final t<BillDataSource> billDataSourceProvider;

  private final t<ChatDataSource> chatDataSourceProvider;

  private final t<RichesDataSource> assetsDataSourceProvider;

  public BillRepositoryFactory(t<DataApiDataSource> dataApiDataSourceProvider,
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
   * Static counterpart of the constructor that stores its arguments unchanged.
   */
  public static BillRepositoryFactory create(t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider, t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider, t<BillDataSource> billDataSourceProvider,
      t<ChatDataSource> chatDataSourceProvider, t<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * Takes c_2 arguments instead and passes each through v_2.a before storing it. The argument
   * order is the same as create.
   */
  public static BillRepositoryFactory createWithProviders(
      c_2<DataApiDataSource> dataApiDataSourceProvider,
      c_2<RoleDataSource> roleDataSourceProvider,
      c_2<ClassifyDataSource> categoryDataSourceProvider,
      c_2<FundingDataSource> fundingDataSourceProvider,
      c_2<BillDataSource> billDataSourceProvider,
      c_2<ChatDataSource> chatDataSourceProvider,
      c_2<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepositoryFactory(v_2.a(dataApiDataSourceProvider), v_2.a(roleDataSourceProvider), v_2.a(categoryDataSourceProvider), v_2.a(fundingDataSourceProvider), v_2.a(billDataSourceProvider), v_2.a(chatDataSourceProvider), v_2.a(assetsDataSourceProvider));
  }

  /**
   * Builds a bare instance with none of the seven data sources injected. Only get() fills them in.
   */
  public static BillRepository newInstance() {
    return new BillRepository();
  }

  @Override
  public BillRepository get() {
    // Every call builds a new BillRepository, so two get() calls never return the same instance.
    BillRepository instance = newInstance();
    // This injection order must match BillRepositoryMembersInjector.a so that both paths leave an
    // instance in the same state. The last three calls all go through
    // BillRepository_MembersInjector.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    return instance;
  }
}

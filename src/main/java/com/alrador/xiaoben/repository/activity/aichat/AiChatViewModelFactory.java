/*
 * Creates fully wired ChatHomeRepository objects. get() builds the object through createInstance
 * and then injects seven data sources using the same static helpers, in the same order, as
 * AiChatRepositoryFactory. This compiles only because ChatHomeRepository is accepted by all five
 * helper classes used. A provider is queried once per get() call, and each call returns a distinct
 * repository. The create overloads differ only in accepting Dagger or javax.inject providers.
 */
package com.alrador.xiaoben.repository.activity.aichat;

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

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiChatViewModelFactory implements Factory<ChatHomeRepository> {
  /**
   * Stored unresolved; get() calls it each time a repository is built.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Holds ClassifyDataSource values, handed to injectCategoryDataSource.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Holds RichesDataSource values, handed to injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Assigns the providers and nothing else; no provider is called during construction.
   */
  public AiChatViewModelFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
                                Provider<RoleDataSource> roleDataSourceProvider,
                                Provider<ClassifyDataSource> categoryDataSourceProvider,
                                Provider<FundingDataSource> fundingDataSourceProvider,
                                Provider<BillDataSource> billDataSourceProvider,
                                Provider<ChatDataSource> chatDataSourceProvider,
                                Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  @Override
  public ChatHomeRepository get() {
    // The repository is constructed empty first, so its constructor cannot rely on any injected
    // source.
    ChatHomeRepository instance = createInstance();
    // Order: BaseRepository helper, then role, classify and funding helpers, then three
    // BillRepository helpers. AiChatViewModelMembersInjector.injectMembers uses the identical
    // order and needs the same edits. A provider that throws stops the sequence, and get() returns
    // nothing.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // Chat and assets sources are set through BillRepository_MembersInjector, like the bill source
    // before them.
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // No caching: each get() call yields a separate ChatHomeRepository.
    return instance;
  }

  /**
   * Stores the given providers unchanged; equivalent to the public constructor.
   */
  public static AiChatViewModelFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new AiChatViewModelFactory(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * This overload takes javax.inject.Provider arguments. Each one is wrapped with Providers.asDaggerProvider and
   * passed on in the same order.
   */
  public static AiChatViewModelFactory create(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new AiChatViewModelFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Construction only; the result lacks all seven data sources until injected, for example by
   * AiChatViewModelMembersInjector.
   */
  public static ChatHomeRepository createInstance() {
    return new ChatHomeRepository();
  }
}

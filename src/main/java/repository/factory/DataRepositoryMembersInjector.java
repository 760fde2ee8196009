package repository.factory;

import dagger.internal.e_2;
import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import h3.c_2;
import y2.g_2;

@e_2
@w_2
public final class DataRepositoryMembersInjector implements g_2<DataRepository> {
  private final t<DataApiDataSource> dataApiDataSourceProvider;

  public DataRepositoryMembersInjector(t<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public void a(DataRepository instance) {
    // Fills an existing instance, the same step DataRepositoryFactory.get performs after
    // construction.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }

  public static g_2<DataRepository> create(t<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  /**
   * Takes a c_2 source and passes it through v_2.a to get the t the constructor expects.
   */
  public static g_2<DataRepository> createProvider(c_2<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataRepositoryMembersInjector(v_2.a(dataApiDataSourceProvider));
  }
}

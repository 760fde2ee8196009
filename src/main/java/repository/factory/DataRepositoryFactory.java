package repository.factory;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import h3.c_2;

@e_2
@w_2
@x_2
public final class DataRepositoryFactory implements h_2<DataRepository> {
  private final t<DataApiDataSource> dataApiDataSourceProvider;

  public DataRepositoryFactory(t<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public DataRepository get() {
    DataRepository instance = newInstance();
    // Construct first, then inject; the instance is incomplete until this runs. The provider is
    // queried on every get() call.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }

  public static DataRepositoryFactory create(t<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataRepositoryFactory(dataApiDataSourceProvider);
  }

  /**
   * Takes a c_2 source and passes it through v_2.a to get the t the constructor expects.
   */
  public static DataRepositoryFactory createProvider(c_2<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataRepositoryFactory(v_2.a(dataApiDataSourceProvider));
  }

  /**
   * Plain construction without injection; callers must set the data source themselves.
   */
  public static DataRepository newInstance() {
    return new DataRepository();
  }
}

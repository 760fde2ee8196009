/*
 * Empty repository subclass that the dependency framework constructs through its injectable
 * constructor.
 */
package app.repository.injection;

import com.alrador.xiaoben.base.repository.BaseRepository;

import javax.inject.Inject;

public final class DataApiRepository extends BaseRepository {

  @Inject
  public DataApiRepository() {
  }


}

/*
 * Empty repository subclass that the dependency framework builds through its injectable
 * constructor.
 */
package app.repository.injection;

import com.alrador.xiaoben.base.repository.BaseRepository;

import javax.inject.Inject;

public final class ConfigRepository extends BaseRepository {

  @Inject
  public ConfigRepository() {
  }


}

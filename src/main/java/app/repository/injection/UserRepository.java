/*
 * Empty repository subclass built by the dependency framework through its injectable constructor.
 */
package app.repository.injection;

import com.alrador.xiaoben.base.repository.BaseRepository;

import javax.inject.Inject;

public final class UserRepository extends BaseRepository {

  @Inject
  public UserRepository() {
  }


}

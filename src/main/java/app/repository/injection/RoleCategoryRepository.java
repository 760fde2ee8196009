/*
 * Empty subclass of the classify repository base, built by the dependency framework through its
 * injectable constructor.
 */
package app.repository.injection;

import com.alrador.xiaoben.repository.BaseClassifyRepository;

import javax.inject.Inject;

public final class RoleCategoryRepository extends BaseClassifyRepository {

  @Inject
  public RoleCategoryRepository() {
  }


}

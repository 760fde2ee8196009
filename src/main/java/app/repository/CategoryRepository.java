/*
 * Category repository on the bill base class, built without arguments and filled by field
 * injection.
 */
package app.repository;

import com.alrador.xiaoben.repository.BaseBillRepository;

import javax.inject.Inject;

public final class CategoryRepository extends BaseBillRepository {
  @Inject
  public CategoryRepository() {
    super();
  }
}

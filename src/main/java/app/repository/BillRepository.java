/*
 * Bill repository with a no-argument injectable constructor; its data sources arrive only through
 * field injection.
 */
package app.repository;

import com.alrador.xiaoben.repository.BaseBillRepository;

import javax.inject.Inject;

public final class BillRepository extends BaseBillRepository {
  @Inject
  public BillRepository() {
    super();
  }
}

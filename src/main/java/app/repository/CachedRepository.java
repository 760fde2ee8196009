/*
 * Empty subclass of BaseBillRepository whose no-argument constructor is marked for injection.
 */
package app.repository;

import com.alrador.xiaoben.repository.BaseBillRepository;

public final class CachedRepository extends BaseBillRepository {
  @javax.inject.Inject
  public CachedRepository() {}
}

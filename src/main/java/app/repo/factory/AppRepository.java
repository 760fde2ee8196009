/*
 * An empty BaseBillRepository subclass whose constructor is marked for injection.
 */
package app.repo.factory;

import com.alrador.xiaoben.repository.BaseBillRepository;

import javax.inject.Inject;

public final class AppRepository extends BaseBillRepository {
    @Inject
    public AppRepository() {
    }
}

/*
 * Declares an injectable repository built on BaseBillRepository, adding no members of its own.
 */
package app.repository;

import com.alrador.xiaoben.repository.BaseBillRepository;
import javax.inject.Inject;

public final class MainRepository extends BaseBillRepository {
    @Inject
    public MainRepository() {
    }
}

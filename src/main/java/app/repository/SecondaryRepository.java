/*
 * Declares an injectable repository on BaseRichesRepository, with an empty constructor and no
 * members.
 */
package app.repository;

import com.alrador.xiaoben.repository.BaseRichesRepository;
import javax.inject.Inject;

public final class SecondaryRepository extends BaseRichesRepository {
    @Inject
    public SecondaryRepository() {
    }

}

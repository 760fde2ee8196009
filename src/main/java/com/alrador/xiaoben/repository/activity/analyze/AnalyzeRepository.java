/*
 * Injectable repository that adds nothing to BaseBookRepository beyond a no-argument constructor
 * marked for injection.
 */
package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.repository.BaseBookRepository;
import javax.inject.Inject;

public final class AnalyzeRepository extends BaseBookRepository {
    @Inject
    public AnalyzeRepository() {
        super();
    }
}

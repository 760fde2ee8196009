package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.repository.BaseBookRepository;
import h3.a_2;

/**
 * Adds no members; its data sources arrive by field injection after construction.
 */
public final class AnalyzeRepository extends BaseBookRepository {
    @a_2
    public AnalyzeRepository() {
        super();
    }
}

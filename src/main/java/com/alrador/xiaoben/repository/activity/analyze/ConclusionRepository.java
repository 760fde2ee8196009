package com.alrador.xiaoben.repository.activity.analyze;

import T3.k_2;
import T3.l_2;

import com.alrador.xiaoben.base.repository.BaseRepository;
import com.alrador.xiaoben.entity.analyze.Conclusion;
import com.alrador.xiaoben.entity.other.Result2;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Needs only the data API source, which is set by injection after construction.
 */
public final class ConclusionRepository extends BaseRepository {
    @Inject
    public ConclusionRepository() {
        super();
    }

    @l_2
    public final Object getDetail(long id, @k_2 Continuation<? super Result2<Object>> $completion) {
        return this.getDataApiSource().getConclusionDetail(id, $completion);
    }

    @l_2
    public final Object getConclusions(@k_2 Continuation<? super Result2<List<Conclusion>>> $completion) {
        return this.getDataApiSource().getAnalyzeList($completion);
    }
}

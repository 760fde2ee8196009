/*
 * Fetches conclusion data through the data-api source inherited from BaseRepository. Both methods
 * forward a Kotlin continuation and return the data-api call's result unchanged.
 */
package com.alrador.xiaoben.repository.activity.analyze;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alrador.xiaoben.base.repository.BaseRepository;
import com.alrador.xiaoben.entity.analyze.Conclusion;
import com.alrador.xiaoben.entity.other.Result2;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ConclusionRepository extends BaseRepository {
    @Inject
    public ConclusionRepository() {
        super();
    }

    @Nullable
    public final Object getDetail(long id, @NotNull Continuation<? super Result2<Object>> $completion) {
        return this.getDataApiSource().getConclusionDetail(id, $completion);
    }

    @Nullable
    public final Object getConclusions(@NotNull Continuation<? super Result2<List<Conclusion>>> $completion) {
        return this.getDataApiSource().getAnalyzeList($completion);
    }
}

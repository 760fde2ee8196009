package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.entity.other.Result2;
import com.alrador.xiaoben.entity.riches.RicheTypeResp;
import com.alrador.xiaoben.repository.BaseRichesRepository;
import com.alrador.xiaoben.source.datasource.RichesDataSource;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes asset data through sources inherited from BaseRichesRepository; its own constructor
 * takes nothing, so the sources are set by injection afterwards.
 */
public final class RichesRepository extends BaseRichesRepository {
    @Inject
    public RichesRepository() {
    }

    /**
     * The Object return is the Kotlin suspend form: it is either the Integer count or the
     * coroutine suspension marker, and the count is then delivered through $completion.
     */
    @Nullable
    public final Object getRichesCount(@NotNull Continuation<? super Integer> $completion) {
        // Kotlin default-argument bridge: mask 1 leaves the first parameter at its default
        return RichesDataSource.getRichesCount$default(getAssetsDataSource(), 0L, $completion, 1, null);
    }

    /**
     * Forwards straight to the data API's asset-type call; no caching or mapping happens here.
     */
    @Nullable
    public final Object getRichesList(@NotNull Continuation<? super Result2<List<RicheTypeResp>>> $completion) {
        return getDataApiSource().getAssetsType($completion);
    }
}

/*
 * Serves two lookups. One is a count of assets from the assets data source, filtered by the user
 * id held in SpUtil. The other is the list of asset types, fetched from the data API source. Both
 * use the Kotlin continuation convention: the returned Object is either the result or a suspension
 * marker, and $completion receives the value.
 */
package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.entity.other.Result2;
import com.alrador.xiaoben.entity.riches.RicheTypeResp;
import com.alrador.xiaoben.repository.BaseRichesRepository;
import com.alrador.xiaoben.utils.SpUtil;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RichesRepository extends BaseRichesRepository {
    @Inject
    public RichesRepository() {
    }

    /**
     * The user id is read from SpUtil on every call, so a change of user shows in the next count
     * without rebuilding the repository.
     */
    @Nullable
    public final Object getRichesCount(@NotNull Continuation<? super Integer> $completion) {
        // The current user's asset count (the data source's default user).
        return getAssetsDataSource().countByUserId(SpUtil.INSTANCE.getUserId(), $completion);
    }

    @Nullable
    public final Object getRichesList(@NotNull Continuation<? super Result2<List<RicheTypeResp>>> $completion) {
        return getDataApiSource().getAssetsType($completion);
    }
}

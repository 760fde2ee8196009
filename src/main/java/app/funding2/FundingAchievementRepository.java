/*
 * Fetches the user's specimen list by passing the call straight to the data API source inherited
 * from the base repository; it keeps no state of its own.
 */
package app.funding2;

import com.alrador.xiaoben.base.repository.BaseRepository;
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean;
import com.alrador.xiaoben.entity.other.Result2;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FundingAchievementRepository extends BaseRepository {
    @Inject
    public FundingAchievementRepository(){

    }

    /**
     * Returns Object because the Continuation makes this a Kotlin suspend-style call, so the value
     * may be a suspension marker rather than the result.
     */
    public final @Nullable
    Object fetchSpecimens(@NotNull Continuation<? super Result2<List<FundingAchievementSpecimenBean>>> continuation) {
        return getDataApiSource().getUserSpecimens(continuation);
    }
}

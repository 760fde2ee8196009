package app.repo.wiring;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alrador.xiaoben.repository.BaseBillRepository;

import javax.inject.Inject;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class IdBatchRepository extends BaseBillRepository {
    @Inject
    public IdBatchRepository() {

    }

    /**
     * Compiled suspend form: returns the Long or the coroutine suspension marker, and resumes
     * later through $completion.
     */
    @Nullable
    public final Object queryLastId(@NotNull List<Long> day, @NotNull Continuation<? super Long> $completion) {
        return getDataSource().selectLastId(day, $completion);
    }

    /**
     * Same suspend contract, passing the day list to selectRecentlyBillTime.
     */
    @Nullable
    public final Object queryRecentlyBillTime(@NotNull List<Long> day, @NotNull Continuation<? super Long> $completion) {
        return getDataSource().selectRecentlyBillTime(day, $completion);
    }
}

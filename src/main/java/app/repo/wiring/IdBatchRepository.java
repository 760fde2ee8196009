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
     * later through $completion. The latest bill day of the books (0 when none).
     */
    @Nullable
    public final Object queryLastId(@NotNull List<Long> day, @NotNull Continuation<? super Long> $completion) {
        return getBillDataSource().selectRecentlyBillTime(day, $completion);
    }

    /**
     * Same suspend contract: the earliest bill day of the books (0 when none).
     */
    @Nullable
    public final Object queryFirstId(@NotNull List<Long> day, @NotNull Continuation<? super Long> $completion) {
        return getBillDataSource().selectEarliestBillTime(day, $completion);
    }
}

/*
 * Bill repository whose single query passes a search filter straight to the bill data source held
 * by its base class.
 */
package bill;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alrador.xiaoben.entity.bill.BillData;
import com.alrador.xiaoben.repository.BaseBillRepository;

import javax.inject.Inject;

import java.util.List;

import kotlin.coroutines.Continuation;

import search.SearchFiltrate;

/**
 * 账单存取类。
 */
public final class BillRepository extends BaseBillRepository {

    /**
     * Dagger builds it through this no-arg constructor; the factory sets its data sources
     * afterwards by member injection.
     */
    @Inject
    public BillRepository() {
        super();
    }

    @Nullable
    public final Object loadBills(@NotNull SearchFiltrate filtrate, @NotNull Continuation<? super List<BillData>> $completion) {
        // Follows the Kotlin coroutine convention: the Object returned is either the bill list or
        // the suspension marker, and in the second case the list arrives through $completion.
        return this.getBillDataSource().searchBills(filtrate, $completion);
    }
}

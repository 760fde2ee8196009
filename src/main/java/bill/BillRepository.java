package bill;

import T3.k_2;
import T3.l_2;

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

    @Inject
    public BillRepository() {
        super();
    }

    /**
     * Kotlin suspend signature: the list may come back through $completion, and the return value
     * may only mark suspension.
     */
    @l_2
    public final Object loadBills(@k_2 SearchFiltrate filtrate, @k_2 Continuation<? super List<BillData>> $completion) {
        return this.getBillDataSource().searchBills(filtrate, $completion);
    }
}

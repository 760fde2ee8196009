package autobillrepository

import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.repository.BaseBillRepository
import javax.inject.Inject

/**
 * Bills that auto-bookkeeping recorded (source 1), for the identified-bills page
 * (BillIdentifiedViewModel). Built by AutoBillDetailViewModel_Factory.
 */
class AutoBillDetailRepository @Inject constructor() : BaseBillRepository() {

    /** The current user's auto-recorded bills with a day between [start] and [end]. */
    suspend fun getBillsInRange(start: Long, end: Long): List<BillData> =
        billDataSource.fetchBillDataWithinTime(start, end)
}

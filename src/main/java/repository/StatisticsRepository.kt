package repository

import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.repository.BaseBillRepository
import javax.inject.Inject

/**
 * Bills of the statistics tab (StatisticsViewModel) and of one category's statistics
 * (CateStatisticsViewModel); budgets come from queryFunding of the base repository.
 */
class StatisticsRepository @Inject constructor() : BaseBillRepository() {

    /** All bills of the books between two day values. */
    suspend fun listBills(bookIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.fetchBillDataByIdsInRange(bookIds, start, end)

    /** Bills of one type (1 expense, 2 income), largest amount first. */
    suspend fun listBillsByType(bookIds: List<Long>, type: Int, start: Long, end: Long): List<BillData> =
        billDataSource.fetchBillDataByIdsWithTypes(bookIds, type, start, end)

    /** Bills of one type ordered by category, so each category's rows come together. */
    suspend fun listBillsByCate(bookIds: List<Long>, type: Int, start: Long, end: Long): List<BillData> =
        billDataSource.fetchBillDataForTypes(bookIds, type, start, end)

    /** As [listBillsByCate], with each sub-category's rows together. */
    suspend fun listBillsByCateSub(bookIds: List<Long>, type: Int, start: Long, end: Long): List<BillData> =
        listBillsByCate(bookIds, type, start, end).sortedBy { it.subCateId }

    /** The user's bills between two day values, in all books. */
    suspend fun countBills(start: Long, end: Long): List<BillData> =
        billDataSource.fetchBillDataBetween(start, end)

    /** Bills of a category (or interest category). */
    suspend fun queryBillsByCate(bookIds: List<Long>, cateId: Long, start: Long, end: Long): List<BillData> =
        billDataSource.fetchBillDataByIdsAndRange(bookIds, cateId, start, end)

    /** Bills of a category and sub-category. */
    suspend fun queryBillsByCateAndSub(
        bookIds: List<Long>, cateId: Long, subCateId: Long, start: Long, end: Long
    ): List<BillData> = billDataSource.fetchBillDataByIdsAndTimes(bookIds, cateId, subCateId, start, end)
}

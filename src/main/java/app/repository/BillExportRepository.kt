package app.repository

import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.repository.BaseBookRepository
import javax.inject.Inject

/**
 * Bills for the CSV export of BillExportViewModel: the current user's bills of the chosen books
 * whose day lies in [start, end], newest first. An empty book list means every book.
 */
class BillExportRepository @Inject constructor() : BaseBookRepository() {

    suspend fun selectExportBills(start: Long, end: Long, books: List<Book>): MutableList<BillData> =
        billDataSource.queryBillDataByBooks(start, end, books.toMutableList()).toMutableList()
}

package app.repository.factory

import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.rule.RuleData
import com.alrador.xiaoben.repository.BaseRichesRepository
import com.alrador.xiaoben.source.datasource.BookDataSource
import com.alrador.xiaoben.source.datasource.RuleDataSource
import javax.inject.Inject

/**
 * Data of auto-bookkeeping (AutoBillViewModel, AutoBillInputViewModel): keyword rules, books,
 * categories, assets and the duplicate check for a recognised payment. Built by
 * AutoBillRepositoryFactory.
 */
class AutoBillRepository @Inject constructor() : BaseRichesRepository() {

    @Inject
    lateinit var ruleDataSource: RuleDataSource

    @Inject
    lateinit var bookDataSource: BookDataSource

    /** The current user's keyword rules of the given type. */
    suspend fun getRulesByType(type: Int): List<RuleData> = ruleDataSource.queryRulePage(type)

    /** The current user's books, the book with id [bookId] first. */
    suspend fun getBooks(bookId: Long): List<Book> = bookDataSource.getBooks(bookId)

    /** The category titled [name] in the book. */
    suspend fun findClassifyByName(name: String, bookId: Long): Classify? =
        categoryDataSource.getClassifyByNameAndParent(name, bookId)

    /** The user's assets in use, without those whose type is in [exclude]. */
    suspend fun getAssetList(exclude: List<Int>): MutableList<Riche> =
        assetsDataSource.selectAllRiches().filterNot { it.categoryCode in exclude }.toMutableList()

    /** A bill of the same type and amount between start and end: a likely duplicate. */
    suspend fun getBillData(type: Int, money: Double, start: Long, end: Long): BillData? =
        billDataSource.fetchBillDataByTypeAndAmount(type, money, start, end)
}

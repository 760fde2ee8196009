/*
 * Gives the rest of the app one place to read, write and soft-delete bills, and almost every
 * method passes its arguments straight to a single BillDao call. Many methods scope the query to
 * the signed-in user. Some take the user as a default argument and others read
 * AccountManager.userId directly. The type-filtered queries first turn a type code into a list of
 * type values. queryBillDataByBooks instead builds its SQL text by hand and runs it through
 * queryBillData. All methods suspend and depend on the injected dao.
 */
package com.alrador.xiaoben.source.datasource

import androidx.sqlite.db.SimpleSQLiteQuery
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.source.dao.BillDao
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.EmojiUtils
import com.alrador.xiaoben.utils.TimeUtil
import javax.inject.Inject
import search.SearchFiltrate

/**
 * Holds no state besides the injected dao, and every method is a suspend function, so callers must
 * run them from a coroutine.
 */
class BillDataSource @Inject constructor() {
    /**
     * Set by field injection after construction; because it is lateinit, calling any method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dao: BillDao

    /**
     * 根据账本id与时间范围查询账单
     */
    suspend fun findBillDataInRange(bookId: Long, startDay: Long, endDay: Long): List<BillData> =
        dao.selectBillsByBookInRange(bookId, startDay, endDay)

    /**
     * 根据账户id查询账单
     */
    suspend fun fetchBillDataOfAccount(assetsId: Long): List<BillData> =
        dao.selectBillDataByAssets(assetsId)

    suspend fun fetchBillsByIds(ids: List<Long>): List<Bill> = dao.selectBillsByAssetIds(ids)

    suspend fun fetchBillsOfBook(bookId: Long): List<Bill> =
        dao.selectActiveBillsInBook(bookId)

    /**
     * userId defaults to AccountManager.userId read at each call, so the lookup follows whoever is
     * signed in at that moment; a missing bill comes back as null.
     */
    suspend fun fetchBillDataByClientId(
        clientId: String,
        userId: Long = AccountManager.userId
    ): BillData? = dao.selectBillByClientId(clientId, userId)

    /**
     * Unlike fetchBillDataByClientId, the user cannot be overridden here; AccountManager.userId is
     * always used.
     */
    suspend fun fetchBillDataByIdStrings(ids: List<String>): List<BillData> =
        dao.selectBillsByClientIds(ids, AccountManager.userId)

    suspend fun fetchBillDataByIdsInRange(ids: List<Long>, startDay: Long, endDay: Long): List<BillData> =
        dao.selectBillsByTypeInRange(ids, startDay, endDay)

    suspend fun fetchBillDataInTimeSpan(assetsId: Long, startDay: Long, endDay: Long) = dao.selectBillsByAssets(assetsId, startDay, endDay)

    /**
     * Besides the caller's ids and day range, two fixed lists, [1, 2] and [1, 2, 3], are always
     * passed, and callers cannot change them.
     */
    suspend fun fetchBillDataByCategories(
        ids: List<Long>,
        startDay: Long,
        endDay: Long
    ): List<BillData> = dao.selectBillsSortedByAmount(
        ids,
        listOf(1, 2),
        listOf(1, 2, 3),
        startDay,
        endDay
    )

    suspend fun fetchBillDataByIdsAndTimes(
        ids: List<Long>,
        cateId: Long,
        subCateId: Long,
        startDay: Long,
        endDay: Long
    ): List<BillData> =
        dao.selectBillsByCateAndSubCate(ids, cateId, subCateId, startDay, endDay)

    suspend fun fetchBillDataByIdsAndRange(
        ids: List<Long>,
        cateId: Long,
        startDay: Long,
        endDay: Long
    ): List<BillData> =
        dao.selectBillsByCateOrInterest(ids, cateId, startDay, endDay)

    /**
     * Builds the type list sent to the DAO together with type itself: type 2 gives [2], type 1
     * gives [1, 3], and any other value leaves the list empty.
     */
    suspend fun fetchBillDataByType(type: Int, startDay: Long, endDay: Long): List<BillData> {
        val list = mutableListOf<Int>()
        // For example, type = 1 sends (1, [1, 3], startDay, endDay) to selectByTimeAndType, while
        // type = 5 sends (5, [], startDay, endDay).
        when (type) {
            2 -> {
                list.add(2)
            }
            1 -> {
                list.add(1)
                list.add(3)
            }
        }
        return dao.selectByTimeAndType(type, list, startDay, endDay)
    }

    suspend fun fetchBillDataByIdsAndType(
        ids: List<Long>,
        type: Int,
        startDay: Long,
        endDay: Long
    ): List<BillData> {
        val list = mutableListOf<Int>()
        // Same type-to-list mapping as fetchBillDataByType, sent with the ids to
        // selectBillsByTypeOrInterest.
        when (type) {
            2 -> {
                list.add(2)
            }
            1 -> {
                list.add(1)
                list.add(3)
            }
        }
        return dao.selectBillsByTypeOrInterest(ids, type, list, startDay, endDay)
    }

    suspend fun fetchBillDataByIdsWithTypes(
        ids: List<Long>,
        type: Int,
        startDay: Long,
        endDay: Long
    ): List<BillData> {
        val list = mutableListOf<Int>()
        // Same mapping again (2 gives [2], 1 gives [1, 3], others give an empty list), passed to
        // selectBillsByTypeOrderedByInterest.
        when (type) {
            2 -> {
                list.add(2)
            }
            1 -> {
                list.add(1)
                list.add(3)
            }
        }
        return dao.selectBillsByTypeOrderedByInterest(ids, type, list, startDay, endDay)
    }

    suspend fun fetchBillDataForTypes(
        ids: List<Long>,
        type: Int,
        startDay: Long,
        endDay: Long
    ): List<BillData> {
        val list = mutableListOf<Int>()
        // Same mapping, passed with the ids to selectBillsByTypeInBooks.
        when (type) {
            2 -> {
                list.add(2)
            }
            1 -> {
                list.add(1)
                list.add(3)
            }
        }
        return dao.selectBillsByTypeInBooks(ids, type, list, startDay, endDay)
    }

    /**
     * A null result from the DAO is turned into 0, so callers always get a Long.
     */
    suspend fun selectEarliestBillTime(ids: List<Long>): Long = dao.selectEarliestBillDay(ids) ?: 0

    suspend fun fetchBillNamesByIds(ids: List<Long>): List<String?> = dao.selectBillMonths(ids)

    /**
     * Returns one BillData or null, scoped to userId, which defaults to the current user at call
     * time.
     */
    suspend fun fetchBillDataByTypeAndAmount(
        type: Int,
        amount: Double,
        startDay: Long,
        endDay: Long,
        userId: Long = AccountManager.userId
    ): BillData? = dao.selectBillByAmount(type, amount, startDay, endDay, userId)

    suspend fun fetchAllBills(userId: Long = AccountManager.userId): List<Bill> =
        dao.selectUserBills(userId)

    /**
     * As with selectEarliestBillTime, a null from the DAO becomes 0.
     */
    suspend fun selectRecentlyBillTime(ids: List<Long>): Long =
        dao.selectLatestBillDay(ids) ?: 0

    suspend fun fetchBillDataOfTypesPaged(
        ids: List<Long>,
        type: Int,
        startDay: Long,
        endDay: Long
    ): List<BillData> {
        val list = mutableListOf<Int>()
        // Same type-to-list mapping, passed to selectBillsByBookIdsAndType.
        when (type) {
            2 -> {
                list.add(2)
            }
            1 -> {
                list.add(1)
                list.add(3)
            }
        }
        return dao.selectBillsByBookIdsAndType(ids, type, list, startDay, endDay)
    }

    suspend fun queryBillDataByBooks(
        startDay: Long,
        endDay: Long,
        books: MutableList<Book>
    ): List<BillData> {
        val builder = StringBuilder()
        // Joins book, then category three times (category, sub category, interest category), then
        // assets twice (from and to). An asset whose type_id is 6 and whose name is not null is
        // shown as name(type_name); otherwise the plain name is used.
        builder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0")
        builder.append(" AND a.type in (1,2,3,4,5,6,7,8)")
        // Both day bounds are inclusive and are written into the SQL text as numbers.
        builder.append(" AND a.day >= " + startDay + " AND a.day <= " + endDay)

        // Turns the book ids into an SQL list with no trailing comma: books with ids 3 and 7 give
        // "(3,7)", and a single book with id 3 gives "(3)".
        var queryBookIds = ""
        if (books.isNotEmpty()) {
            queryBookIds += "("
            books.forEachIndexed { index, it ->
                queryBookIds += if (index == books.size - 1) it.id.toString() else it.id.toString() + ","
            }
            queryBookIds += ")"
        }
        // An empty books list leaves queryBookIds empty, so no book filter is added and bills from
        // all books in the range come back.
        if (queryBookIds.isNotEmpty()) {
            builder.append(" AND a.book_id IN $queryBookIds")
        }
        // The user filter is always appended, with AccountManager.userId read when the query is
        // built; results are sorted newest day first.
        builder.append(" AND a.user_id = " + AccountManager.userId)
        builder.append(" ORDER BY a.day DESC;")
        return dao.queryBillData(SimpleSQLiteQuery(builder.toString()))
    }

    /**
     * The update time is always TimeUtil.now() rather than a value taken from the bill. Images are
     * encoded with EmojiUtils.encodeImages, and a null encoding is stored as an empty string. The
     * DAO's Int result is returned unchanged.
     */
    suspend fun saveBill(bill: Bill): Int {
        return dao.updateBillDetails(
            bill.clientId,
            bill.userId,
            bill.money,
            bill.type,
            bill.bookId,
            bill.cateId,
            bill.subCateId,
            bill.day,
            bill.desc,
            bill.status,
            bill.toAssetsId,
            bill.fromAssetsId,
            bill.interestCateId,
            bill.interest,
            bill.interestType,
            bill.interestReckonType,
            bill.fundingFlag,
            TimeUtil.now(),
            EmojiUtils.encodeImages(bill.images) ?: ""
        )
    }

    suspend fun insertBill(bill: Bill): Long = dao.insertBill(bill)

    // 更新账单
    suspend fun updateBills(bills: List<Bill>): Int = dao.updateBills(bills)

    /**
     * Soft delete: marks the bill deleted (status 3); time defaults to the current time, evaluated
     * on each call.
     */
    suspend fun deleteBillByKeyForBook(
        clientId: String,
        userId: Long,
        time: Long = TimeUtil.now()
    ): Int = dao.markBillDeleted(clientId, userId, time)

    suspend fun insertBills(bills: List<Bill>): Int = dao.deleteBills(bills)

    suspend fun deleteBillsByBook(cateId: Long): Int = dao.deleteBillsByCate(cateId)

    suspend fun deleteBillById(subCateId: Long): Int = dao.deleteBillsBySubCate(subCateId)

    suspend fun countBillsOfUser(assetsId: Long) = dao.deleteBillsByAsset(assetsId)

    suspend fun removeBillsByBookId(bookId: Long) = dao.deleteBillsByBook(bookId)

    /**
     * endDay defaults to the current time, evaluated per call, so by default the range runs from
     * startDay up to now.
     */
    suspend fun removeBillsByKey(
        key: String,
        startDay: Long,
        endDay: Long = TimeUtil.now()
    ): Int = dao.clearInterest(key, startDay, endDay)

    /**
     * userId defaults to the user signed in at call time.
     */
    suspend fun countBillsByUserId(userId: Long = AccountManager.userId): Int =
        dao.countSourceBills(userId)

    suspend fun countAllBills(): Int = dao.getBillImageCount()

    suspend fun fetchBillDataByIdsAndFlag(
        ids: List<Long>,
        cateId: Long,
        subCateId: Long,
        startDay: Long,
        endDay: Long,
        flag: Boolean
    ): List<BillData> {
        // The user is always AccountManager.userId, and flag is passed through unchanged.
        return dao.selectBillsBySubCate(
            ids,
            cateId,
            subCateId,
            startDay,
            endDay,
            flag,
            AccountManager.userId
        )
    }


    /**
     * Bills of one category in the books between startDay and endDay, scoped to the current user.
     */
    suspend fun fetchBillDataByIdsAndFlagRange(
        ids: List<Long>,
        cateId: Long,
        startDay: Long,
        endDay: Long,
        flag: Boolean
    ): List<BillData> {
        return dao.selectBillsByCateAndFunding(
            ids,
            cateId,
            startDay,
            endDay,
            flag,
            AccountManager.userId
        )
    }

    /**
     * Like fetchBillDataByIdsAndFlagRange but with no category filter, across all the given books
     * and scoped to the current user.
     */
    suspend fun fetchBillDataByIdsAndFlagInRange(
        ids: List<Long>,
        startDay: Long,
        endDay: Long,
        flag: Boolean
    ): List<BillData> {
        return dao.selectBillsByFundingInBooks(
            ids,
            startDay,
            endDay,
            flag,
            AccountManager.userId
        )
    }

    /**
     * Makes the same DAO call as insertBill and returns the Long the DAO gives back.
     */
    suspend fun insertBillAndGetId(bill: Bill): Long {
        return dao.insertBill(bill)
    }

    /**
     * Returns one Long per inserted bill, as produced by dao.insertBills.
     */
    suspend fun insertBillsAndGetIds(bills: List<Bill>): List<Long> {
        return dao.insertBills(bills)
    }

    /**
     * Soft delete as well (status 3), so that pushBill sends the bill to Bill/Delete before it
     * goes from the phone.
     */
    suspend fun deleteBillByKey(clientId: String, userId: Long): Int =
        dao.markBillDeleted(clientId, userId, TimeUtil.now())

    /**
     * Any Throwable raised while building the query with filter.toQuery() or running it is printed
     * and swallowed. An empty list is then returned, so callers cannot tell an error apart from no
     * matches.
     */
    suspend fun searchBills(filter: SearchFiltrate): List<BillData> {
        return try {
            dao.queryBills(filter.toQuery())
        } catch (e: Throwable) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    suspend fun fetchBillDataBetween(startDay: Long, endDay: Long): List<BillData> =
        dao.selectAnalyzeByTime(startDay, endDay)

    //根据账户id查询账单
    suspend fun fetchBillsOfAccount(userId: Long = AccountManager.userId): List<Bill> =
        dao.selectBillsWithAssets(userId)

    /**
     * userId defaults to the current user, read each time the method is called.
     */
    suspend fun fetchBillDataWithinTime(
        startDay: Long,
        endDay: Long,
        userId: Long = AccountManager.userId
    ): List<BillData> = dao.selectSourceBills(startDay, endDay, userId)
}

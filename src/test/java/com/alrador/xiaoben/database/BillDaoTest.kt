package com.alrador.xiaoben.database

import com.alrador.xiaoben.entity.bill.Bill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillDaoTest {
    @get:Rule val rule = DbRule()

    private fun bill(id: String, book: Long, day: Long, money: Double, type: Int = 1, cate: Long = 3) =
        Bill(clientId = id, money = money, type = type, bookId = book, cateId = cate, day = day,
            currency = "CNY", userId = 7)

    @Test
    fun billsByBookAndDateRange_insertUpdateDelete() = runBlocking {
        val dao = rule.db.getBillDao()
        dao.insertBills(listOf(bill("a", 1, 20240105, 10.0), bill("b", 1, 20240220, 20.0),
            bill("c", 2, 20240110, 30.0)))

        val jan = dao.selectBillsByBookInRange(1, 20240101, 20240131)
        assertEquals(listOf("a"), jan.map { it.clientId })

        dao.updateBill(bill("a", 1, 20240105, 12.5))
        assertEquals(12.5, dao.selectBillByClientId("a", 7)!!.money, 0.0)

        // Soft delete keeps the row but drops it from the range query; hard delete removes it.
        dao.markBillDeleted("a", 7, 1L)
        assertEquals(0, dao.selectBillsByBookInRange(1, 20240101, 20240131).size)
        assertEquals(1, dao.deleteBillsByClient("b", 7))
        assertNull(dao.selectBillByClientId("b", 7))
        assertEquals(listOf("a", "c"), dao.selectUserBills(7).map { it.clientId }.sorted())
    }

    @Test
    fun statisticsSumExpensesOfBooksInRange() = runBlocking {
        val dao = rule.db.getBillDao()
        dao.insertBills(listOf(bill("e1", 1, 20240105, 10.0), bill("e2", 2, 20240107, 5.5),
            bill("i1", 1, 20240106, 100.0, type = 2), bill("x", 1, 20240301, 40.0),
            bill("o", 3, 20240105, 60.0), bill("t", 1, 20240108, 9.0, cate = 12)))

        val expenses = dao.selectBillsByTypeInBooks(listOf(1, 2), 1, listOf(1, 3), 20240101, 20240131)
        assertEquals(15.5, expenses.sumOf { it.money }, 0.0)
        assertEquals(listOf("202403", "202401"), dao.selectBillMonths(listOf(1)))
        assertEquals(20240105L, dao.selectEarliestBillDay(listOf(1, 2)))
    }
}

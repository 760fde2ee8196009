package com.alrador.xiaoben.manage

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.di.DatabaseModule
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.ui.activity.statistics.ClassifyStatisticsActivity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    @Test
    fun statisticsTabSumsThisMonthsExpenses() {
        val main = ManageSupport.signIn()
        val book = SpUtil.getDefaultBook()
        val today = DateUtil.toDateLong(System.currentTimeMillis())
        runBlocking {
            DatabaseModule().provideDatabase(ManageSupport.app).getBillDao().insertBills(listOf(
                Bill(clientId = Bill.newClientId(), money = 25.5, type = 1, bookId = book.id, day = today),
                Bill(clientId = Bill.newClientId(), money = 10.0, type = 1, bookId = book.id, day = today)))
        }
        ManageSupport.click(main, "rl_statistics")
        AppDriver.waitFor { ManageSupport.texts(main).any { "35.5" in it } }
        assertTrue(ManageSupport.texts(main).any { "35.5" in it })
    }

    @Test
    fun rankingRowOpensCategoryStatisticsWithThatCategorysBills() {
        val main = ManageSupport.signIn()
        val book = SpUtil.getDefaultBook()
        val today = DateUtil.toDateLong(System.currentTimeMillis())
        val db = DatabaseModule().provideDatabase(ManageSupport.app)
        // Two expense categories of the book, as sign-in stored them
        lateinit var cates: List<Pair<Long, String>>
        AppDriver.waitFor {
            cates = db.openHelper.readableDatabase.query("SELECT id, title FROM category WHERE type = 1 AND parent_id = 0 AND book_id = ?", arrayOf<Any>(book.id)).use {
                generateSequence { if (it.moveToNext()) it.getLong(0) to it.getString(1) else null }.toList()
            }
            cates.size > 1
        }
        val (first, second) = cates
        runBlocking {
            db.getBillDao().insertBills(listOf(
                Bill(clientId = Bill.newClientId(), money = 30.0, type = 1, bookId = book.id, cateId = first.first, day = today, desc = "noodles"),
                Bill(clientId = Bill.newClientId(), money = 12.0, type = 1, bookId = book.id, cateId = second.first, day = today, desc = "bus")))
        }
        ManageSupport.click(main, "rl_statistics")
        val list = AppDriver.find<androidx.recyclerview.widget.RecyclerView>(main, "rlv_statistic")
        AppDriver.waitFor { ManageSupport.tapText(main, first.second) || run { list.scrollBy(0, 40); false } }
        val classify = AppDriver.follow(main) as ClassifyStatisticsActivity
        val bills = AppDriver.find<androidx.recyclerview.widget.RecyclerView>(classify, "rlv_cate_statistics")
        AppDriver.waitFor { "noodles" in ManageSupport.texts(classify) || run { bills.scrollBy(0, 40); false } }
        assertTrue("bus" !in ManageSupport.texts(classify))
        // The empty hint belongs to the empty block, hidden while the bills are shown
        assertTrue(!AppDriver.find<android.view.View>(classify, "tv_content").isShown)
    }
}

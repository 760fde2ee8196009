package com.alrador.xiaoben.manage

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.di.DatabaseModule
import com.alrador.xiaoben.entity.bill.Bill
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
}

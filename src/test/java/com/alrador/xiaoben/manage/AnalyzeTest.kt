package com.alrador.xiaoben.manage

import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.api.DataApiDataSource
import com.alrador.xiaoben.di.DatabaseModule
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillRequest
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivity
import com.alrador.xiaoben.ui.activity.analyze.ConclusionActivity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyzeTest {
    @Test
    fun analysisStreamsFromTheServerAndIsKeptInHistory() {
        val main = ManageSupport.signIn()
        val end = System.currentTimeMillis()
        // The date page, opened from the statistics tab, counts this month's bills on the phone.
        runBlocking {
            DatabaseModule().provideDatabase(ManageSupport.app).getBillDao().insertBills(listOf(
                Bill(clientId = Bill.newClientId(), money = 35.5, type = 1, bookId = SpUtil.getDefaultBook().id, day = DateUtil.toDateLong(end))))
        }
        ManageSupport.click(main, "rl_statistics")
        ManageSupport.click(main, "rl_analyze")
        val date = AppDriver.follow(main)
        // The range, then the count of its bills
        AppDriver.waitFor { AppDriver.find<TextView>(date, "tv_time").text.endsWith("1") }
        // The analysis reads the user's bills on the server: one is synced first, as the app does.
        val module = DatabaseModule()
        val source = DataApiDataSource().apply { service = module.provideApiService(module.provideOkHttpClient()) }
        runBlocking { source.addOrUpdateBill(listOf(BillRequest("a1", 1, 1L, 0L, 0L, 35.5, end - 86_400_000, "午饭", "CNY", 0))) }
        val show = ManageSupport.open<AnalyzeShowActivity> { AnalyzeShowActivity.launch(it, end - 30L * 86_400_000, end, 12) }
        val before = ManageSupport.texts(show).toSet()
        AppDriver.waitFor { (ManageSupport.texts(show) - before).any { it.length > 10 } }

        val history = ManageSupport.open<ConclusionActivity> { ConclusionActivity.launch(it) }
        AppDriver.waitFor { history.binding.rvConclusion.adapter!!.itemCount > 0 }
        assertTrue(history.binding.rvConclusion.adapter!!.itemCount > 0)
    }
}

package com.alrador.xiaoben.manage

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.api.DataApiDataSource
import com.alrador.xiaoben.di.DatabaseModule
import com.alrador.xiaoben.entity.bill.BillRequest
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivity
import com.alrador.xiaoben.ui.activity.analyze.ConclusionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyzeTest {
    @Test
    fun analysisStreamsFromTheServerAndIsKeptInHistory() {
        ManageSupport.signIn()
        val end = System.currentTimeMillis()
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

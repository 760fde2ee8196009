package com.alrador.xiaoben.manage

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivity
import com.alrador.xiaoben.ui.activity.analyze.ConclusionActivity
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
        val show = ManageSupport.open<AnalyzeShowActivity> { AnalyzeShowActivity.launch(it, end - 30L * 86_400_000, end, 12) }
        val before = ManageSupport.texts(show).toSet()
        AppDriver.waitFor { (ManageSupport.texts(show) - before).any { it.length > 10 } }

        val history = ManageSupport.open<ConclusionActivity> { ConclusionActivity.launch(it) }
        AppDriver.waitFor { history.binding.rvConclusion.adapter!!.itemCount > 0 }
        assertTrue(history.binding.rvConclusion.adapter!!.itemCount > 0)
    }
}

package com.alrador.xiaoben.manage

import android.view.ViewGroup
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A month budget and a named category budget are set, and a recorded bill moves what remains of both. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the budget page with its category list is taller than the default screen
class FundingProgressTest {
    @Test
    fun budgetProgressFollowsARecordedBill() {
        // Category budgets are for members: the test pays the month plan on the stand-in first.
        val main = ManageSupport.signIn { server, phone -> AppDriver.payPlan(server, phone) }
        val manage = ManageSupport.open<FundingManageActivity> { FundingManageActivity.start(it, 0) }
        setMonthBudget1500(manage)

        // A budget for the first expense category, the one the bill below is recorded in.
        BillsDriver.pause()
        ManageSupport.click(manage, "tv_create_funding")
        AppDriver.waitFor { AppDriver.dialogs(manage).isNotEmpty() }
        val grid = AppDriver.find<ViewGroup>(manage, "rv")
        AppDriver.waitFor { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        ManageSupport.click(manage, "tv_confirm")
        AppDriver.waitFor { AppDriver.dialogs(manage).any { it.javaClass.simpleName == "FundingEditDialog" } }
        ManageSupport.click(manage, "tv_num_two", "tv_num_zero", "tv_num_zero", "tv_complete")
        AppDriver.waitFor { AppDriver.dialogs(manage).isEmpty() && ManageSupport.texts(manage).any { "200" in it } }
        // The category budget's row is titled with its category's name.
        assertTrue("餐饮" in ManageSupport.texts(manage))

        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        BillsDriver.record(edit, "36")

        // The budget screen opened again shows what is left: 1500 - 36 for the month, 200 - 36 for the category.
        val again = ManageSupport.open<FundingManageActivity> { FundingManageActivity.start(it, 0) }
        AppDriver.waitFor { ManageSupport.texts(again).any { "1464" in it.replace(",", "") } }
        assertTrue(ManageSupport.texts(again).any { "164" in it && "1464" !in it.replace(",", "") })
    }
}

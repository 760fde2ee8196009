package com.alrador.xiaoben.manage

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 8: a month budget and a category budget are set, and a recorded bill moves what remains of both. */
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
        setFirstCategoryBudget200(manage)

        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        BillsDriver.record(edit, "36")

        // The budget screen opened again shows what is left: 1500 - 36 for the month, 200 - 36 for the category.
        val again = ManageSupport.open<FundingManageActivity> { FundingManageActivity.start(it, 0) }
        AppDriver.waitFor { ManageSupport.texts(again).any { "1464" in it.replace(",", "") } }
        assertTrue(ManageSupport.texts(again).any { "164" in it && "1464" !in it.replace(",", "") })
    }
}

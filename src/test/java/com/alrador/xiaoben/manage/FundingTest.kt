package com.alrador.xiaoben.manage

import android.view.ViewGroup
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FundingTest {
    @Test
    fun monthBudgetSetOnTheBudgetScreenIsShown() {
        ManageSupport.signIn()
        val manage = ManageSupport.open<FundingManageActivity> { FundingManageActivity.start(it, 0) }
        setMonthBudget1500(manage)
        assertTrue(ManageSupport.texts(manage).any { "1500" in it.replace(",", "") })
    }

    @Test
    @Config(qualifiers = "h2000dp") // the budget page with its category list is taller than the default screen
    fun categoryBudgetRowNamesItsCategory() {
        // Category budgets are for members: the test pays the month plan on the stand-in first.
        ManageSupport.signIn { server, phone -> AppDriver.payPlan(server, phone) }
        val manage = ManageSupport.open<FundingManageActivity> { FundingManageActivity.start(it, 0) }
        setMonthBudget1500(manage)
        setFirstCategoryBudget200(manage)
        // The category budget's row is titled with its category's name.
        assertTrue("餐饮" in ManageSupport.texts(manage))
    }
}

/** Sets the month's budget to 1500 through the total's dialog on the budget screen. */
internal fun setMonthBudget1500(manage: android.app.Activity) {
    // The screen acts on the tap once its budget has loaded (until then it doesn't know the month is editable)
    AppDriver.waitFor { AppDriver.find<android.view.View>(manage, "rl_money").isShown && AppDriver.find<android.widget.TextView>(manage, "tv_money").text != "Money" }
    ManageSupport.click(manage, "rl_money")
    AppDriver.waitFor { AppDriver.dialogs(manage).isNotEmpty() }
    ManageSupport.click(manage, "tv_num_one", "tv_num_five", "tv_num_zero", "tv_num_zero", "tv_complete")
    // The dialog closes once the budget is saved; the screen then shows it (not the dialog's input).
    AppDriver.waitFor { AppDriver.dialogs(manage).isEmpty() && ManageSupport.texts(manage).any { "1500" in it.replace(",", "") } }
}

/** Sets a budget of 200 for the first expense category (the one BillsDriver.record picks) through the create button's dialogs. */
internal fun setFirstCategoryBudget200(manage: android.app.Activity) {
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
}

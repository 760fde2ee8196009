package com.alrador.xiaoben.manage

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    fun nextMonthArrowWorksAfterTheScreenIsRecreated() {
        ManageSupport.signIn()
        val first = ManageSupport.open<FundingManageActivity> { FundingManageActivity.start(it, 0) }
        // As a rotation does: the activity is made anew and its pages are restored.
        val manage = AppDriver.controllers.getValue(first).recreate().get()
        val next = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, 1) }
        val label = manage.getString(R.string.string_date_year_month, next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH) + 1)
        com.alrador.xiaoben.bills.BillsDriver.pause()
        ManageSupport.click(manage, "v_time_right_bg")
        AppDriver.waitFor { label in ManageSupport.texts(manage) }
    }

    @Test
    fun currentPeriodOfABookWhoseMonthsStartOnTheTenthTakesBudgets() {
        ManageSupport.signIn()
        // On January 5 a book whose months start on the 10th is still in last year's December period.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        TimeUtil.syncServerTime(java.util.GregorianCalendar(year, java.util.Calendar.JANUARY, 5, 12, 0).timeInMillis)
        try {
            val book = SpUtil.getDefaultBook().apply { startDay = 10 }
            val manage = ManageSupport.open<FundingManageActivity> { FundingManageActivity.start(it, 0, book = book) }
            assertTrue(manage.getString(R.string.string_date_year_month, year - 1, 12) in ManageSupport.texts(manage))
            setMonthBudget1500(manage)
            // The year page of that period opens its total's dialog too.
            ManageSupport.click(manage, "tv_year")
            val yearPage = manage.supportFragmentManager.fragments.first { it.arguments?.getInt("TYPE") == 1 }.requireView()
            fun view(idName: String) = yearPage.findViewById<android.view.View>(manage.resources.getIdentifier(idName, "id", manage.packageName))!!
            AppDriver.waitFor { view("rl_money").isShown && (view("tv_money") as android.widget.TextView).text != "Money" }
            view("rl_money").performClick()
            AppDriver.waitFor { AppDriver.dialogs(manage).isNotEmpty() }
        } finally {
            TimeUtil.syncServerTime(System.currentTimeMillis())
        }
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

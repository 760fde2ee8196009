/*
 * Holds bill statistics: balance, expense and income sums, extremes, yearly sums, per-category
 * totals, and the lists and calendar map behind them. toCalendarResult copies part of these into a
 * DateTotalResult for a date. The companion resolves funding icon resource ids by name.
 */
package com.alrador.xiaoben.entity.bill

import com.evretec.library.calendarview.Calendar
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.utils.getMipmapResId

/**
 * 账单统计
 */
open class TotalResult(
    var balance: Double = 0.0,
    var expend: Double = 0.0,
    var income: Double = 0.0,

    var maxExpend: Double = 0.0,
    var maxIncome: Double = 0.0,
    var minExpend: Double = 0.0,

    var yearExpend: Double = 0.0,
    var yearIncome: Double = 0.0,
    var yearBalance: Double = 0.0,

    var billCount: Int = 0,
    var count: Int = 0,
    var billList: List<Any> = ArrayList(),
    var expendList: List<Any> = ArrayList(),
    var incomeList: List<Any> = ArrayList(),
    var yearlyList: List<Any> = ArrayList(),

    var calendarMap: Map<String, Calendar>? = null,

    var cateMap: Map<Long, String?> = LinkedHashMap(),
    var cateExpandTotal: Map<Long, Double> = LinkedHashMap(),
    var cateIncomeTotal: Map<Long, Double> = LinkedHashMap(),
    var remainder: Double = 0.0
) {

    /**
     * Copies only balance, expend, income, billCount, the four lists, calendarMap and maxExpend;
     * every other field keeps its default in the result.
     */
    fun toCalendarResult(year: Int, month: Int, day: Int = 0) =
        DateTotalResult(year, month, day).also {
            it.balance = balance
            it.expend = expend
            it.income = income

            it.billCount = billCount
            // Lists and map are assigned by reference, so both objects share the same instances.
            it.billList = billList
            it.expendList = expendList
            it.incomeList = incomeList
            it.yearlyList = yearlyList

            it.calendarMap = calendarMap
            it.maxExpend = maxExpend
        }

    /**
     * Leaves out the extreme, yearly, category and remainder fields.
     */
    override fun toString(): String =
        "TotalResult(balance=$balance, expend=$expend, income=$income, billCount=$billCount, billList=$billList, expendList=$expendList, incomeList=$incomeList)"


    /**
     * Icon names are ic_funding_{wither|growth}_{index}_{stage}: days 1–5 give stage 1, 6–11 stage
     * 2, 12–18 stage 3, 19–25 stage 4, and any other value, 0 included, stage 5. For example,
     * growth, index 2 and 14 days give ic_funding_growth_2_3. The default icon always uses stage
     * 1.
     */
    companion object {

        /**
         * 枯萎/生长图标
         */
        fun getFundingIcon(isWither: Boolean, index: Int, days: Int) =
            XiaoBenApplication.getInstance().getMipmapResId(
                "ic_funding_${if (isWither) "wither" else "growth"}_${index}_${when {
                    days in 1..5 -> 1
                    days in 6..11 -> 2
                    days in 12..18 -> 3
                    days in 19..25 -> 4
                    else -> 5
                }}"
            )

        /**
         * 枯萎/生长默认图标
         */
        fun getFundingIconDefault(isWither: Boolean, index: Int) =
            XiaoBenApplication.getInstance().getMipmapResId("ic_funding_${if (isWither) "wither" else "growth"}_${index}_1")
    }
}

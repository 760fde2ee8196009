/*
 * Mutable holder for one category view's statistics: total money, daily average, record count, and
 * the pie entries, Ranking list and BillData list behind them.
 */
package app.chart.model

import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.statistics.Ranking

data class ClassifyStatistics(
    // 总金额
    var totalMoney: Double = 0.0,
    // 每日平均金额
    var dailyMoney: Double = 0.0,
    // 总记录数
    var billCount: Int = 0,
    // 饼图列表
    var pieList: MutableList<PieEntry> = ArrayList(),
    // 分类大类列表
    var cateList: MutableList<Ranking> = ArrayList(),
    // 账单列表
    var billList: MutableList<BillData> = ArrayList()
) {
    /**
     * Replaces the generated toString and uses the ClassifyStatisticsEntity label; equals,
     * hashCode and copy stay generated.
     */
    override fun toString(): String {
        return "ClassifyStatisticsEntity(totalMoney=$totalMoney, dailyMoney=$dailyMoney, billCount=$billCount, pieList=$pieList, cateList=$cateList, billList=$billList)"
    }
}

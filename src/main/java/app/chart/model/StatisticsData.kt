/*
 * Mutable summary of one period: totals, per-day averages, the DailyStatistics list behind them, a
 * future-period flag and budget funding figures.
 */
package app.chart.model

data class StatisticsData(
    // 总支出
    var expend: Double = 0.0,
    // 总收入
    var income: Double = 0.0,
    // 总结余
    var balance: Double = 0.0,
    // 平均每日支出
    var averageExpend: Double = 0.0,
    // 平均收入/天
    var averageIncome: Double = 0.0,
    // 平均结余/天
    var averageBalance: Double = 0.0,
    // 每日数据列表
    var dailyList: MutableList<DailyStatistics> = ArrayList(),

    /** 是否为未来周期 */
    var isFuture: Boolean = false,
    /** 预算: 普通备用金 */
    var generalFunding: Double = 0.0,
    /** 预算: 剩余可超支备用金 */
    var remainingOverspendingFunding: Double = 0.0,
    /** 预算内支出 */
    var inFundingExpend: Double = 0.0
) {
    /**
     * Prints every constructor field; the dailyList entries show only the default Object text,
     * because DailyStatistics overrides no toString.
     */
    override fun toString(): String {
        return "StatisticsData(expend=$expend, income=$income, balance=$balance, averageExpend=$averageExpend, averageIncome=$averageIncome, averageBalance=$averageBalance, dailyList=$dailyList, isFuture=$isFuture, generalFunding=$generalFunding, remainingOverspendingFunding=$remainingOverspendingFunding, inFundingExpend=$inFundingExpend)"
    }
}

package app.chart.model

/**
 * 周期筛选
 */
class PeriodFilter(
    // 开始时间
    val startMillis: Long,
    // 结束时间
    val endMillis: Long,
    // 周期内总金额
    val amount: Double,
    // 是否被选中
    val selected: Boolean = false
)

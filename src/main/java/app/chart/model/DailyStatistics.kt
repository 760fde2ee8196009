/*
 * One day's totals at timeMillis; plain class, so equals compares identity.
 */
package app.chart.model

class DailyStatistics(
    val timeMillis: Long = 0,
    var expend: Double = 0.0,
    var income: Double = 0.0,
    var balance: Double = 0.0,
    var billCount: Int = 0
)

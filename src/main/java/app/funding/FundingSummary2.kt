package app.funding

import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.funding.Funding

/**
 * Holds optional day, week and month Funding. Each profit is that funding's money minus the shared
 * TotalResult's max income, or 0.0 while the funding is unset.
 */
open class FundingSummary2(private val result: TotalResult) {

    var dayFunding: Funding? = null
    var weekFunding: Funding? = null
    open var monthFunding: Funding? = null

    /**
     * The day funding, not the constructor's TotalResult; that one is totalResult2.
     */
    val totalResult: Funding?
        get() = dayFunding

    val dayProfit: Double
        get() {
            val funding = dayFunding ?: return 0.0
            return funding.money - totalResult2.maxIncome
        }

    val weekProfit: Double
        get() {
            val funding = weekFunding ?: return 0.0
            return funding.money - totalResult2.maxIncome
        }

    val monthProfit: Double
        get() {
            // Reads through the open property, so a subclass override of monthFunding decides the
            // result.
            val monthFunding = monthFunding ?: return 0.0
            return monthFunding.money - totalResult2.maxIncome
        }

    open val totalResult2: TotalResult
        get() = result
}

package app.funding

import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.funding.Funding

/**
 * Holds optional day, week and month Funding. Each profit is that funding's money minus the shared
 * TotalResult's max income, or 0.0 while the funding is unset.
 */
open class FundingSummary2(private val totalResult: TotalResult) {

    private var dayFunding: Funding? = null
    private var weekFunding: Funding? = null
    private var monthFunding: Funding? = null

    /**
     * Returns the day funding, not the constructor's TotalResult; that one comes from
     * getTotalResult2.
     */
    fun getTotalResult(): Funding? = dayFunding

    fun dayProfit(): Double {
        val funding = dayFunding ?: return 0.0
        return funding.getMoney() - getTotalResult2().getMaxIncome()
    }

    fun getWeekFunding(): Funding? = weekFunding

    fun weekProfit(): Double {
        val funding = weekFunding ?: return 0.0
        return funding.getMoney() - getTotalResult2().getMaxIncome()
    }

    open fun getMonthFunding(): Funding? = monthFunding

    fun monthProfit(): Double {
        // Reads through the open getter, so a subclass override of getMonthFunding decides the
        // result.
        if (getMonthFunding() == null) return 0.0
        val monthFunding = getMonthFunding()!!
        return monthFunding.getMoney() - getTotalResult2().getMaxIncome()
    }

    open fun getTotalResult2(): TotalResult = totalResult

    fun setDayFunding(funding: Funding?) {
        this.dayFunding = funding
    }

    fun setWeekFunding(funding: Funding?) {
        this.weekFunding = funding
    }

    open fun setMonthFunding(funding: Funding?) {
        this.monthFunding = funding
    }
}

/*
 * Adds an optional Funding to a TotalResult holder so that a remaining balance can be computed.
 */
package app.funding

import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.funding.Funding

class FundingSummary(override val totalResult: TotalResult): TotalResultHolder(totalResult) {

    var funding: Funding? = null

    fun getBalance(): Double {
        val funding = funding ?: return 0.0
        // For example, money 500 and maxIncome 320 give 180.
        return funding.money - totalResult.maxIncome
    }
}

package app.funding

import com.alrador.xiaoben.entity.bill.TotalResult

/**
 * Base of the summaries that wrap one TotalResult (FundingSummary).
 */
open class TotalResultHolder(open val totalResult: TotalResult)

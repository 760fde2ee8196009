package app.funding

/**
 * A saved budget reminder setting (FundingSettingViewModel): whether to remind and at what share
 * of the budget, e.g. 0.8.
 */
data class FundingSetting(val isRemind: Boolean, val proportion: Double)

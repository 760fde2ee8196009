package com.alrador.xiaoben.entity.parts

/**
 * Only plantImageResId is optional, defaulting to 0; every other field must be supplied.
 */
data class PartFunding(
    val type: Int,
    val date: String,
    val totalFunding: Double,
    val remainderFunding: Double,
    val expend: Double,
    val overspendExpend: Double,
    val percentage: Double,
    val year: Int,
    val month: Int,
    val plantImageResId: Int = 0
) {
    // The names the widget reads; year and month go into its click JSON as numbers
    val typeValue get() = type
    val dateValue get() = date
    val totalFundingValue get() = totalFunding
    val remainderFundingValue get() = remainderFunding
    val expendValue get() = expend
    val overspendExpendValue get() = overspendExpend
    val yearValue get() = year.toString()
    val monthValue get() = month.toString()
    val plantImageResIdValue get() = plantImageResId
}

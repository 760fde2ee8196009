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
)

/*
 * Pairs a month balance and a year balance, each with a type code.
 */
package com.alrador.xiaoben.entity.bill

data class BillSaveFundingDialogInfo(
    var monthType: Int = 0,
    var monthBalance: Double = 0.0,
    var yearType: Int = 0,
    var yearBalance: Double = 0.0
)

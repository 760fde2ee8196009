package com.alrador.xiaoben.entity.bill

import com.evretec.library.recyclerview.entity.a_2

/**
 * 年结余账单
 */
data class YearlyBill(
    var day: Long = 0,
    var expend: Double = 0.0,
    var income: Double = 0.0
) : a_2<BillData>() {
    /**
     * Returns 1 for every YearlyBill, whatever its fields hold.
     */
    override fun a(): Int = 1
}

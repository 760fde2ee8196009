/*
 * Expandable year-balance row with day, expense and income, holding BillData children.
 */
package com.alrador.xiaoben.entity.bill

import com.evretec.library.recyclerview.entity.AbstractExpandableItem

/**
 * 年结余账单
 */
data class YearlyBill(
    var day: Long = 0,
    var expend: Double = 0.0,
    var income: Double = 0.0
) : AbstractExpandableItem<BillData>() {
    /**
     * Reports nesting level 1.
     */
    override fun getLevel(): Int = 1
}

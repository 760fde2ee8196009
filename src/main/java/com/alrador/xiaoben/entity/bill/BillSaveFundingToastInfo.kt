package com.alrador.xiaoben.entity.bill

/**
 * 记账保存后资金使用情况信息
 */
data class BillSaveFundingToastInfo(
    var cateType: Int = 0,
    var cateTitle: String = "",
    var cateBalance: Double = 0.0,
    var monthType: Int = 0,
    var monthBalance: Double = 0.0
)

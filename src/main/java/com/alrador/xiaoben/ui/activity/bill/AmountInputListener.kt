/*
 * Receives a changed fee, stores the fee and its type on the activity, then redraws the fee label.
 */
package com.alrador.xiaoben.ui.activity.bill

import callback.ChargeListener

/**
 * 处理手续费的变化
 */
class AmountInputListener internal constructor(private val activity: BillEditActivity) :
    ChargeListener {
    override fun onChargeChanged(fee: Double, feeType: Int) {
        activity.transferFee = fee
        activity.feeType = feeType
        // The label is refreshed only after both fields are set.
        activity.refreshFeeLabel()
    }
}

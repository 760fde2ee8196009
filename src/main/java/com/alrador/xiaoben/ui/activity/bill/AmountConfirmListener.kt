/*
 * Receives a changed fee, stores it as the activity's loan fee, then redraws the loan fee label.
 */
package com.alrador.xiaoben.ui.activity.bill

import callback.ChargeListener

/**
 * 处理借贷手续费的变化
 */
class AmountConfirmListener internal constructor(private val activity: BillEditActivity) :
    ChargeListener {
    override fun onChargeChanged(fee: Double, feeType: Int) {
        activity.loanFee = fee
        activity.refreshLoanFeeLabel()
    }
}

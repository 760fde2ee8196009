/*
 * Gathers the outcome of saving a bill: flags describing the save, optional funding dialog and
 * toast data, and category budget details. Only status and the two funding fields can be
 * reassigned after construction.
 */
package com.alrador.xiaoben.entity.bill

import com.alrador.xiaoben.entity.classify.Classify

data class BillSaveResult(
    val isEdit: Boolean,
    val isRecollect: Boolean,
    val isCurrentDay: Boolean,
    val billSource: Int,
    var status: Int = 0,
    var fundingDialog: BillSaveFundingDialogInfo? = null,
    var fundingToast: BillSaveFundingToastInfo? = null,
    val balance: Double = 0.0,
    val isShowCateBudget: Boolean = false,
    val category: Classify? = null,
    val cateBalance: Double = 0.0,
    val parentTitle: String? = null,
    val chatBillQuality: Map<String, String>? = null,
    val isUploadImg: Boolean = true
)

package com.alrador.xiaoben.viewmodel.activity

import app.funding.FundingDialog
import com.alrador.xiaoben.utils.AccountManager
import java.util.Calendar
import kotlin.math.abs

private suspend fun MainActivityViewModel.dialogInfoFundingJob(): FundingDialog {
    return loadFundingDialog()
}

/**
 * Last month's budgets for the main screen's budget summary (FundingGuideDialog), from the
 * server's budget home: type 1 when last month had no budget, else 0 with each book's budget and
 * what is left of it, the absolute sum of those remainders and the specimen won.
 */
private suspend fun MainActivityViewModel.loadFundingDialog(): FundingDialog {
    val home = repository.getFundingHome(AccountManager.getUserId()).data ?: return FundingDialog()
    val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
    val info = home.lastMonthBudgetInfo
    return FundingDialog(
        lastMonthTotal = abs(info.sumOf { it.remainingAmount }),
        lastMonth = lastMonth.get(Calendar.MONTH) + 1,
        lastYear = lastMonth.get(Calendar.YEAR),
        showFundingDialogType = if (info.isEmpty()) 1 else 0,
        lastMonthBudgetInfo = info,
        userSpecimen = home.userSpecimen,
    )
}

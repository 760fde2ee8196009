package com.alrador.xiaoben.viewmodel.activity

import app.funding.FundingDialog

private suspend fun MainActivityViewModel.dialogInfoFundingJob(): FundingDialog {
    return loadFundingDialog()
}

/*
 * Ends bill loading: sets loadingLiveData to true, logs the end, then calls onBillsLoaded.
 */
package com.alrador.xiaoben.viewmodel.activity

import com.alrador.xiaoben.utils.AppLogger

/**
 * 获取账单：完成。
 */
private suspend fun MainActivityViewModel.getBillsCompletion() {
    loadingLiveData.value = true
    AppLogger.logError("xiaoben", "ViewModel.getBills end")
    onBillsLoaded()
}

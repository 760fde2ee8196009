/*
 * Uploads locally stored bills to the repository and deletes bills marked for removal, as one
 * serialized background job. pushBill runs on the IO dispatcher under a shared mutex and is gated
 * by a timestamp in AccountManager. Each bill is routed by its status into an upload batch or a
 * delete batch. Both remote calls run concurrently, and local saves or deletes follow only when
 * the matching call returns success.
 */
package com.alrador.xiaoben.viewmodel

import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillRequest
import com.alrador.xiaoben.repository.BaseBillRepository
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.AppLogger
import com.alrador.xiaoben.utils.MutexHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.math.abs

abstract class BaseBillSynchroViewModel(
    baseBillRepository: BaseBillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(baseBillRepository, dispatcherProvider) {

    /**
     * Keeps the constructor repository so the sync code can reach it directly.
     */
    private val repository2 = baseBillRepository

    fun pushBill() {
        viewModelScope.launch(dispatcherProvider.io) {
            AppLogger.logError("xiaoben", "ViewModel.pushBill")
            // The shared primary mutex serializes this job with any other holder of the lock, so
            // two syncs never read and rewrite the same bills at once.
            MutexHolder.INSTANCE.primaryMutex.withLock {
                val currentTime = System.currentTimeMillis()

                // 两分钟内已经提交过则跳过
                AppLogger.logError("xiaoben", "ViewModel.pushBill check")
                // The absolute gap must be at least 120,000 ms. For example, with a stamp of
                // 950,000 and a current time of 1,000,000, the gap is 50,000, so the run is
                // skipped. A stamp of 0 passes for any real clock time.
                if (abs(currentTime - AccountManager.submitBillTime) >= 2 * 60 * 1000) {
                    AppLogger.logError("xiaoben", "ViewModel.pushBill start")
                    // The stamp is written before the work begins, so other readers of
                    // AccountManager see a sync in progress.
                    AccountManager.submitBillTime = currentTime

                    runCatching {
                        val allBills = repository2.getAllBills()
                        // An empty list clears the stamp before returning, because this return
                        // skips the reset at the end. withLock still releases the mutex.
                        if (allBills.isEmpty()) {
                            AccountManager.submitBillTime = 0
                            AppLogger.logError("xiaoben", "ViewModel.pushBill empty end")
                            return@launch
                        }

                        val bills = ArrayList<BillRequest>()
                        val syncedBills = ArrayList<Bill>()
                        val sequenceIds = ArrayList<String>()
                        val deleteBills = mutableListOf<Bill>()

                        allBills.forEach {
                            when (it.status) {
                                // Uploads use the original bill, while a copy carries the new
                                // status: 4 becomes 5, and 0 or 2 become 1. Local statuses change
                                // only after the upload succeeds.
                                0,2,4 -> it.copy().let { syncedBill ->
                                    if (it.status == 4) {
                                        syncedBill.status = 5
                                    } else {
                                        syncedBill.status = 1
                                    }
                                    syncedBills.add(syncedBill)
                                    bills.add(it.toRecord())
                                }
                                3 -> {
                                    deleteBills.add(it)
                                    sequenceIds.add(it.clientId)
                                }

                            }
                        }

                        // Both requests run concurrently. coroutineScope waits for both, and if
                        // one throws, the other is cancelled and runCatching absorbs the error. A
                        // batch with no bills yields null and is skipped.
                        val (updateResult, deleteResult) = coroutineScope {
                            val deferredBills =
                                if (bills.isNotEmpty()) async {
                                    repository2.uploadBills(bills)
                                } else null

                            val deferredResult =
                                if (sequenceIds.isNotEmpty()) async {
                                    repository2.getBillResultsByIds(sequenceIds)
                                } else null

                            deferredBills?.await() to deferredResult?.await()
                        }

                        updateResult?.let {
                            if (it.isSuccess) {
                                repository2.saveBills(syncedBills)
                            }

                        }

                        deleteResult?.let {
                            if (it.isSuccess) {
                                repository2.deleteBills(deleteBills)
                            }

                        }

                    }
                    // Reached after success and after any caught failure, so the gate is cleared
                    // for the next call.
                    AccountManager.submitBillTime = 0
                    AppLogger.logError("xiaoben", "ViewModel.pushBill end")
                }
            }
        }
    }
}

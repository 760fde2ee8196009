/*
 * Creates and edits an asset for the UI and reports the outcome through two LiveData streams.
 * addAssets sends the new asset to the repository. On a successful reply with data it copies the
 * nested reminder settings onto the asset, stores it locally, stores any returned bill, then
 * publishes the reply. updateAssets sends the edited fields, logs an analytics event for a
 * returned asset and publishes that asset or null. Both run on the IO dispatcher in
 * viewModelScope, which is why results are delivered with postValue.
 */
package com.alrador.xiaoben.viewmodel.activity.riches

import androidx.lifecycle.LiveData
import app.coroutines.awaitSuspend
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.RicheResp
import com.alrador.xiaoben.repository.activity.riches.RicheRepository
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * @description 资产编辑 ViewModel
 */
@HiltViewModel
class RichesEditViewModel @Inject constructor(
    override val repository: RicheRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Carries the raw reply of addAssets, failures included, so observers check isSuccess
     * themselves.
     */
    private val assetResult = MutableLiveData<Result2<RicheResp>>()
    fun getAssetResult(): LiveData<Result2<RicheResp>> = assetResult

    /**
     * Fed only by updateAssets, and it receives null when the update returns no asset.
     */
    private val assetDetail = MutableLiveData<RicheResp>()
    fun getAssetDetail(): LiveData<RicheResp> = assetDetail


    fun addAssets(
        appId: Long,
        assetsCode: Int,
        name: String,
        icon: String,
        categoryCode: String?,
        currency: String,
        isTotalAssets: Boolean,
        amount: Double,
        categoryId: Long,
        parentCategoryId: Long,
        clientId: String,
        isRemind: Boolean,
        billDay: Int,
        remindDay: Int,
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Bill and remind days are sent shifted up by one, so a billDay of 14 goes out as 15;
            // updateAssets applies the same shift.
            val result = awaitSuspend<Result2<RicheResp>> { repository.loadRiches(
                appId,
                assetsCode,
                name,
                icon,
                categoryCode,
                currency,
                isTotalAssets,
                amount,
                categoryId,
                parentCategoryId,
                clientId,
                isRemind,
                billDay + 1,
                remindDay + 1,
                it
            ) }

            // A failed reply is published unchanged and nothing is stored locally.
            if (!result.isSuccess) {
                assetResult.postValue(result)
                return@launch
            }

            val richeResp = result.data
            if (richeResp == null) {
                assetResult.postValue(result)
                return@launch
            }

            // Reminder settings arrive nested in assetReminder; copying them onto the top-level
            // fields before saveRiche makes the stored asset carry them.
            val setupLoanResp = richeResp.assetReminder
            if (setupLoanResp != null) {
                richeResp.isReminder = setupLoanResp.isReminder
                richeResp.dueDay = setupLoanResp.dueDay
                richeResp.reminderDay = setupLoanResp.reminderDay
            }

            // The returned Long is ignored; awaiting it makes sure the asset is saved before its
            // bill.
            awaitSuspend<Long> { repository.saveRiche(richeResp, it) }

            val billData = richeResp.bill
            // If there is no bill, or the conversion gives null, both the bill save and the
            // requestBill call are skipped.
            val bill = billData?.toBill()
            if (bill != null) {
                awaitSuspend<Long> { repository.saveBill(bill, it) }
                AppUsageMonitorService.requestBill()
            }

            assetResult.postValue(result)
        }
    }

    fun updateAssets(
        assetsId: Long,
        assetsCode: Int,
        name: String,
        categoryName: String,
        icon: String,
        categoryCode: String?,
        currency: String,
        isTotalAssets: Boolean,
        isReminderAdvance: Boolean,
        amount: Double,
        categoryId: Long,
        clientId: String,
        isRemind: Boolean,
        billDay: Int,
        remindDay: Int,
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.updateAssets(
                assetsId,
                assetsCode,
                name,
                icon,
                categoryCode,
                currency,
                isTotalAssets,
                isReminderAdvance,
                amount,
                categoryId,
                clientId,
                isRemind,
                billDay + 1,
                remindDay + 1
            )
            // Tracking runs only for a returned asset; categoryName is used only here and is not
            // sent to the repository.
            if (result != null) {
                val params = mutableMapOf<String, Any?>(
                    "name" to name,
                    "category" to categoryName,
                    "is_total_asset" to isTotalAssets
                )
                // For category code 1 the event records the reminder flag. When the flag is on, it
                // also records the due day with the 号 suffix (dueDay 15 becomes "15号") and the
                // reminder day as plain text.
                if (result.categoryCode == 1) {
                    params["repayment_remind"] = result.isReminder
                    if (result.isReminder) {
                        params["repayment_date"] = "${result.dueDay}号"
                        params["remind_time"] = "${result.reminderDay}"
                    }
                }
                trackEvent("asset_manage", mutableMapOf(
                    "action" to "编辑资产信息",
                    "asset" to params
                ))
            }
            // Posted even when null, so observers must handle a failed update.
            assetDetail.postValue(result)
        }
    }

}

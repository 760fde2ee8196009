package com.alrador.xiaoben.api

import com.alrador.xiaoben.entity.bill.Bill
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataApiDataSource @Inject constructor() {

    /**
     * Set by field injection after the constructor runs, so reading service before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: ApiService

    suspend fun updateBook(id: Long, name: String, startDay: Int) =
        safeApiCall {
            service.updateBillBook(mapOf("id" to id, "name" to name, "startDay" to startDay))
        }

    suspend fun updateAssetsStatus(id: Long, status: Int) = safeApiCall {
        service.updateAssetStatus(mapOf("id" to id, "status" to status))
    }

    suspend fun deleteFunding(id: Long) = safeApiCall {
        service.deleteUserBudget(id)
    }

    suspend fun deleteAsset(id: Long) = safeApiCall {
        service.deleteCate(id)
    }

    suspend fun unsubscribe() = safeApiCall {
        service.clearUser()
    }

    suspend fun getApiKey() = safeApiCall {
        service.getApiKey()
    }

    suspend fun getAnalyzeList() = safeApiCall {
        service.getBillAnalysisRecords()
    }

    suspend fun download(url: String) = safeApiCall {
        service.downloadStream(url)
    }

    /**
     * The default for clientId is evaluated on every call that omits it, so each such update gets
     * a new value from Bill.createClientId().
     */
    suspend fun updateAssets(
        id: Long,
        typeId: Int,
        name: String,
        icon: String,
        desc: String?,
        currency: String,
        isTotalAssets: Boolean,
        isCreateBill: Boolean,
        money: Double,
        day: Long,
        clientId: String = Bill.createClientId(),
        isReminder: Boolean,
        dueDay: Int,
        reminderDay: Int,
    ) = safeApiCall {
        // Without a reminder, zero days are sent as null
        val assetReminder = if (isReminder) mapOf(
            "isReminder" to true,
            "dueDay" to dueDay,
            "reminderDay" to reminderDay
        ) else mapOf(
            "isReminder" to false,
            "dueDay" to dueDay.takeIf { it != 0 },
            "reminderDay" to reminderDay.takeIf { it != 0 },
        )
        // desc may be null and is then put in the map as a null value rather than left out.
        val params = mapOf(
            "id" to id,
            "typeId" to typeId,
            "name" to name,
            "icon" to icon,
            "desc" to desc,
            "currency" to currency,
            "isTotalAssets" to isTotalAssets,
            "isCreateBill" to isCreateBill,
            "money" to money,
            "clientId" to clientId,
            "day" to day,
            "assetReminder" to assetReminder
        )
        service.updateAsset(params)
    }

    /**
     * Callers that omit includeSub pass true to extractBill.
     */
    suspend fun getBillPage(bookId: Long, cateId: Long, keyword: String, page: Int, includeSub: Boolean = true) = safeApiCall {
        extractBill(bookId, cateId, keyword, page, includeSub)
    }
}

package com.alrador.xiaoben.api

import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.bill.BillRequest
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.other.ItemsReq
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.RicheResp
import javax.inject.Inject
import javax.inject.Singleton
import ai.model.NicknameResp
import ai.model.RelationResp
import app.operation.Operation
import vip.VipConfigResponse

// Remote data source: suspend calls to the API service, each wrapped in safeApiCall.
@Singleton
class DataApiDataSource {
    suspend fun addAssets(
        id: Long,
        typeId: Int,
        name: String,
        icon: String,
        desc: String?,
        currency: String,
        isTotalAssets: Boolean,
        money: Double,
        day: Long,
        billBookId: Long,
        clientId: String,
        isReminder: Boolean,
        dueDay: Int,
        reminderDay: Int
    ): Result2<RicheResp> {
        var borrowReminderReminderReq: Map<String, Any>? = null
        // The reminder block is built only when isReminder is true; otherwise assetReminder is
        // sent as null, and dueDay and reminderDay are ignored.
        if (isReminder) {
            borrowReminderReminderReq = mapOf(
                "isReminder" to isReminder,
                "dueDay" to dueDay,
                "reminderDay" to reminderDay
            )
        }
        // The id parameter goes out under the key "assetsId". desc and assetReminder may be null,
        // so the map holds nullable values.
        val map =
            mapOf(
                "assetsId" to id,
                "typeId" to typeId,
                "name" to name,
                "icon" to icon,
                "desc" to desc,
                "currency" to currency,
                "isTotalAssets" to isTotalAssets,
                "money" to money,
                "clientId" to clientId,
                "day" to day,
                "billBookId" to billBookId,
                "assetReminder" to borrowReminderReminderReq
            )
        return safeApiCall {
            service.addAssets(map)
        }
    }

    suspend fun getNicknameList(): Result2<List<NicknameResp>> = safeApiCall { service.getNicknameList() }

    /**
     * The whole list goes in one request, wrapped as the items field of ItemsReq. An empty list is
     * still sent.
     */
    suspend fun addOrUpdateBill(bills: List<BillRequest>): Result2<Any> =
        safeApiCall { service.addOrUpdateBill(ItemsReq(items = bills)) }

    suspend fun getOperationDialog(): Result2<List<Operation>> = safeApiCall { service.getOperationDialog() }

    // A non-positive id is sent as null.
    suspend fun addOrUpdateCharter(id: Long, name: String, time: Long): Result2<Long> =
        safeApiCall {
            service.addOrUpdateCharter(id.takeIf { it > 0 }, name, time)
        }

    suspend fun getOrderConfig(): Result2<VipConfigResponse> = safeApiCall {
        service.getOrderConfig()
    }

    suspend fun addOrUpdateFunding(funding: Funding): Result2<List<Funding>> = safeApiCall {
        service.addOrUpdateFunding(funding)
    }

    suspend fun getPresetsCharacters(): Result2<List<PresetsCharacter>> = safeApiCall {
        service.getPresetsCharacters()
    }

    // A non-positive id is sent as null.
    suspend fun addOrUpdateNickName(id: Long, nickName: String, time: Long): Result2<Long> = safeApiCall {
        service.addOrUpdateNickName(id.takeIf { it > 0 }, nickName, time)
    }

    suspend fun getRelationList(): Result2<List<RelationResp>> = safeApiCall {
        service.getRelationList()
    }

    /**
     * The service is lateinit, so any call made before it is assigned throws
     * UninitializedPropertyAccessException instead of returning a Result2.
     */
    @Inject
    lateinit var service: ApiService
}

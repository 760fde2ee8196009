package com.alrador.xiaoben.api

import ai.model.ChatReply
import app.classify.ClassifyResp
import app.classify.UpdateClassifyReq
import com.alrador.xiaoben.entity.other.ItemsReq
import com.alrador.xiaoben.utils.SpUtil
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.http.Body

// Repository that wraps the API service calls in safeApiCall.
@Singleton
class DataApiDataSource {

    /**
     * Must be assigned before any call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: ApiService

    suspend fun updateCate(@Body request: UpdateClassifyReq) = safeApiCall { service.updateUserCate(request) }

    suspend fun getAsrApiToken() = safeApiCall { service.getAsrKey() }

    /**
     * Ids go out in list order, wrapped in ItemsReq.
     */
    suspend fun updateCateSort(ids: List<Long>) = safeApiCall { service.updateUserCateSort(ItemsReq(ids))}

    suspend fun getAsrApiTokenWithoutUsage() = safeApiCall { service.getAsrKeyWithoutUsage() }

    suspend fun updateChatBg(characterId: Long, image: String) = safeApiCall { service.updateChatBackgroundImage(characterId, image) }

    suspend fun getAssets() = safeApiCall { service.getAssets() }

    /**
     * This and updateChatLevelIcon read the character id from SpUtil.role when the call runs, so
     * they update whichever role is stored then.
     */
    suspend fun updateChatLevel() = safeApiCall { service.updateChatLevel(hashMapOf("userCharacterId" to SpUtil.role.id)) }

    suspend fun getAssetsType()= safeApiCall { service.getAssetTypes() }

    suspend fun updateChatLevelIcon(iconType: Int) = safeApiCall { service.updateChatLevelIcon(hashMapOf("userCharacterId" to SpUtil.role.id, "iconType" to iconType)) }

    suspend fun getBankListByTypeId(typeId: Int) = safeApiCall { service.getAssetTypeItems(hashMapOf("typeId" to typeId)) }
}

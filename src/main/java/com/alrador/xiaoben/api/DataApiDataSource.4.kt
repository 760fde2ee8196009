package com.alrador.xiaoben.api

import ai.model.CharacterResp
import ai.model.GenderVoices
import ai.model.GreetingResp
import app.autostart.RomUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.funding.FundingHomeBean
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.upload.OssConfig
import com.alrador.xiaoben.entity.user.ContractInfo
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.ChannelUtil
import rule.RuleResp
import upload.UploadOssData
import java.io.File

// Wraps the suspend calls to the data API: characters, chat levels, voices,
// config, contract, discount, funding, matching rules and milk tea gifts,
// plus file upload and app activation.
@javax.inject.Singleton
class DataApiDataSource {
    /**
     * Must be assigned before any call; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @javax.inject.Inject
    lateinit var service:ApiService

    suspend fun getCharacterList(): Result2<List<CharacterResp>>? {
        return safeApiCall { service.getCharacters() }
    }

    suspend fun uploadFile(config: OssConfig,file: File): Result2<UploadOssData>? {
        // The lambda gets this data source so it can reach service for the upload.
        return safeApiCall(UploadImageLambda(file, config,this))
    }

    suspend fun getChatLevels(): Result2<ChatLevelIcon>? {
        return safeApiCall { service.getChatLevels() }
    }

    suspend fun submitBill(totalResult: TotalResult?): Result2<GreetingResp>? {
        // As with uploads, the lambda is handed this data source to reach service.
        return safeApiCall(ChatSendRegardsLambda(totalResult, this))
    }

    suspend fun getChatVoices(): Result2<List<GenderVoices>> =
        safeApiCall { service.getVoiceList() }

    suspend fun getConfig(): Result2<ServerConfig> {
        // User fields are read inside the call block, so each request uses the account as it is at
        // that moment.
        return safeApiCall {
            val userInfo = AccountManager.getUser()
            service.getConfig("YOUR_APP_KEY", "2.4.1",
            android.os.Build.BRAND.lowercase(), RomUtils.getCurrentOS(),RomUtils.getRomVersionCode(),
            ChannelUtil.getChannel(),reChannel = userInfo.reChannel, prizeId = DiscountConfig.getDefaultConfig().id,
          systemSdkInt =  android.os.Build.VERSION.SDK_INT,userCreateTime = userInfo.createTime,userId = userInfo.userId) }
    }

    suspend fun getContractInfo(): Result2<ContractInfo>? {
        return safeApiCall { service.getUserContractInfo() }
    }

    suspend fun getDiscountConfig(): Result2<DiscountConfig>? {
        return safeApiCall { service.getRechargeDiscountConfig() }
    }

    suspend fun getFunding(budgetId: Long): Result2<FundingHomeBean> {
        return safeApiCall { service.getUserBudget(budgetId) }
    }

    suspend fun getMatchingRulesList(): Result2<List<RuleResp>> {
        return safeApiCall { service.getKeyWordMatchingRules() }
    }

    suspend fun activate(): Result2<Any> {
        return safeApiCall {
            // The analytics distinct id is read right before the request so activation carries the
            // current id.
            val taDistinctId = TDAnalytics.getDistinctId()
            service.activate(taDistinctId)
        }
    }

    suspend fun getMilkTeaGift(charId: String?): Result2<MilkTeaGiftResp> =
        safeApiCall { service.getCharacterMilkTeaGift(hashMapOf("id" to charId)) }



}

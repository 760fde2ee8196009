package com.alrador.xiaoben.api

import ai.model.CharacterResp
import ai.model.ChatReply
import ai.model.GreetingResp
import ai.model.RemoveBgResp
import ai.model.NicknameResp
import ai.model.PostChatMsg
import ai.model.RelationResp
import ai.model.GenderVoices
import ai.model.VideoData
import ai.model.VideoTask
import ai.model.IdHolder

import app.classify.ClassifyIconEntity
import app.classify.ClassifyResp
import app.classify.CreateClassifyReq
import app.classify.UpdateClassifyReq

import app.operation.Operation

import rule.RuleResp

import upload.UploadOssData

import vip.VipConfigResponse
import vip.WechatPayParams

import book.BookSearchResult
import book.BookType

import com.alrador.xiaoben.entity.aichat.ApiKeyResp
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.RoleResp
import com.alrador.xiaoben.entity.analyze.Conclusion
import com.alrador.xiaoben.entity.bill.BillPage
import com.alrador.xiaoben.entity.bill.BillRequest
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import com.alrador.xiaoben.entity.funding.FundingHomeBean
import com.alrador.xiaoben.entity.other.ItemsReq
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Bank
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.riches.RicheResp
import com.alrador.xiaoben.entity.riches.RicheTypeResp
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.entity.upload.OssConfig
import com.alrador.xiaoben.entity.user.ContractInfo
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.entity.user.LoginEntity
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.entity.user.UserSetting

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service. Each method is a Kotlin suspend function. Results come wrapped in Response, so an HTTP error status does not
 * throw. Callers check isSuccessful and the body, and the body can be null. Paths without a
 * leading slash resolve against the base URL of the Retrofit instance that creates this service.
 */
@JvmSuppressWildcards
interface ApiService {

    @FormUrlEncoded
    @POST("Account/LoginByPhone")
    suspend fun loginByPhone(@Field("phone") phone: String, @Field("code") code: String): Response<User>

    @FormUrlEncoded
    @POST("Account/SendValidCode")
    suspend fun sendValidCode(@Field("phone") phone: String): Response<Any>

    @POST("Account/LoginOpen")
    suspend fun loginOpen(@Body entity: LoginEntity): Response<User>

    @POST("Account/Bind")
    suspend fun bindAccount(@Body entity: LoginEntity): Response<Any>

    @FormUrlEncoded
    @POST("Account/BindPhone")
    suspend fun bindPhone(@Field("phone") phone: String, @Field("code") code: String, @Field("oldPhone") oldPhone: String?): Response<Any>

    @FormUrlEncoded
    @POST("Account/ActivateV2")
    suspend fun activate(@Field("distinctId") distinctId: String): Response<Any>

    @GET("Account/ClearUser")
    suspend fun clearUser(): Response<Any>

    @FormUrlEncoded
    @POST("User/RefreshToken")
    suspend fun refreshToken(@Field("cid") cid: String): Response<Any>

    @GET("User/UserInfo")
    suspend fun getUserInfo(): Response<User>

    @GET("User/GetUserContractInfo")
    suspend fun getUserContractInfo(): Response<ContractInfo>

    /**
     * The converter writes the whole map as the request body, so its keys become the wire names.
     * Nothing checks those keys at compile time.
     */
    @POST("User/UninstallFeedback")
    suspend fun uninstallFeedback(@Body body: Map<String, Any?>): Response<Any>

    @FormUrlEncoded
    @POST("User/UpdateNickname")
    suspend fun updateNickname(@Field("nickname") nickname: String): Response<Any>

    @GET("Character/GetRelations")
    suspend fun getRelations(): Response<List<RelationResp>>

    @GET("Character/GetCharacter")
    suspend fun getCharacters(): Response<List<CharacterResp>>

    @GET("Character/GetNickNames")
    suspend fun getNickNames(): Response<List<NicknameResp>>

    /**
     * 获取AIAPIkey
     */
    @GET("Character/GetApiKey")
    suspend fun getApiKey(): Response<ApiKeyResp>

    /**
     * 更新音色类型
     */
    @POST("Character/v2/UpdateVoiceType")
    suspend fun updateVoiceType(@Body body: Map<String, Any?>): Response<Any>

    /**
     * A null id sends no id field at all. userId is a primitive, so it is always sent.
     * addOrUpdateCharacter and addOrUpdateRelation follow the same pattern.
     */
    @FormUrlEncoded
    @POST("Character/AddOrUpdateNickName")
    suspend fun addOrUpdateNickName(@Field("id") id: Long?, @Field("nickName") nickName: String, @Field("userId") userId: Long): Response<Long>

    /**
     * 修改性格
     */
    @FormUrlEncoded
    @POST("Character/AddOrUpdateCharacter")
    suspend fun addOrUpdateCharacter(@Field("id") id: Long?, @Field("personality") personality: String, @Field("userId") userId: Long): Response<Long>

    /**
     * 修改关系
     */
    @FormUrlEncoded
    @POST("Character/AddOrUpdateRelation")
    suspend fun addOrUpdateRelation(@Field("id") id: Long?, @Field("name") name: String, @Field("userId") userId: Long): Response<Long>

    @GET("Character/GetUserCharacter")
    suspend fun getUserCharacter(): Response<RoleResp>

    @POST("Character/AddOrUpdateUserCharacter")
    suspend fun addOrUpdateUserCharacter(@Body map: Map<String, Any?>): Response<RoleResp>

    /**
     * The wire field name is "avtar" exactly as written. The parameter name avatar never reaches
     * the request.
     */
    @FormUrlEncoded
    @POST("Character/UpdateUserCharacterAvtar")
    suspend fun updateUserCharacterAvatar(@Field("userCharacterId") userCharacterId: Long, @Field("avtar") avatar: String): Response<Any>

    @GET("PresetsCharacter/GetAll")
    suspend fun getPresetsCharacters(): Response<List<PresetsCharacter>>

    /**
     * 初始对话开场白问候
     */
    @FormUrlEncoded
    @POST("Character/GreetingNew")
    suspend fun getGreetingNew(@Field(value = "billMsg") billMsg: Any?): Response<GreetingResp>

    /**
     * This uses Kotlin's Deprecated, so Kotlin callers get a compile warning, but the endpoint
     * stays callable.
     */
    @Deprecated(message = "v2.3.4\u4f5c\u5e9f\u4e0d\u6ee1\u8db3\u9700\u6c42")
    @GET("Character/GreetingV2")
    suspend fun getGreetingV2(): Response<GreetingResp>

    /**
     * This is the only endpoint here whose body is a plain String.
     */
    @Deprecated(message = "v2.1.0\u4f5c\u5e9f\u4e0d\u6ee1\u8db3\u9700\u6c42\u4e86")
    @GET("Character/Greetings")
    suspend fun getGreetings(): Response<String>

    /**
     * 修改用户聊天界面背景图片
     */
    @FormUrlEncoded
    @POST("Character/UpdateChatBackGroundImg")
    suspend fun updateChatBackgroundImage(@Field("userCharacterId") userCharacterId: Long, @Field("backGroundImg") backgroundImg: String): Response<Any>

    /**
     * The chat payload goes in the map keys. The reply type PostChatMsg is shared with
     * extractBillV2.
     */
    @POST("Character/ChatV2")
    suspend fun chatV2(@Body map: Map<String, Any?>): Response<PostChatMsg>

    @POST("Character/ExtractBillV2")
    suspend fun extractBillV2(@Body map: Map<String, Any?>): Response<PostChatMsg>

    @GET("Character/GetASRKey")
    suspend fun getAsrKey(): Response<AsrApiTokenResp>

    /**
     * This has the same response type as getAsrKey, and the two differ only in the path they hit.
     * Choose by path, since the type cannot tell them apart.
     */
    @GET("Character/GetASRKeyWithoutUsage")
    suspend fun getAsrKeyWithoutUsage(): Response<AsrApiTokenResp>

    @GET("Character/GetChatLevels")
    suspend fun getChatLevels(): Response<ChatLevelIcon>

    @POST("Character/UpdateChatLevel")
    suspend fun updateChatLevel(@Body map: Map<String, Any?>): Response<ChatReply>

    @POST("Character/UpdateChatLevelIcon")
    suspend fun updateChatLevelIcon(@Body map: Map<String, Any?>): Response<Any>

    @GET("DoubaoTTS/GetVoiceList")
    suspend fun getVoiceList(): Response<List<GenderVoices>>

    @FormUrlEncoded
    @POST("ImageProcessing")
    suspend fun processImage(@Field("url") url: String): Response<RemoveBgResp>

    @POST("VideoGeneration/VideoTask")
    suspend fun createVideoTask(@Body map: Map<String, Any?>): Response<IdHolder>

    /**
     * Detail and delete are POSTs with a map body rather than GETs with a query, so the task
     * identifier travels in the body keys.
     */
    @POST("VideoGeneration/VideoTaskDetail")
    suspend fun getVideoTaskDetail(@Body map: Map<String, Any?>): Response<VideoTask>

    @POST("VideoGeneration/VideoTaskDelete")
    suspend fun deleteVideoTask(@Body map: Map<String, Any?>): Response<Any>

    @GET("VideoGeneration/VideoGenerationHistory")
    suspend fun getVideoGenerationHistory(): Response<VideoData>

    // 记账--------------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("Bill/Get")
    suspend fun getBills(@Field("updateTime") updateTime: Long, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Response<BillPage>

    /**
     * Bills go in as an ItemsReq of BillRequest. deleteBill uses an ItemsReq of String instead.
     */
    @POST("Bill/AddOrUpdate")
    suspend fun addOrUpdateBill(@Body body: ItemsReq<BillRequest>): Response<Any>

    @POST("Bill/Delete")
    suspend fun deleteBill(@Body body: ItemsReq<String>): Response<Any>

    @GET("BillAnalysis/BillAnalysisRecords")
    suspend fun getBillAnalysisRecords(): Response<List<Conclusion>>

    @POST("BillAnalysis/DeleteBillAnalysisById")
    suspend fun deleteBillAnalysis(@Body map: Map<String, Any?>): Response<Any>

    @GET("BillBooks/Get")
    suspend fun getBillBooks(): Response<BookSearchResult>

    @POST("BillBooks/Update")
    suspend fun updateBillBook(@Body map: Map<String, Any?>): Response<Any>

    @POST("BillBooks/Delete")
    suspend fun deleteBillBook(@Body map: Map<String, Any?>): Response<Any>

    @POST("BillBooks/Add")
    suspend fun addBillBook(@Body map: Map<String, Any?>): Response<BookSearchResult>

    @POST("BillBooks/CopyBookCates")
    suspend fun copyBookCates(@Body map: Map<String, Any?>): Response<BookSearchResult>

    @GET("BillBooks/GetTemplates")
    suspend fun getBillBookTemplates(): Response<List<BookType>>

    /**
     * updateTime is a primitive long, so it is always sent. Zero goes out as "0" and is not
     * omitted.
     */
    @FormUrlEncoded
    @POST("UserBudget/Get")
    suspend fun getUserBudget(@Field("updateTime") updateTime: Long): Response<FundingHomeBean>

    @POST("UserBudget/AddOrUpdate")
    suspend fun addOrUpdateUserBudget(@Body funding: Funding): Response<List<Funding>>

    @FormUrlEncoded
    @POST("UserBudget/Delete")
    suspend fun deleteUserBudget(@Field("id") id: Long): Response<Any>

    /**
     * The primitive double and boolean are sent in their string forms. For example, remindRate 0.8
     * and isRemind true become remindRate=0.8 and isRemind=true.
     */
    @FormUrlEncoded
    @POST("UserBudget/UpdateUserBudgetSetting")
    suspend fun updateUserBudgetSetting(@Field("id") id: Long, @Field("remindRate") remindRate: Double, @Field("isRemind") isRemind: Boolean): Response<Any>

    @GET("UserBudget/GetUserSpecimens")
    suspend fun getUserSpecimens(): Response<List<FundingAchievementSpecimenBean>>

    // 上传文件--------------------------------------------------------------------------------------

    @POST("Upload/UploadImg")
    suspend fun uploadImage(@Body map: Map<String, Any?>): Response<OssConfig>

    @POST
    suspend fun uploadFile(@Url url: String, @Body body: MultipartBody): Response<UploadOssData>

    @GET
    @Streaming
    suspend fun downloadStream(@Url url: String): Response<ResponseBody>

    // 资产相关接口----------------------------------------------------------------------------------

    @GET("Assets/GetTypes")
    suspend fun getAssetTypes(): Response<List<RicheTypeResp>>

    @POST("Assets/GetTypeItem")
    suspend fun getAssetTypeItems(@Body map: Map<String, Any?>): Response<List<Bank>>

    @POST("Assets/Add")
    suspend fun addAsset(@Body map: Map<String, Any?>): Response<RicheResp>

    @POST("Assets/Update")
    suspend fun updateAsset(@Body map: Map<String, Any?>): Response<RicheResp>

    @POST("Assets/UpdateStatus")
    suspend fun updateAssetStatus(@Body map: Map<String, Any?>): Response<Any>

    @POST("Assets/Delete")
    suspend fun deleteAsset(@Body map: Map<String, Any?>): Response<Any>

    @GET("Assets/Get")
    suspend fun getAssets(): Response<List<Riche>>

    // 订单相关接口----------------------------------------------------------------------------------

    @POST("Order/AlipayPageSign")
    suspend fun alipayPageSign(@Body map: Map<String, Any?>): Response<WechatPayParams>

    @POST("Order/AlipayUnSign")
    suspend fun alipayUnSign(@Body map: Map<String, Any?>): Response<Any>

    @POST("Order/CreateOrder")
    suspend fun createOrder(@Body map: Map<String, Any?>): Response<WechatPayParams>

    /**
     * The status comes back as a boxed Integer. A missing body yields null here, so unboxing
     * without a check can throw.
     */
    @FormUrlEncoded
    @POST("Order/CheckStatus")
    suspend fun checkOrderStatus(@Field("orderId") orderId: String): Response<Int>

    /**
     * A POST with no parameters sends an empty request body; getRechargeDiscountConfig does the
     * same.
     */
    @POST("Order/Configs")
    suspend fun getOrderConfigs(): Response<VipConfigResponse>

    @POST("Order/GetRechargeDiscountConfig")
    suspend fun getRechargeDiscountConfig(): Response<DiscountConfig>

    // 打赏、礼物、后台配置相关接口-----------------------------------------------------------
    @POST("CharacterMilkTeaGift/GetCharacterMilkTeaGift")
    suspend fun getCharacterMilkTeaGift(@Body map: Map<String, Any?>): Response<MilkTeaGiftResp>

    @POST("CharacterMilkTeaGift/GiveUpGift")
    suspend fun giveUpMilkTeaGift(@Body map: Map<String, Any?>): Response<Any>

    /**
     * 行为数据埋点上传接口
     */
    @POST("Behavior/AndroidAddEventList")
    suspend fun addEventList(@Body map: Map<String, Any?>): Response<Any>

    /**
     * 获取系统配置
     */
    @FormUrlEncoded
    @POST("Config/GetV2")
    @Headers("urlType:configManage")
    suspend fun getConfig(
        @Header("appId") bundleId: String,
        @Field("appVersion") version: String,
        @Field("brand") brand: String,
        @Field("rom") osName: String,
        @Field("romVersion") osVersionCode: Long,
        @Field("channel") channel: String,
        @Field("reChannel") renewalChannel: String?,
        @Field("discountType") monetisationType: String?,
        @Field("androidVersion") osVersion: Int,
        @Field("registrationTime") installTime: Long,
        @Field("memberId") userId: Long
    ): Response<ServerConfig>

    @GET("Operation/GetUpdateRemind")
    suspend fun getUpdateRemind(): Response<UpdateConfig>

    @GET("Operation/OperationDialog")
    suspend fun getOperationDialogs(): Response<List<Operation>>

    @GET("UserSetting/Get")
    suspend fun getUserSetting(): Response<UserSetting>

    /**
     * Both key and value are strings, so callers convert non-string settings before sending.
     */
    @FormUrlEncoded
    @POST("UserSetting/AddOrUpdate")
    suspend fun addOrUpdateUserSetting(@Field("key") key: String, @Field("value") value: String): Response<Any>

    @GET("KeyWordMatchingRule/Get")
    suspend fun getKeyWordMatchingRules(): Response<List<RuleResp>>

    @GET("UserCate/GetIcon")
    suspend fun getUserCateIcons(): Response<List<ClassifyIconEntity>>

    @POST("UserCate/Add")
    suspend fun addUserCate(@Body request: CreateClassifyReq): Response<ClassifyResp>

    @POST("UserCate/Update")
    suspend fun updateUserCate(@Body request: UpdateClassifyReq): Response<ClassifyResp>

    @POST("UserCate/UpdateSort")
    suspend fun updateUserCateSort(@Body request: ItemsReq<Long>): Response<Any>

    @POST("UserCate/Delete")
    suspend fun deleteUserCate(@Body body: Map<String, Any?>): Response<Any>

    /**
     * This is a parameterless GET that returns the same GreetingResp type as getGreetingNew.
     */
    @GET("Character/SwitchRolesGreetings")
    suspend fun switchRolesGreetings(): Response<GreetingResp>

}

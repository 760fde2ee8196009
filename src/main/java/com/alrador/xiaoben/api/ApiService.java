/*
 * Declares the app's HTTP endpoints as a Retrofit interface, covering account login and binding,
 * AI character chat and voice, video generation, bills and bill books, budgets, file upload and
 * download, assets, orders, gifts, settings and user categories. Each method takes a Continuation
 * as its last parameter and returns Object, which is how a Kotlin suspend function looks from
 * Java, so Kotlin callers suspend until the exchange ends. The result is a Response, so callers
 * read the status and body themselves. Requests carry data as form fields, as a body object or map
 * turned into bytes by the Retrofit instance's converter, or not at all. getConfig is the only
 * call that sets headers: a fixed urlType header plus an appId header taken from its bundleId
 * argument. Its other arguments go out under different field names, such as installTime as
 * registrationTime and userId as memberId.
 */
package com.alrador.xiaoben.api;

import ai.model.CharacterResp;
import aimodel.ChatLevelResp;
import ai.model.GreetingResp;
import aimodel.ImageProcessingResp;
import ai.model.NicknameResp;
import ai.model.PostChatMsg;
import ai.model.RelationResp;
import aimodel.TtsVoice;
import aimodel.VideoGenerationHistory;
import ai.model.VideoTask;
import aimodel.VideoTaskDetail;

import app.classify.ClassifyIconEntity;
import app.classify.ClassifyResp;
import app.classify.CreateClassifyReq;
import app.classify.UpdateClassifyReq;

import app.operation.Operation;

import rule.RuleResp;

import upload.UploadOssData;

import vip.OrderConfigs;
import vip.OrderResp;

import book.BookSearchResult;
import book.BookType;

import Nullability.NotNull;
import Nullability.Nullable;

import com.alrador.xiaoben.entity.aichat.ApiKeyResp;
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp;
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon;
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp;
import com.alrador.xiaoben.entity.aichat.PresetsCharacter;
import com.alrador.xiaoben.entity.aichat.RoleResp;
import com.alrador.xiaoben.entity.analyze.Conclusion;
import com.alrador.xiaoben.entity.bill.BillPage;
import com.alrador.xiaoben.entity.bill.BillRequest;
import com.alrador.xiaoben.entity.funding.Funding;
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean;
import com.alrador.xiaoben.entity.funding.FundingHomeBean;
import com.alrador.xiaoben.entity.other.ItemsReq;
import com.alrador.xiaoben.entity.other.ServerConfig;
import com.alrador.xiaoben.entity.riches.Bank;
import com.alrador.xiaoben.entity.riches.Riche;
import com.alrador.xiaoben.entity.riches.RicheResp;
import com.alrador.xiaoben.entity.riches.RicheTypeResp;
import com.alrador.xiaoben.entity.update.UpdateConfig;
import com.alrador.xiaoben.entity.upload.OssConfig;
import com.alrador.xiaoben.entity.user.ContractInfo;
import com.alrador.xiaoben.entity.user.DiscountConfig;
import com.alrador.xiaoben.entity.user.LoginEntity;
import com.alrador.xiaoben.entity.user.User;
import com.alrador.xiaoben.entity.user.UserSetting;

import java.util.List;
import java.util.Map;

import kotlin.Deprecated;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface at run time, and the methods share no
 * state. No path has a leading slash, so each resolves beneath the base URL's path. For example,
 * with a base path of /api/, Account/LoginByPhone becomes /api/Account/LoginByPhone, whereas a
 * leading slash would drop /api/. This only holds when the base URL ends in a slash.
 */
public interface ApiService {

    /**
     * Sends phone and code as form fields and yields the User body on success. Because the return
     * type is Response, a refused login arrives as a non-2xx Response rather than an exception.
     * Network and conversion failures are still thrown out of the suspend call.
     */
    @FormUrlEncoded
    @POST("Account/LoginByPhone")
    @Nullable
    Object loginByPhone(@Field("phone") @NotNull String phone, @Field("code") @NotNull String code, @NotNull Continuation<? super Response<User>> $completion);

    /**
     * Only the phone goes out here; the untyped Object body means callers usually act on the
     * status alone.
     */
    @FormUrlEncoded
    @POST("Account/SendValidCode")
    @Nullable
    Object sendValidCode(@Field("phone") @NotNull String phone, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * The whole LoginEntity becomes the request body. bindAccount below sends the same type but
     * expects no User back.
     */
    @POST("Account/LoginOpen")
    @Nullable
    Object loginOpen(@Body @NotNull LoginEntity entity, @NotNull Continuation<? super Response<User>> $completion);

    @POST("Account/Bind")
    @Nullable
    Object bindAccount(@Body @NotNull LoginEntity entity, @NotNull Continuation<? super Response<Object>> $completion);

    @FormUrlEncoded
    @POST("Account/BindPhone")
    @Nullable
    Object bindPhone(@Field("phone") @NotNull String phone, @Field("code") @NotNull String code, @Field("oldPhone") @Nullable String oldPhone, @NotNull Continuation<? super Response<Object>> $completion);

    @FormUrlEncoded
    @POST("Account/ActivateV2")
    @Nullable
    Object activate(@Field("distinctId") @NotNull String distinctId, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("Account/ClearUser")
    @Nullable
    Object clearUser(@NotNull Continuation<? super Response<Object>> $completion);

    /**
     * cid travels as a single form field, and the body is untyped.
     */
    @FormUrlEncoded
    @POST("User/RefreshToken")
    @Nullable
    Object refreshToken(@Field("cid") @NotNull String cid, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("User/UserInfo")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super Response<User>> $completion);

    @GET("User/GetUserContractInfo")
    @Nullable
    Object getUserContractInfo(@NotNull Continuation<? super Response<ContractInfo>> $completion);

    /**
     * The map's keys and values are sent as given, so the caller decides the request's shape. The
     * converter on the Retrofit instance decides its format.
     */
    @POST("User/UninstallFeedback")
    @Nullable
    Object uninstallFeedback(@Body @NotNull Map<String, Object> body, @NotNull Continuation<? super Response<Object>> $completion);

    @FormUrlEncoded
    @POST("User/UpdateNickname")
    @Nullable
    Object updateNickname(@Field("nickname") @NotNull String nickname, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("Character/GetRelations")
    @Nullable
    Object getRelations(@NotNull Continuation<? super Response<List<RelationResp>>> $completion);

    @GET("Character/GetCharacter")
    @Nullable
    Object getCharacters(@NotNull Continuation<? super Response<List<CharacterResp>>> $completion);

    @GET("Character/GetNickNames")
    @Nullable
    Object getNickNames(@NotNull Continuation<? super Response<List<NicknameResp>>> $completion);

    /**
     * 获取AIAPIkey
     */
    @GET("Character/GetApiKey")
    @Nullable
    Object getApiKey(@NotNull Continuation<? super Response<ApiKeyResp>> $completion);

    /**
     * 更新音色类型
     */
    @POST("Character/v2/UpdateVoiceType")
    @Nullable
    Object updateVoiceType(@Body @NotNull Map<String, Object> body, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * A null id is left out of the form entirely, so the request then holds only nickName and
     * userId. userId is a primitive and is always sent, even when it is 0. The Long in the body is
     * returned to the caller as is. The two methods that follow use the same id, value and userId
     * pattern.
     */
    @FormUrlEncoded
    @POST("Character/AddOrUpdateNickName")
    @Nullable
    Object addOrUpdateNickName(@Field("id") @Nullable Long id, @Field("nickName") @NotNull String nickName, @Field("userId") long userId, @NotNull Continuation<? super Response<Long>> $completion);

    /**
     * 修改性格
     */
    @FormUrlEncoded
    @POST("Character/AddOrUpdateCharacter")
    @Nullable
    Object addOrUpdateCharacter(@Field("id") @Nullable Long id, @Field("personality") @NotNull String personality, @Field("userId") long userId, @NotNull Continuation<? super Response<Long>> $completion);

    /**
     * 修改关系
     */
    @FormUrlEncoded
    @POST("Character/AddOrUpdateRelation")
    @Nullable
    Object addOrUpdateRelation(@Field("id") @Nullable Long id, @Field("name") @NotNull String name, @Field("userId") long userId, @NotNull Continuation<? super Response<Long>> $completion);

    @GET("Character/GetUserCharacter")
    @Nullable
    Object getUserCharacter(@NotNull Continuation<? super Response<RoleResp>> $completion);

    /**
     * The map goes out as the body, and the saved role comes back as a RoleResp, the same type
     * getUserCharacter returns.
     */
    @POST("Character/AddOrUpdateUserCharacter")
    @Nullable
    Object addOrUpdateUserCharacter(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<RoleResp>> $completion);

    /**
     * The Java parameter is named avatar, but the form field and the path are spelled avtar. The
     * server receives whatever the annotations say, so editing those strings changes the request
     * itself.
     */
    @FormUrlEncoded
    @POST("Character/UpdateUserCharacterAvtar")
    @Nullable
    Object updateUserCharacterAvatar(@Field("userCharacterId") long userCharacterId, @Field("avtar") @NotNull String avatar, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("PresetsCharacter/GetAll")
    @Nullable
    Object getPresetsCharacters(@NotNull Continuation<? super Response<List<PresetsCharacter>>> $completion);

    /**
     * 初始对话开场白问候
     */
    @FormUrlEncoded
    @POST("Character/GreetingNew")
    @Nullable
    Object getGreetingNew(@Field(value = "billMsg") @Nullable Object billMsg, @NotNull Continuation<? super Response<GreetingResp>> $completion);

    /**
     * The endpoint stays callable. Kotlin's Deprecated annotation makes Kotlin call sites warn
     * with the annotation's message, while Java callers get no warning from it.
     */
    @Deprecated(message = "v2.3.4\u4f5c\u5e9f\u4e0d\u6ee1\u8db3\u9700\u6c42")
    @GET("Character/GreetingV2")
    @Nullable
    Object getGreetingV2(@NotNull Continuation<? super Response<GreetingResp>> $completion);

    /**
     * Unlike the other greeting calls, the body here is converted to a plain String, not to
     * GreetingResp.
     */
    @Deprecated(message = "v2.1.0\u4f5c\u5e9f\u4e0d\u6ee1\u8db3\u9700\u6c42\u4e86")
    @GET("Character/Greetings")
    @Nullable
    Object getGreetings(@NotNull Continuation<? super Response<String>> $completion);

    /**
     * 修改用户聊天界面背景图片
     */
    @FormUrlEncoded
    @POST("Character/UpdateChatBackGroundImg")
    @Nullable
    Object updateChatBackgroundImage(@Field("userCharacterId") long userCharacterId, @Field("backGroundImg") @NotNull String backgroundImg, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * Both chat calls send a caller-built map and parse the reply as PostChatMsg, so they share
     * one result type.
     */
    @POST("Character/ChatV2")
    @Nullable
    Object chatV2(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<PostChatMsg>> $completion);

    @POST("Character/ExtractBillV2")
    @Nullable
    Object extractBillV2(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<PostChatMsg>> $completion);

    /**
     * This call and the next return the same AsrApiTokenResp type and differ only in their path.
     */
    @GET("Character/GetASRKey")
    @Nullable
    Object getAsrKey(@NotNull Continuation<? super Response<AsrApiTokenResp>> $completion);

    @GET("Character/GetASRKeyWithoutUsage")
    @Nullable
    Object getAsrKeyWithoutUsage(@NotNull Continuation<? super Response<AsrApiTokenResp>> $completion);

    /**
     * The body is a single ChatLevelIcon object, not a list.
     */
    @GET("Character/GetChatLevels")
    @Nullable
    Object getChatLevels(@NotNull Continuation<? super Response<ChatLevelIcon>> $completion);

    @POST("Character/UpdateChatLevel")
    @Nullable
    Object updateChatLevel(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<ChatLevelResp>> $completion);

    @POST("Character/UpdateChatLevelIcon")
    @Nullable
    Object updateChatLevelIcon(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("DoubaoTTS/GetVoiceList")
    @Nullable
    Object getVoiceList(@NotNull Continuation<? super Response<List<TtsVoice>>> $completion);

    /**
     * The image is named by its URL in a form field; no file bytes go out in this request.
     */
    @FormUrlEncoded
    @POST("ImageProcessing")
    @Nullable
    Object processImage(@Field("url") @NotNull String url, @NotNull Continuation<? super Response<ImageProcessingResp>> $completion);

    @POST("VideoGeneration/VideoTask")
    @Nullable
    Object createVideoTask(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<VideoTask>> $completion);

    /**
     * The task detail is fetched with a POST and a map body, not with a GET query. deleteVideoTask
     * uses the same shape.
     */
    @POST("VideoGeneration/VideoTaskDetail")
    @Nullable
    Object getVideoTaskDetail(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<VideoTaskDetail>> $completion);

    @POST("VideoGeneration/VideoTaskDelete")
    @Nullable
    Object deleteVideoTask(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("VideoGeneration/VideoGenerationHistory")
    @Nullable
    Object getVideoGenerationHistory(@NotNull Continuation<? super Response<VideoGenerationHistory>> $completion);

    // 记账--------------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("Bill/Get")
    @Nullable
    Object getBills(@Field("updateTime") long updateTime, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @NotNull Continuation<? super Response<BillPage>> $completion);

    /**
     * Bills go out inside an ItemsReq wrapper. deleteBill and updateUserCateSort use the same
     * wrapper with String and Long elements.
     */
    @POST("Bill/AddOrUpdate")
    @Nullable
    Object addOrUpdateBill(@Body @NotNull ItemsReq<BillRequest> body, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * Unlike addOrUpdateBill, the wrapper here holds String values.
     */
    @POST("Bill/Delete")
    @Nullable
    Object deleteBill(@Body @NotNull ItemsReq<String> body, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("BillAnalysis/BillAnalysisRecords")
    @Nullable
    Object getBillAnalysisRecords(@NotNull Continuation<? super Response<List<Conclusion>>> $completion);

    @POST("BillAnalysis/DeleteBillAnalysisById")
    @Nullable
    Object deleteBillAnalysis(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("BillBooks/Get")
    @Nullable
    Object getBillBooks(@NotNull Continuation<? super Response<BookSearchResult>> $completion);

    @POST("BillBooks/Update")
    @Nullable
    Object updateBillBook(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    @POST("BillBooks/Delete")
    @Nullable
    Object deleteBillBook(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * Adding a book and copying categories both answer with a BookSearchResult, the same type
     * getBillBooks returns.
     */
    @POST("BillBooks/Add")
    @Nullable
    Object addBillBook(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<BookSearchResult>> $completion);

    @POST("BillBooks/CopyBookCates")
    @Nullable
    Object copyBookCates(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<BookSearchResult>> $completion);

    @GET("BillBooks/GetTemplates")
    @Nullable
    Object getBillBookTemplates(@NotNull Continuation<? super Response<List<BookType>>> $completion);

    /**
     * updateTime is a primitive long, so it is always sent; a value of 0 still appears as
     * updateTime=0.
     */
    @FormUrlEncoded
    @POST("UserBudget/Get")
    @Nullable
    Object getUserBudget(@Field("updateTime") long updateTime, @NotNull Continuation<? super Response<FundingHomeBean>> $completion);

    /**
     * One Funding object is sent, and a list of Funding objects comes back rather than the saved
     * item alone.
     */
    @POST("UserBudget/AddOrUpdate")
    @Nullable
    Object addOrUpdateUserBudget(@Body @NotNull Funding funding, @NotNull Continuation<? super Response<List<Funding>>> $completion);

    @FormUrlEncoded
    @POST("UserBudget/Delete")
    @Nullable
    Object deleteUserBudget(@Field("id") long id, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * The double and boolean are turned into text for the form. With default string conversion,
     * remindRate 0.8 and isRemind true are sent as remindRate=0.8&isRemind=true. The id is always
     * present because it is a primitive.
     */
    @FormUrlEncoded
    @POST("UserBudget/UpdateUserBudgetSetting")
    @Nullable
    Object updateUserBudgetSetting(@Field("id") long id, @Field("remindRate") double remindRate, @Field("isRemind") boolean isRemind, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("UserBudget/GetUserSpecimens")
    @Nullable
    Object getUserSpecimens(@NotNull Continuation<? super Response<List<FundingAchievementSpecimenBean>>> $completion);

    // 上传文件--------------------------------------------------------------------------------------

    @POST("Upload/UploadImg")
    @Nullable
    Object uploadImage(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<OssConfig>> $completion);

    @POST
    @Nullable
    Object uploadFile(@Url @NotNull String url, @Body @NotNull MultipartBody body, @NotNull Continuation<? super Response<UploadOssData>> $completion);

    @GET
    @Streaming
    @Nullable
    Object downloadStream(@Url @NotNull String url, @NotNull Continuation<? super Response<ResponseBody>> $completion);

    // 资产相关接口----------------------------------------------------------------------------------

    @GET("Assets/GetTypes")
    @Nullable
    Object getAssetTypes(@NotNull Continuation<? super Response<List<RicheTypeResp>>> $completion);

    @POST("Assets/GetTypeItem")
    @Nullable
    Object getAssetTypeItems(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<List<Bank>>> $completion);

    /**
     * Add and update both answer with a RicheResp.
     */
    @POST("Assets/Add")
    @Nullable
    Object addAsset(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<RicheResp>> $completion);

    @POST("Assets/Update")
    @Nullable
    Object updateAsset(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<RicheResp>> $completion);

    @POST("Assets/UpdateStatus")
    @Nullable
    Object updateAssetStatus(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    @POST("Assets/Delete")
    @Nullable
    Object deleteAsset(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("Assets/Get")
    @Nullable
    Object getAssets(@NotNull Continuation<? super Response<List<Riche>>> $completion);

    // 订单相关接口----------------------------------------------------------------------------------

    @POST("Order/AlipayPageSign")
    @Nullable
    Object alipayPageSign(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<OrderResp>> $completion);

    @POST("Order/AlipayUnSign")
    @Nullable
    Object alipayUnSign(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    @POST("Order/CreateOrder")
    @Nullable
    Object createOrder(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<OrderResp>> $completion);

    /**
     * The status is a bare Integer whose meaning is set by the server. body() is null when the
     * response is not successful, so callers check isSuccessful before unboxing.
     */
    @FormUrlEncoded
    @POST("Order/CheckStatus")
    @Nullable
    Object checkOrderStatus(@Field("orderId") @NotNull String orderId, @NotNull Continuation<? super Response<Integer>> $completion);

    /**
     * A POST with no body parameter makes Retrofit send an empty request body.
     * getRechargeDiscountConfig below works the same way.
     */
    @POST("Order/Configs")
    @Nullable
    Object getOrderConfigs(@NotNull Continuation<? super Response<OrderConfigs>> $completion);

    @POST("Order/GetRechargeDiscountConfig")
    @Nullable
    Object getRechargeDiscountConfig(@NotNull Continuation<? super Response<DiscountConfig>> $completion);

    // 打赏、礼物、后台配置相关接口-----------------------------------------------------------
    @POST("CharacterMilkTeaGift/GetCharacterMilkTeaGift")
    @Nullable
    Object getCharacterMilkTeaGift(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<MilkTeaGiftResp>> $completion);

    @POST("CharacterMilkTeaGift/GiveUpGift")
    @Nullable
    Object giveUpMilkTeaGift(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * 行为数据埋点上传接口
     */
    @POST("Behavior/AndroidAddEventList")
    @Nullable
    Object addEventList(@Body @NotNull Map<String, Object> map, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * 获取系统配置
     */
    @FormUrlEncoded
    @POST("Config/GetV2")
    @Headers("urlType:configManage")
    @Nullable
    Object getConfig(@Header("appId") @NotNull String bundleId,
                     @Field("appVersion") @NotNull String version,
                     @Field("brand") @NotNull String brand,
                     @Field("rom") @NotNull String osName,
                     @Field("romVersion") long osVersionCode,
                     @Field("channel") @NotNull String channel,
                     @Field("reChannel") @Nullable String renewalChannel,
                     @Field("discountType") @Nullable String monetisationType,
                     @Field("androidVersion") int osVersion,
                     @Field("registrationTime") long installTime,
                     @Field("memberId") long userId,
                     @NotNull Continuation<? super Response<ServerConfig>> $completion);

    @GET("Operation/GetUpdateRemind")
    @Nullable
    Object getUpdateRemind(@NotNull Continuation<? super Response<UpdateConfig>> $completion);

    @GET("Operation/OperationDialog")
    @Nullable
    Object getOperationDialogs(@NotNull Continuation<? super Response<List<Operation>>> $completion);

    @GET("UserSetting/Get")
    @Nullable
    Object getUserSetting(@NotNull Continuation<? super Response<UserSetting>> $completion);

    /**
     * Each call stores one key and value pair, both as strings, so numeric or boolean settings
     * must be turned into text by the caller.
     */
    @FormUrlEncoded
    @POST("UserSetting/AddOrUpdate")
    @Nullable
    Object addOrUpdateUserSetting(@Field("key") @NotNull String key, @Field("value") @NotNull String value, @NotNull Continuation<? super Response<Object>> $completion);

    @GET("KeyWordMatchingRule/Get")
    @Nullable
    Object getKeyWordMatchingRules(@NotNull Continuation<? super Response<List<RuleResp>>> $completion);

    @GET("UserCate/GetIcon")
    @Nullable
    Object getUserCateIcons(@NotNull Continuation<? super Response<List<ClassifyIconEntity>>> $completion);

    /**
     * Create and update take different request types but both return a ClassifyResp.
     */
    @POST("UserCate/Add")
    @Nullable
    Object addUserCate(@Body @NotNull CreateClassifyReq request, @NotNull Continuation<? super Response<ClassifyResp>> $completion);

    @POST("UserCate/Update")
    @Nullable
    Object updateUserCate(@Body @NotNull UpdateClassifyReq request, @NotNull Continuation<? super Response<ClassifyResp>> $completion);

    /**
     * The ids are sent as Long values inside the ItemsReq wrapper.
     */
    @POST("UserCate/UpdateSort")
    @Nullable
    Object updateUserCateSort(@Body @NotNull ItemsReq<Long> request, @NotNull Continuation<? super Response<Object>> $completion);

    @POST("UserCate/Delete")
    @Nullable
    Object deleteUserCate(@Body @NotNull Map<String, Object> body, @NotNull Continuation<? super Response<Object>> $completion);

    /**
     * The body is a GreetingResp, the same type getGreetingNew returns.
     */
    @GET("Character/SwitchRolesGreetings")
    @Nullable
    Object switchRolesGreetings(@NotNull Continuation<? super Response<GreetingResp>> $completion);

}

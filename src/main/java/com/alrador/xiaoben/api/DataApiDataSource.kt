/*
 * Turns each app-level request into one call on the injected ApiService, run inside safeApiCall,
 * so every method hands back the server's reply as a Result2. A method passes its arguments
 * straight through, packs them into a string-keyed map or request object first, or gives itself to
 * a helper object (the Lambda and Coroutine types) that makes the call. Several methods read
 * account state from AccountManager or SpUtil at the moment of the call, so they send whatever
 * role, user or discount is current then. The methods at the end only forward to the ones above
 * under other names and add no logic.
 */
package com.alrador.xiaoben.api

import ai.model.CharacterResp
import ai.model.GenderVoices
import ai.model.GreetingResp
import ai.model.IdHolder
import ai.model.NicknameResp
import ai.model.PostChatMsg
import ai.model.RelationResp
import ai.model.RemoveBgResp
import ai.model.VideoData
import ai.model.VideoTask
import app.autostart.RomUtils
import app.classify.ClassifyIconEntity
import app.classify.ClassifyResp
import app.classify.CreateClassifyReq
import app.classify.UpdateClassifyReq
import app.operation.Operation
import book.BookSearchResult
import book.BookType
import cn.thinkingdata.analytics.TDAnalytics
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.RoleResp
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillPage
import com.alrador.xiaoben.entity.bill.BillRequest
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import com.alrador.xiaoben.entity.funding.FundingHomeBean
import com.alrador.xiaoben.entity.other.ItemsReq
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.RicheResp
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.entity.upload.OssConfig
import com.alrador.xiaoben.entity.user.ContractInfo
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.entity.user.LoginEntity
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.entity.user.UserSetting
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.ChannelUtil
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import rule.RuleResp
import upload.UploadOssData
import vip.VipConfigResponse
import vip.WechatPayParams

// Repository that wraps the API service calls in safeApiCall.
// Wraps the suspend calls to the data API: characters, chat levels, voices,
// config, contract, discount, funding, matching rules and milk tea gifts,
// plus file upload and app activation.
// Remote data source: suspend calls to the API service, each wrapped in safeApiCall.
// Wraps ApiService requests for login, account binding, books, categories, orders and chat uploads.
/**
 * 数据接口数据源
 */
@Singleton
class DataApiDataSource @Inject constructor() {

    /**
     * Filled in by field injection after construction; Kotlin throws
     * UninitializedPropertyAccessException if any method here runs before injection. The helper
     * objects built below receive this whole instance rather than the service alone.
     */
    @Inject
    lateinit var service: ApiService

    /**
     * Posts to the same updateBillBook endpoint as updateStartDay, but takes id and name as loose
     * values instead of reading them from a Book.
     */
    suspend fun updateBook(id: Long, name: String, startDay: Int) =
        safeApiCall {
            service.updateBillBook(mapOf("id" to id, "name" to name, "startDay" to startDay))
        }

    /**
     * The status integer is passed through unchecked; its meaning is set by the server.
     */
    suspend fun updateAssetsStatus(id: Long, status: Int) = safeApiCall {
        service.updateAssetStatus(mapOf("id" to id, "status" to status))
    }

    /**
     * The budget is removed by its id alone; no book or user id is sent.
     */
    suspend fun deleteFunding(id: Long) = safeApiCall {
        service.deleteUserBudget(id)
    }

    /**
     * The work is handed to a helper object built with this data source and invoked at once, and
     * its result becomes the Result2 payload.
     */
    suspend fun deleteAsset(id: Long) = safeApiCall {
        DeleteCateCoroutine(id, this)()
    }

    /**
     * Takes no argument; deleteUser below forwards here and drops its id.
     */
    suspend fun unsubscribe() = safeApiCall {
        service.clearUser()
    }

    suspend fun getApiKey() = safeApiCall {
        service.getApiKey()
    }

    suspend fun getAnalyzeList() = safeApiCall {
        service.getBillAnalysisRecords()
    }

    /**
     * The url goes to the service as given, with no check or encoding here.
     */
    suspend fun download(url: String) = safeApiCall {
        service.downloadStream(url)
    }

    /**
     * The default for clientId is evaluated on every call that omits it, so each such update gets
     * a new value from Bill.newClientId().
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
        clientId: String = Bill.newClientId(),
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
        // Unlike addAssets, the key here is "id" rather than "assetsId", isCreateBill is included,
        // and assetReminder is never null. Example: isReminder false, dueDay 0, reminderDay 5
        // sends dueDay null and reminderDay 5.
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
        // The whole map, including null desc, is passed to updateAsset in one request.
        service.updateAsset(params)
    }

    /**
     * Callers that omit includeSub send true (the extraction's isBudget).
     */
    suspend fun getBillPage(bookId: Long, cateId: Long, keyword: String, page: Int, includeSub: Boolean = true) = safeApiCall {
        // All five values and this data source go to a helper object, which is invoked at once
        // inside safeApiCall.
        ExtractBillLambda(bookId, cateId, keyword, page, includeSub, this)()
    }

    /**
     * Unlike createCate, the request object is sent as built by the caller, with no fields added
     * here.
     */
    suspend fun updateCate(request: UpdateClassifyReq) = safeApiCall { service.updateUserCate(request) }

    /**
     * Uses getAsrKey; getAsrApiTokenWithoutUsage below calls a separate endpoint, so the two
     * differ only on the server side.
     */
    suspend fun getAsrApiToken() = safeApiCall { service.getAsrKey() }

    /**
     * The ids are wrapped in ItemsReq in the list's own order, so the caller must pass them
     * already arranged.
     */
    suspend fun updateCateSort(ids: List<Long>) = safeApiCall { service.updateUserCateSort(ItemsReq(ids))}

    suspend fun getAsrApiTokenWithoutUsage() = safeApiCall { service.getAsrKeyWithoutUsage() }

    /**
     * characterId and image are passed as separate arguments; updateRoleChatBg at the end forwards
     * here.
     */
    suspend fun updateChatBg(characterId: Long, image: String) = safeApiCall { service.updateChatBackgroundImage(characterId, image) }

    suspend fun getAssets() = safeApiCall { service.getAssets() }

    /**
     * The character id is read from SpUtil.role at call time, whereas updateVoiceType reads
     * AccountManager.role, so the two can send different ids if those stores disagree.
     */
    suspend fun updateChatLevel() = safeApiCall { service.updateChatLevel(hashMapOf("userCharacterId" to SpUtil.role.id)) }

    suspend fun getAssetsType()= safeApiCall { service.getAssetTypes() }

    /**
     * Sends the current SpUtil role id together with iconType in one map.
     */
    suspend fun updateChatLevelIcon(iconType: Int) = safeApiCall { service.updateChatLevelIcon(hashMapOf("userCharacterId" to SpUtil.role.id, "iconType" to iconType)) }

    /**
     * Returns the items listed under one asset type, looked up by typeId.
     */
    suspend fun getBankListByTypeId(typeId: Int) = safeApiCall { service.getAssetTypeItems(hashMapOf("typeId" to typeId)) }

    /**
     * 更新资金设置
     */
    suspend fun updateFundingSetting(
        userId: Long,
        budget: Double,
        autoRecognition: Boolean
    ): Result2<Any> {
        // The three values are sent as separate arguments, not as a map; queryRecords at the end
        // forwards here.
        return safeApiCall {
            service.updateUserBudgetSetting(userId, budget, autoRecognition)
        }
    }

    /**
     * 获取账本
     */
    suspend fun getBillBooks(): Result2<BookSearchResult> {
        // getAppConfig at the end returns this same result.
        return safeApiCall {
            service.getBillBooks()
        }
    }

    /**
     * 更新昵称
     */
    suspend fun updateNickname(nickname: String): Result2<Any> {
        return safeApiCall {
            service.updateNickname(nickname)
        }
    }

    /**
     * 根据账本id获取到账单列表
     */
    suspend fun getBills(id: Long, page: Int, pageSize: Int): Result2<BillPage> {
        // page and pageSize pass through unchanged; getBillList below always asks for page 1.
        return safeApiCall {
            service.getBills(id, page, pageSize)
        }
    }

    /**
     * 更新角色头像
     */
    suspend fun updateRoleAvatar(id: Long, avatar: String): Result2<Any> {
        return safeApiCall {
            service.updateUserCharacterAvatar(id, avatar)
        }
    }

    /**
     * 更新账本
     */
    suspend fun updateStartDay(book: Book, startDay: Int): Result2<Any> {
        return safeApiCall {
            // Only startDay comes from the caller; id and name are copied from the book, so the
            // book keeps its current name on the server.
            val updateRequest = mapOf(
                "id" to book.id,
                "name" to book.name,
                "startDay" to startDay
            )
            service.updateBillBook(updateRequest)
        }
    }

    /**
     * 获取账本类型
     */
    suspend fun getBookType(): Result2<List<BookType>> {
        return safeApiCall {
            service.getBillBookTemplates()
        }
    }

    /**
     * 更新用户设定
     */
    suspend fun updateUserSetting(key: String, value: String): Result2<Any> {
        return safeApiCall {
            service.addOrUpdateUserSetting(key, value)
        }
    }

    /**
     * 获取分类图标
     */
    suspend fun getCateIcon(): Result2<List<ClassifyIconEntity>> {
        return safeApiCall {
            service.getUserCateIcons()
        }
    }

    /**
     * 更新语音类型
     */
    suspend fun updateVoiceType(voiceType: String): Result2<Any> {
        return safeApiCall {
            // The role id is read from AccountManager.role when the call runs.
            val updateRequest = mapOf(
                "id" to AccountManager.role.id,
                "vocieType" to voiceType
            )
            service.updateVoiceType(updateRequest)
        }
    }

    suspend fun getCharacterList(): Result2<List<CharacterResp>> {
        return safeApiCall { service.getCharacters() }
    }

    suspend fun uploadFile(config: OssConfig,file: File): Result2<UploadOssData> {
        // safeApiCall receives a prepared helper object instead of a block. The OssConfig it needs
        // is the type returned by getUploadFileConfig, so that call comes first.
        return safeApiCall(UploadImageLambda(file, config,this))
    }

    suspend fun getChatLevels(): Result2<ChatLevelIcon> {
        return safeApiCall { service.getChatLevels() }
    }

    suspend fun submitBill(totalResult: TotalResult?): Result2<GreetingResp> {
        // totalResult may be null and is passed to the helper unchanged.
        return safeApiCall(ChatSendRegardsLambda(totalResult, this))
    }

    suspend fun getChatVoices(): Result2<List<GenderVoices>> =
        safeApiCall { service.getVoiceList() }

    suspend fun getConfig(): Result2<ServerConfig> {
        return safeApiCall {
            // The user is read when the call runs, so reChannel, createTime and userId are those
            // of the account active at that moment.
            val userInfo = AccountManager.getUser()
            // Besides two fixed strings, the request carries the lowercased device brand, ROM type
            // and version, install channel, the default discount config id (not the user's current
            // one), the SDK level and the user fields.
            service.getConfig("YOUR_APP_KEY", "2.4.1",
            android.os.Build.BRAND.lowercase(), RomUtils.getRomType(),RomUtils.getRomVersionCode(),
            ChannelUtil.getChannel(), userInfo.reChannel, DiscountConfig.defaultConfig.id,
            android.os.Build.VERSION.SDK_INT, userInfo.createTime, userInfo.userId) }
    }

    suspend fun getContractInfo(): Result2<ContractInfo> {
        return safeApiCall { service.getUserContractInfo() }
    }

    suspend fun getDiscountConfig(): Result2<DiscountConfig> {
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
            // The ThinkingData distinct id is read just before sending, so the server links
            // activation to the analytics identity current at that time.
            val taDistinctId = TDAnalytics.getDistinctId()
            service.activate(taDistinctId)
        }
    }

    /**
     * A null charId stays in the map as a null value.
     */
    suspend fun getMilkTeaGift(charId: String?): Result2<MilkTeaGiftResp> =
        safeApiCall { service.getCharacterMilkTeaGift(hashMapOf("id" to charId)) }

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
        // Unlike updateAssets, no reminder block is built when isReminder is false; assetReminder
        // is then sent as null.
        var borrowReminderReminderReq: Map<String, Any>? = null
        if (isReminder) {
            borrowReminderReminderReq = mapOf(
                "isReminder" to isReminder,
                "dueDay" to dueDay,
                "reminderDay" to reminderDay
            )
        }
        // Built before safeApiCall runs. It uses the key "assetsId", adds billBookId and leaves
        // out isCreateBill.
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
            service.addAsset(map)
        }
    }

    /**
     * Returns the whole nickname list in one call, with no paging.
     */
    suspend fun getNicknameList(): Result2<List<NicknameResp>> = safeApiCall { service.getNickNames() }

    /**
     * The bills go under ItemsReq's items field in one batch, so new and changed bills travel in
     * the same request.
     */
    suspend fun addOrUpdateBill(bills: List<BillRequest>): Result2<Any> =
        safeApiCall { service.addOrUpdateBill(ItemsReq(items = bills)) }

    suspend fun getOperationDialog(): Result2<List<Operation>> = safeApiCall { service.getOperationDialogs() }

    // A non-positive id is sent as null.
    suspend fun addOrUpdateCharter(id: Long, name: String, time: Long): Result2<Long> =
        safeApiCall {
            service.addOrUpdateCharacter(id.takeIf { it > 0 }, name, time)
        }

    suspend fun getOrderConfig(): Result2<VipConfigResponse> = safeApiCall {
        service.getOrderConfigs()
    }

    /**
     * The server answers with a list of Funding rather than the single saved one.
     */
    suspend fun addOrUpdateFunding(funding: Funding): Result2<List<Funding>> = safeApiCall {
        service.addOrUpdateUserBudget(funding)
    }

    suspend fun getPresetsCharacters(): Result2<List<PresetsCharacter>> = safeApiCall {
        service.getPresetsCharacters()
    }

    // A non-positive id is sent as null.
    suspend fun addOrUpdateNickName(id: Long, nickName: String, time: Long): Result2<Long> = safeApiCall {
        service.addOrUpdateNickName(id.takeIf { it > 0 }, nickName, time)
    }

    suspend fun getRelationList(): Result2<List<RelationResp>> = safeApiCall {
        service.getRelations()
    }

    /**
     * 新增或更新关系，relationId 不大于 0 时按新增处理
     */
    suspend fun addOrUpdateRelation(relationId: Long, name: String, targetId: Long): Result2<Long> {
        return safeApiCall {
            service.addOrUpdateRelation(if (relationId <= 0L) null else relationId, name, targetId)
        }
    }

    suspend fun addOrUpdateRole(role: Role?): Result2<RoleResp> {
        // A null role is passed to the helper as is; it decides what to send.
        return safeApiCall(AddOrUpdateUserCharacterInfoLambda(role, this))
    }

    suspend fun getSwitchRolesGreetings(): Result2<GreetingResp> {
        return safeApiCall { service.switchRolesGreetings() }
    }

    suspend fun createPayOrder(
        amount: Double,
        productId: String?,
        payType: Int,
        count: Int,
        couponId: String?,
        remark: String?
    ): Result2<WechatPayParams> {
        // Order/CreateOrder takes a map: productId, amount as money and payType as method, with
        // count, couponId and remark under their own names.
        return safeApiCall {
            // Null productId, couponId or remark stay in the map as null values rather than being
            // dropped.
            service.createOrder(mapOf("productId" to productId, "money" to amount, "method" to payType,
                "count" to count, "couponId" to couponId, "remark" to remark))
        }
    }

    suspend fun getUpdateRemind(): Result2<UpdateConfig> {
        return safeApiCall { service.getUpdateRemind() }
    }

    suspend fun submitContent(content: String): Result2<Any> {
        // Sends the same "reason" map to the same endpoint as appearUninstallFeedback below; only
        // the method names differ.
        return safeApiCall { service.uninstallFeedback(mapOf("reason" to content)) }
    }

    suspend fun getUploadFileConfig(imgType: Int): Result2<OssConfig> {
        return safeApiCall {
            // Despite the endpoint name, the reply is an OssConfig that a caller then hands to
            // uploadFile.
            service.uploadImage(mapOf("imgType" to imgType))
        }
    }

    suspend fun appearUninstallFeedback(reason: String): Result2<Any> {
        return safeApiCall {
            service.uninstallFeedback(mapOf("reason" to reason))
        }
    }

    suspend fun getUserCharacterInfo(): Result2<RoleResp> {
        return safeApiCall { service.getUserCharacter() }
    }

    /**
     * 上报行为事件，附带是否新用户及未失效的折扣策略
     */
    suspend fun behavior(eventIds: Array<String>): Result2<Any> {
        return safeApiCall {
            // Read at call time from AccountManager, unlike getConfig, which sends
            // DiscountConfig.defaultConfig.
            val config: DiscountConfig = AccountManager.discountConfig
            // A strategy id is sent only while the recharge offer has not ended; otherwise the key
            // carries null.
            val strategyId = if (!config.isRechargeEnded) config.id else null
            // isNewUser is true when the account was created on the same day as the current server
            // time. Example: an account made this morning reports true, one made yesterday reports
            // false.
            service.addEventList(
                mapOf(
                    "eventIds" to eventIds,
                    "isNewUser" to DateUtil.isSameDay(AccountManager.user.createTime, TimeUtil.getServerTimeMillis()),
                    "strategyId" to strategyId
                )
            )
        }
    }

    suspend fun getUserInfo(): Result2<User> {
        return safeApiCall { service.getUserInfo() }
    }

    suspend fun bindByPhone(phone: String, code: String, token: String?): Result2<Any> {
        // token may be null and passes through as is.
        return safeApiCall { service.bindPhone(phone, code, token) }
    }

    suspend fun getUserSetting(): Result2<UserSetting> {
        return safeApiCall { service.getUserSetting() }
    }

    suspend fun loginByPhone(phone: String, code: String): Result2<User> = safeApiCall {
        service.loginByPhone(phone, code)
    }

    suspend fun loginOpen(openType: Int, openId: String, nickname: String?, avatar: String?, gender: Int?, unionId: String?): Result2<User> = safeApiCall {
        // The six login fields go in one LoginEntity, built in the same order as in bindOpen
        // below.
        service.loginOpen(LoginEntity(openType, openId, nickname, avatar, gender, unionId))
    }

    suspend fun bindOpen(openType: Int, openId: String, nickname: String?, avatar: String?, gender: Int?, unionId: String?): Result2<Any> = safeApiCall {
        // Same LoginEntity as loginOpen, but sent to bindAccount, and only Any is expected back.
        service.bindAccount(LoginEntity(openType, openId, nickname, avatar, gender, unionId))
    }

    suspend fun createBook(templateId: Int, name: String, startDay: Int): Result2<BookSearchResult> = safeApiCall {
        // templateId picks the template the new book is created from, together with its name and
        // start day.
        service.addBillBook(mapOf("templateId" to templateId, "name" to name, "startDay" to startDay))
    }

    suspend fun copyBook(billBookId: Long, name: String, startDay: Int): Result2<BookSearchResult> = safeApiCall {
        // The server copies the categories of billBookId into a new book with the given name and
        // start day.
        service.copyBookCates(mapOf("billBookId" to billBookId, "name" to name, "startDay" to startDay))
    }

    suspend fun giveUpGift(id: String): Result2<Any> = safeApiCall {
        service.giveUpMilkTeaGift(mapOf("id" to id))
    }

    suspend fun getUserSpecimens(): Result2<List<FundingAchievementSpecimenBean>> {
        return safeApiCall {
            service.getUserSpecimens()
        }
    }

    suspend fun createCate(classifyReq: CreateClassifyReq): Result2<ClassifyResp> {

        return safeApiCall {
            service.addUserCate(classifyReq)
        }
    }

    suspend fun requestGeneration(
        prompt: String?, cost: Double, count: Int, duration: Int, model: String?, ratio: String?
    ) : Result2<WechatPayParams> {
        return safeApiCall {
            // Same createOrder endpoint as createPayOrder, but the map has none of the productId,
            // money or method keys; only these six keys are sent.
            service.createOrder(mapOf("prompt" to prompt, "cost" to cost, "count" to count,
                "duration" to duration, "model" to model, "ratio" to ratio))
        }
    }

    /** An order for a generated chat background, sent like [requestGeneration] under its own keys. */
    suspend fun requestAiReply(
        cost: Double, content: String?, generateType: Int, generatePlatform: Int, duration: String?, prompt: String?
    ): Result2<WechatPayParams> {
        return safeApiCall {
            // Its keys differ from both other createOrder maps; null content, duration or prompt
            // stay in the map as nulls.
            service.createOrder(mapOf("content" to content, "cost" to cost, "generateType" to generateType,
                "generatePlatform" to generatePlatform, "duration" to duration, "prompt" to prompt))
        }
    }

    suspend fun checkOrderStatus(orderId: String): Result2<Int> {
        return safeApiCall {
            // Returns the order state as a bare Int from the server.
            service.checkOrderStatus(orderId)
        }
    }

    suspend fun getVideoGenerationHistory(): Result2<VideoData> {
        return safeApiCall {
            service.getVideoGenerationHistory()
        }
    }

    suspend fun uploadChatAndBills(chat: List<ChatData>, bills:List<BillData>): Result2<PostChatMsg> {
        return safeApiCall {
            // Chat messages and bills go to one helper object, invoked at once, that uploads both
            // together.
            PostBillChatMsgCoroutine(chat, bills, this)()
        }
    }

    /**
     * 请求AI聊天
     */
    suspend fun postChatMsg(migrateId: List<ChatData>, resId: Int) : Result2<PostChatMsg> = safeApiCall {
        // The ChatData list and resId go to a helper object; uploadChats at the end forwards its
        // msgSource here as resId.
        PostChatMsgCoroutine(migrateId, resId, this)()
    }

    /**
     * 创建视频任务
     */
    suspend fun createVideoTask(imageUrls: MutableList<String>): Result2<IdHolder> = safeApiCall {
        // The key is snake_case, unlike the other maps here; uploadBgImages copies its list into a
        // MutableList before calling this.
        service.createVideoTask(mapOf(
            "image_urls" to imageUrls,
        ))
    }

    /**
     * 删除分析
     */
    suspend fun deleteAnalyze(id: Long): Result2<Any> = safeApiCall {
        // The id goes in a map under "id"; getConclusionDetail at the end forwards here.
        service.deleteBillAnalysis(mapOf(
            "id" to id,
        ))
    }

    /**
     * 删除素材
     */
    suspend fun deleteAssets(id: Long): Result2<Any> = safeApiCall {
        // Not the same call as deleteAsset above, which goes through a helper object; this one
        // posts the id to deleteAsset on the service.
        service.deleteAsset(mapOf(
            "id" to id,
        ))
    }

    /**
     * 根据任务ID，查询视频合成任务详情
     */
    suspend fun queryTaskDetailsById(id: String): Result2<VideoTask> = safeApiCall {
        // The task id is sent as a string under "id"; getBgDetail forwards here.
        service.getVideoTaskDetail(mapOf(
            "id" to id,
        ))
    }

    /**
     * 删除账单
     */
    suspend fun deleteBill(ids: List<String>): Result2<Any> = safeApiCall {
        // The string ids are wrapped in ItemsReq, so several bills can be removed in one request.
        service.deleteBill(ItemsReq(ids))
    }

    /**
     * 刷新Token
     */
    suspend fun refreshToken(token: String): Result2<Any> = safeApiCall {
        // report at the end forwards its value here unchanged.
        service.refreshToken(token)
    }

    /**
     * 删除书籍
     */
    suspend fun deleteBook(id: Long): Result2<Any> = safeApiCall {
        // Removes the book by id only.
        service.deleteBillBook(mapOf(
            "id" to id,
        ))
    }

    /**
     * 根据任务ID，删除视频
     */
    suspend fun deleteByTaskId(taskId: String): Result2<Any> = safeApiCall {
        // Uses the key "taskId", whereas queryTaskDetailsById sends the same kind of id under
        // "id".
        service.deleteVideoTask(mapOf(
            "taskId" to taskId,
        ))
    }

    /**
     * AI图像处理 - 去除背景
     */
    suspend fun removeBgImageProcessing(imageUrl: String): Result2<RemoveBgResp> = safeApiCall {
        // The image url is passed as a single argument, not in a map.
        service.processImage(imageUrl)
    }

    /**
     * 发送验证码
     */
    suspend fun sendCode(phone: String): Result2<Any> = safeApiCall {
        // Only the phone number is sent; loginByPhone and bindByPhone later send it with the code.
        service.sendValidCode(phone)
    }

    // Wrappers under the names the repositories call

    suspend fun getAppConfig(): Result2<BookSearchResult> = getBillBooks()

    suspend fun getBillList(userId: Long, size: Int): Result2<BillPage?> {
        // userId is passed as the book id to getBills with page fixed at 1. Example:
        // getBillList(7, 20) asks for book 7, page 1, 20 bills.
        val result = getBills(userId, 1, size)
        // Rewrapped only so the data type becomes nullable; code, msg and data are copied
        // unchanged.
        return Result2(result.code, result.msg, result.data)
    }

    suspend fun getIcons(): Result2<List<ClassifyIconEntity>> = getCateIcon()

    suspend fun updateCategory(request: UpdateClassifyReq): Result2<ClassifyResp> = updateCate(request)

    suspend fun getPresetCharacters(): Result2<List<PresetsCharacter>> = getPresetsCharacters()

    suspend fun getRemoveBgResult(imageUrl: String): Result2<RemoveBgResp> = removeBgImageProcessing(imageUrl)

    /**
     * msgSource is passed on as postChatMsg's resId.
     */
    suspend fun uploadChats(chatList: List<ChatData>, msgSource: Int): Result2<PostChatMsg> = postChatMsg(chatList, msgSource)

    suspend fun getTags(): Result2<List<BookType>> = getBookType()

    suspend fun removeAsset(id: Long): Result2<Any> = deleteAssets(id)

    suspend fun saveRole(role: Role?): Result2<RoleResp> = addOrUpdateRole(role)

    suspend fun updateRoleChatBg(characterId: Long, image: String) = updateChatBg(characterId, image)

    /**
     * Reports the push client id (User/RefreshToken, field cid).
     */
    suspend fun report(value: String): Result2<Any> = refreshToken(value)

    /**
     * Sends one key and value of the user's settings (UserSetting/AddOrUpdate).
     */
    suspend fun sendText(type: String, content: String): Result2<Any> = updateUserSetting(type, content)

    /**
     * Forwards the list to addOrUpdateBill, which sends it as one batch.
     */
    suspend fun uploadBills(bills: List<BillRequest>): Result2<Any> = addOrUpdateBill(bills)

    /**
     * The three arguments go to addOrUpdateCharter in order, so a characterId of 0 or less is sent
     * as null.
     */
    suspend fun fetchChatHistory(characterId: Long, personality: String, userId: Long): Result2<Long> =
        addOrUpdateCharter(characterId, personality, userId)

    suspend fun fetchChatDetail(nicknameId: Long, nickName: String, userId: Long): Result2<Long> =
        addOrUpdateNickName(nicknameId, nickName, userId)

    /**
     * The three arguments go to addOrUpdateRelation in order; a relationId of 0 or less is sent as
     * null.
     */
    suspend fun requestChatReply(relationId: Long, name: String, userId: Long): Result2<Long> =
        addOrUpdateRelation(relationId, name, userId)

    /**
     * Forwards the id to deleteAnalyze and returns its result.
     */
    suspend fun getConclusionDetail(id: Long): Result2<Any> = deleteAnalyze(id)

    /** Account/ClearUser names the user by the cp header, so the id is not sent. */
    suspend fun deleteUser(id: String): Result2<Any> = unsubscribe()

    /**
     * All fourteen arguments are forwarded to addAssets in the same order, so the reminder is null
     * when isReminder is false.
     */
    suspend fun fetchRiches(
        id: Long, typeId: Int, name: String, icon: String, desc: String?, currency: String,
        isTotalAssets: Boolean, money: Double, day: Long, billBookId: Long, clientId: String,
        isReminder: Boolean, dueDay: Int, reminderDay: Int
    ): Result2<RicheResp> = addAssets(
        id, typeId, name, icon, desc, currency, isTotalAssets, money, day, billBookId, clientId,
        isReminder, dueDay, reminderDay
    )

    /**
     * Forwards userId, budget and autoRecognition to updateFundingSetting unchanged.
     */
    suspend fun queryRecords(userId: Long, budget: Double, autoRecognition: Boolean): Result2<Any> =
        updateFundingSetting(userId, budget, autoRecognition)

    /**
     * The list is copied with toMutableList because createVideoTask takes a MutableList.
     */
    suspend fun uploadBgImages(imageUrls: List<String>): Result2<IdHolder> = createVideoTask(imageUrls.toMutableList())

    /**
     * Forwards the task id to deleteByTaskId and returns its result.
     */
    suspend fun getTaskResult(taskId: String): Result2<Any> = deleteByTaskId(taskId)

    /**
     * Forwards to queryTaskDetailsById, which returns the VideoTask for that id.
     */
    suspend fun getBgDetail(taskId: String): Result2<VideoTask> = queryTaskDetailsById(taskId)
}

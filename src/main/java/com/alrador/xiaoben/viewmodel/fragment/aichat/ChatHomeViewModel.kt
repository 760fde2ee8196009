/*
 * Turns the chat page's actions into repository writes and posts each outcome to a LiveData the
 * page observes. A typed, voice or image message goes through addChatMsg: it is stored, shown,
 * recorded for analytics and then passed to sendChatReply, which uploads the recent chat history,
 * stores the role's replies and any bills they carry, and posts the new messages. Bills added
 * outside the chat go through AddMyBillsMsgCoroutine, which builds a bill card and asks the AI for
 * a reply in a similar way. Deleting a bill card goes through DeleteBillCoroutine. Both nested
 * classes write straight into this view model's LiveData. The send methods set assetId and
 * remainCount before they launch, because the coroutines read those fields later.
 */
package com.alrador.xiaoben.viewmodel.fragment.aichat

import ai.model.AiData
import ai.model.GreetingResp
import ai.model.ItemList
import ai.model.PostChatMsg
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.bill.event.LongHolder
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.ChatType
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.SoundInfo
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillRecord
import com.alrador.xiaoben.entity.bill.BillSaveResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ImagePreviewData
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.repository.activity.aichat.ChatHomeRepository
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.containsNumber
import com.alrador.xiaoben.utils.summarizeBillDetails
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

/**
 * The chat page's view model (Hilt registers it as AiChatViewModel): messages, AI replies, the
 * bills they carry and the page's other results.
 */
@HiltViewModel
class ChatHomeViewModel @Inject constructor(
    val chatHomeRepository: ChatHomeRepository,
    private val okHttpClient: OkHttpClient,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /** The one repository of the chat page; the pieces name it by each of its roles. */
    val chatRepository: ChatHomeRepository get() = chatHomeRepository
    /**
     * The same repository instance as chatHomeRepository; the nested coroutine classes read bills
     * through this name.
     */
    val billRepository: ChatHomeRepository get() = chatHomeRepository

    /** 0 极简模式, other values 沉浸模式 (the fragment's play mode). */
    var chatMode: Int = 0
    private var bookId: Long = 0L
    private var chatStyle: Int = 0
    private var imageUrls: List<String> = emptyList()
    private var tags: List<String> = emptyList()
    /**
     * The free count for a non-VIP user. addChatMsg posts it with code 1000, and sendBillMessage
     * passes it on as trialTimes.
     */
    private var remainCount: Int = 0

    // Results the pieces post
    val resultLiveData = MutableLiveData<Result2<Any?>>()
    /**
     * Gets the batch that holds the user's own message from addChatMsg, and the greeting from
     * loadGreeting. It is set to null when storing the message fails.
     */
    val aiDataLiveData = MutableLiveData<AiData?>()
    /**
     * Gets the role's reply batches from sendChatReply and AddMyBillsMsgCoroutine.
     * AddMyBillsMsgCoroutine sets it to null when storing or uploading fails.
     */
    val chatLiveData = MutableLiveData<AiData?>()
    val vipLiveData = MutableLiveData<Result2<Any?>>()
    val addBillLiveData = MutableLiveData<Boolean>()
    val deleteBillLiveData = MutableLiveData<Result2<Any?>>()
    val errorLiveData = MutableLiveData<String?>()
    val chatListLiveData = MutableLiveData<ItemList>()
    val imagePreviewLiveData = MutableLiveData<ImagePreviewData>()
    val sparkleResult = MutableLiveData<Result2<Any?>>()

    // Results under the names the page observes; where a piece posts the same thing, one holder
    val chatPage: LiveData<ItemList> get() = chatListLiveData
    val imagePreview: LiveData<ImagePreviewData> get() = imagePreviewLiveData
    val callbackResult: LiveData<Result2<Any?>> get() = resultLiveData
    val deleteResult: LiveData<Result2<Any?>> get() = deleteBillLiveData
    /** The user's own message as stored, and the AI's answer, as the page shows them. */
    val speechResult: LiveData<AiData?> get() = aiDataLiveData
    val sessionLoaded: LiveData<AiData?> get() = chatLiveData
    /**
     * Carries the adapter position when at least one row was deleted, otherwise code 500.
     */
    val deleteChatResult = MutableLiveData<Result2<Int>>()
    val insertedChat = MutableLiveData<ChatData?>()
    val fundingResult = MutableLiveData<Result2<BillSaveResult>>()
    val defaultResult = MutableLiveData<Result2<BillRecord>>()
    val downloadedFile = MutableLiveData<File>()
    val asrTokenResult = MutableLiveData<Result2<AsrApiTokenResp>>()
    val vipChanged = MutableLiveData<Result2<Any?>>()
    val ttsResult = MutableLiveData<Result2<Any?>>()
    val chatUpdated = MutableLiveData<Result2<Any?>>()
    val milkTeaGift = MutableLiveData<Result2<MilkTeaGiftResp>?>()
    val milkTeaGiftSent = MutableLiveData<Result2<Any?>?>()
    val billAnalyzed = MutableLiveData<Result2<Any?>>()
    val billLoaded = MutableLiveData<Result2<BillRecord>>()
    val presetChanged = MutableLiveData<PresetsCharacter?>()
    val fundingChanged = MutableLiveData<Boolean>()
    val avatarPicked = MutableLiveData<String>()
    val inputVisible = MutableLiveData<Boolean>()
    /**
     * Bills read again after a reply, a save or a sync. The page matches them to their cards by
     * client id.
     */
    val billData = MutableLiveData<List<BillData>?>()
    val richeData = MutableLiveData<Riche?>()

    fun setBookId(id: Long) { bookId = id }

    fun setPlayMode(mode: Int) { chatMode = mode }

    fun setChatStyle(style: Int) { chatStyle = style }

    fun setImageUrls(urls: List<String>) { imageUrls = urls }

    fun updateTags(tags: List<String>) { this.tags = tags }

    /**
     * Only a Number replaces the stored count. 3.7 becomes 3, while a String or null keeps the
     * previous value.
     */
    fun updateRemainCount(count: Any?) {
        remainCount = (count as? Number)?.toInt() ?: remainCount
    }

    /** The role as the analytics of a chat session describe it. */
    fun getCharacterInfo(role: Role): Map<String, Any?> = mapOf(
        "characterId" to role.clientId,
        "name" to role.getDisplayName(),
        "presetCharacterId" to role.presetCharacterId,
        "emoticon" to role.emoticon,
        "whisper" to role.whisper,
    )

    /**
     * Same map as getCharacterInfo. addChatMsg uses it for the "character" part of its event.
     */
    fun buildCharacterMap(role: Role): Map<String, Any?> = getCharacterInfo(role)

    /** The asset that bills from the chat are booked to (the page's riche). */
    private var assetId: Long = 0L

    /**
     * 发送文字消息: [addChatMsg] stores and shows the user's message, then [sendChatReply] sends it
     * with the chat history to the AI (Character/ChatV2); the bills the reply carries are saved
     * and shown as a bill card. [lastTime] is the page's last message time.
     */
    fun sendMessage(
        canUseVoice: Boolean, book: Book, assetId: Long, user: User, text: String,
        freeCount: Int, freeCountText: String?, lastTime: Long
    ) {
        // Both fields must be set before addChatMsg launches, because the reply path and the code
        // 1000 post read them inside the coroutine.
        this.assetId = assetId
        remainCount = freeCount
        addChatMsg(user, ChatType.MINE.type, ChatMsgType.TEXT.type, text, freeCountText, 0, lastTime, book, 0L, canUseVoice)
    }

    /**
     * The AI's answer to [chat]: business codes go to [resultLiveData] as the server sent them
     * (2001 rejected message with its id, 503 VIP needed, 500-502 a message), 2002 to
     * [errorLiveData]; bills in the reply are saved into [book] and shown as one bill card (or a
     * multi-bill card), the reply text as role messages.
     */
    suspend fun sendChatReply(
        chat: Chat, role: Role, book: Book, todayTotalExpense: Long, lastTime: Long, vip: Boolean,
        position: Int, chatMap: Map<String, Any?>, characterMap: Map<String, Any?>, flag: Boolean, retry: Int
    ) {
        // Asks for twice the configured history limit plus one. For example, a limit of 10
        // requests 21 chats for this user and role.
        val history = chatHomeRepository.getChatList(chat.userId, role.clientId, ServerConfig.getInstance().historyLimit * 2 + 1)
        // When the store returns no history, only the current message is uploaded.
        val result = chatHomeRepository.uploadChats(history.ifEmpty { listOf(chat.toChatData()) }, 1)
        val reply = result.data
        // Failure covers both an unsuccessful result and a successful one with no data.
        if (!result.isSuccess || reply == null) {
            // The message is stored with status 3. The empty batch posted below carries this
            // status so the page can redraw that one message.
            chat.status = 3
            chatHomeRepository.updateChat(chat)
            if (result.code == 2002) errorLiveData.value = result.msg
            else resultLiveData.value = Result2(result.code, result.msg, if (result.code == 2001) chat.chatId else result.data)
            chatLiveData.value = AiData(chat.chatId, chat.status, ArrayList())
            return
        }
        // Set before insertChats, which stores this chat as the first element of replies together
        // with the role's messages.
        chat.status = 1
        val replies = ArrayList<Chat>()
        replies.add(chat)
        val now = TimeUtil.currentTime()
        // A message with billInfo counts only as a bill, even if it also has content.
        val records = reply.chatMessages.orEmpty().mapNotNull { it.billInfo }
        // Text messages are messages with no bill and with non-empty content. Blank ones are
        // dropped.
        val texts = reply.chatMessages.orEmpty().filter { it.billInfo == null && !it.content.isNullOrEmpty() }
        // When compliance is false, no reply text is stored and the bill card below is skipped
        // too.
        if (reply.compliance) {
            // Offsets keep the order stable. Three texts get now, now+1 and now+2, and a bill card
            // then gets now+3, which is texts.size.
            texts.forEachIndexed { i, m ->
                replies.add(Chat(Bill.newClientId(), chat.userId, ChatType.ROLE.type,
                    if (m.chatType == ChatMsgType.EMOTION.type) ChatMsgType.EMOTION.type else ChatMsgType.TEXT.type,
                    role.clientId, message = m.content, createTime = now + i))
            }
        }
        val billIds = ArrayList<String>()
        if (reply.compliance && records.isNotEmpty()) {
            // A reply bill keeps its own book and asset when they are set (greater than 0).
            // Otherwise it falls back to the page's book and the assetId field.
            val bills = records.map { record ->
                record.toBill().also {
                    it.userId = chat.userId
                    if (it.bookId <= 0L) it.bookId = book.id
                    if (it.fromAssetsId <= 0L) it.fromAssetsId = assetId
                }
            }
            chatHomeRepository.insertBills(bills, true)
            bills.mapTo(billIds) { it.clientId }
            // One bill gives a BILL card and several give a MULTI_BILL card. relevanceId is the
            // first bill's id, and expand lists every id joined by commas, for example "a,b,c".
            replies.add(Chat(Bill.newClientId(), chat.userId, ChatType.ROLE.type,
                if (billIds.size == 1) ChatMsgType.BILL.type else ChatMsgType.MULTI_BILL.type,
                role.clientId, relevanceId = billIds.first(), createTime = now + texts.size,
                expand = billIds.joinToString(",")))
        }
        chatHomeRepository.insertChats(replies)
        // drop(1) skips the user's own message. Only the role's messages are read back from the
        // store.
        val shown = chatHomeRepository.getChatsByKeys(replies.drop(1).map { it.chatId })
        val billData = if (billIds.isEmpty()) emptyList() else chatHomeRepository.getBillDataByIdStrings(billIds)
        val items = ArrayList<Any>()
        // add(0) reverses the order the store returns, so the page gets the newest first. [t1, t2,
        // card] becomes [card, t2, t1].
        for (item in shown) {
            if (item.msgType == ChatMsgType.BILL.type || item.msgType == ChatMsgType.MULTI_BILL.type) {
                // The card shows the bill whose id matches relevanceId, which is the first bill.
                // It stays null when no such bill is read back.
                item.bill = billData.firstOrNull { it.clientId == item.relevanceId }?.toChatBill()
            }
            items.add(0, item)
        }
        chatLiveData.value = AiData(chat.chatId, chat.status, items, timestamp = now, size = items.size)
        // Posted only when the reply carried bills, so the page's bill observers fire only then.
        if (billData.isNotEmpty()) this.billData.value = billData
    }

    /** 删除聊天中的账单: see [DeleteBillCoroutine]; position comes back with the result. */
    fun deleteBill(data: ChatData, position: Int) {
        // A BILL card counts as a single deletion for analytics. The position comes back as the
        // result's data.
        viewModelScope.launch { DeleteBillCoroutine(data, this@ChatHomeViewModel, data.msgType == ChatMsgType.BILL.type, position).invoke() }
    }

    /** 删除一条聊天消息 (its bills stay). */
    fun deleteMessage(data: ChatData, position: Int) {
        viewModelScope.launch {
            val deleted = chatHomeRepository.deleteChatByKey(data.chatId)
            // On success the data is the adapter position. When nothing was deleted the code is
            // 500.
            deleteChatResult.value = if (deleted > 0) Result2(data = position) else Result2(500)
        }
    }

    fun deleteChat(data: ChatData, position: Int, notify: Boolean) = deleteMessage(data, position)

    /** An edited bill from the bill screen: saved, and its card refreshed. */
    fun saveBill(book: Book, assetId: Long, record: BillRecord, sessionId: Long, sourceType: Int, isFunding: Boolean) {
        viewModelScope.launch {
            val bill = record.toBill()
            if (bill.bookId <= 0L) bill.bookId = book.id
            // Unlike the reply path, any positive assetId here replaces the bill's own asset.
            if (assetId > 0L) bill.fromAssetsId = assetId
            bill.isFunding = isFunding
            chatHomeRepository.updateBill(bill)
            // Only the edited bill is posted, so the page refreshes just that card.
            billData.value = chatHomeRepository.getBillDataByIdStrings(listOf(bill.clientId))
        }
    }

    /** A bill made elsewhere (camera, auto-bill) goes into the chat as a bill card. */
    fun sendBillMessage(book: Book, assetId: Long, record: BillRecord, sessionId: Long, sourceType: Int, isFunding: Boolean) {
        viewModelScope.launch {
            val bill = record.toBill()
            if (bill.bookId <= 0L) bill.bookId = book.id
            if (assetId > 0L) bill.fromAssetsId = assetId
            bill.isFunding = isFunding
            chatHomeRepository.insertBill(bill)
            // The last message time is 0, so the card always gets a time header. remainCount
            // becomes trialTimes and decides whether the AI is asked at all.
            AddMyBillsMsgCoroutine(listOf(bill.clientId), this@ChatHomeViewModel, SpUtil.user, "", 0L, remainCount).invoke()
        }
    }

    /** 发送语音消息: the recognised [text] goes out like a typed message; the recording is kept in expand. */
    fun sendVoiceMessage(
        canUseVoice: Boolean, book: Book, assetId: Long, user: User, text: String, soundInfo: SoundInfo?,
        freeCount: Int, freeCountText: String?, lastTime: Long
    ) {
        this.assetId = assetId
        remainCount = freeCount
        // When soundInfo is null, expand is null and the message is stored as a SOUND message with
        // only the text.
        addChatMsg(user, ChatType.MINE.type, ChatMsgType.SOUND.type, text, freeCountText, 0, lastTime, book, 0L, canUseVoice, soundInfo?.let { JsonUtil.toJson(it) })
    }

    /** 发送图片消息: the picked image is stored and shown as the user's image message (its path in expand). */
    fun sendImageMessage(
        book: Book, assetId: Long, user: User, path: String, freeCount: Int, freeCountText: String?,
        lastTime: Long, aiImageNum: Int, canUseVoice: Boolean
    ) {
        this.assetId = assetId
        remainCount = freeCount
        // The image count is stored one higher before the message is sent, whether or not the send
        // succeeds.
        AccountManager.aiImageNum = aiImageNum + 1
        // No message text is sent. The image path goes in expand.
        addChatMsg(user, ChatType.MINE.type, ChatMsgType.IMAGE.type, null, freeCountText, 0, lastTime, book, 0L, canUseVoice, path)
    }

    /** The bills saved elsewhere since the page was left ([billIds]) come into the chat as one bill card. */
    fun sendImages(user: User, billIds: List<String>, freeCount: Int, freeCountText: String?, lastTime: Long) {
        viewModelScope.launch {
            // A null free-count text is stored as an empty description.
            AddMyBillsMsgCoroutine(billIds, this@ChatHomeViewModel, user, freeCountText ?: "", lastTime, freeCount).invoke()
        }
    }

    /** Bills edited elsewhere ([billIds]) are read again; the page swaps them into their cards. */
    fun syncBills(billIds: List<String>) {
        // The copy keeps later changes to the caller's list out of the launched read.
        val ids = billIds.toList()
        viewModelScope.launch { billData.value = chatHomeRepository.getBillDataByIdStrings(ids) }
    }

    /** The first message of a new account: the role's opening line [text], booked to [assetId]. */
    fun createFirstMessage(book: Book, assetId: Long, text: String, lastTime: Long) {
        this.assetId = assetId
        // As a ROLE message it posts no free count, and it does not go on to the AI request that
        // only type 0 chats reach.
        addChatMsg(SpUtil.user, ChatType.ROLE.type, ChatMsgType.TEXT.type, text, null, 0, lastTime, book, 0L, false)
    }

    /**
     * How the page treats a batch that ends with the user's own message: 0 just shows it (no chat
     * level icon), 1 shows it and waits for today's spark message, 2 shows it once today's spark
     * message has been sent.
     */
    fun decideReplyAction(action: AiData): Int {
        // A role without the chat level icon always gets 0, whatever the spark time is.
        if (!AccountManager.getRole().chatLevelIcon) return 0
        // Compares today's server time with the stored spark send time. The same day gives 2, any
        // other day gives 1.
        return if (DateUtil.isSameDay(ServerClock.serverTimeMillis, SpUtil.sendSparkleTime)) 2 else 1
    }

    /** Runs the daily spark (streak level) check for the batch [action]; see [SendSparkleMsgCoroutine]. */
    fun pushChatData(action: AiData, book: Book, assetId: Long, lastTime: Long) {
        viewModelScope.launch { SendSparkleMsgCoroutine(action, this@ChatHomeViewModel, book, assetId, lastTime).run() }
    }

    /** Writes the streak-level message [json] into the chat as a spark message. */
    fun updateBillMessage(book: Book, assetId: Long, json: String, lastTime: Long) {
        this.assetId = assetId
        // A SPARK message never gets a time header. addChatMsg shows it only when the role has
        // chatLevelIcon set.
        addChatMsg(SpUtil.user, ChatType.SPARK.type, ChatMsgType.TEXT.type, json, null, 0, lastTime, book, 0L, false)
    }

    /** The time of the role's latest message, kept as the chat's last use time. */
    fun notifyRoleChanged(time: Long) {
        // Stored as given. Nothing else here reads it.
        SpUtil.lastUpdateTime = time
    }

    /** 开场白: the role greets the user with today's figures (Character/GreetingNew). */
    fun loadGreeting() {
        viewModelScope.launch {
            // Reads today's bills of the default book, from the start to the end of the day, and
            // sends their summary as the greeting request.
            val today = chatHomeRepository.getBillDataByIdsRange(listOf(SpUtil.getDefaultBook().id),
                DateUtil.getDayStartLong(), DateUtil.getDayEndLong())
            val result = chatHomeRepository.submitBill(summarizeBillDetails(today))
            // When there is no greeting data, nothing is stored or posted.
            val greeting: GreetingResp = result.data ?: return@launch
            val role = SpUtil.role
            val chat = Chat(Bill.newClientId(), SpUtil.getUserId(), ChatType.ROLE.type, ChatMsgType.TEXT.type,
                role.clientId, message = greeting.content, createTime = TimeUtil.currentTime())
            if (chatHomeRepository.insertChat(chat) > 0) {
                // The greeting comes as a batch with no chat id and status 0, stamped with its
                // creation time.
                aiDataLiveData.value = AiData(null, 0, listOf(chat.toChatData()), timestamp = chat.createTime)
            }
        }
    }

    fun loadMessages(page: Int, offset: Int, reorderRoleGuide: Boolean = false) {
        viewModelScope.launch { loadChatList(page, offset, reorderRoleGuide) }
    }

    fun loadHistory(page: Int, lastLoadTime: Long) = loadMessages(page, 0)

    /**
     * Both this and refreshChat load page 1 from offset 0.
     */
    fun reloadChat() = loadMessages(1, 0)

    fun refreshChat() = loadMessages(1, 0)

    fun updateChatData(data: ChatData) {
        viewModelScope.launch {
            val count = chatHomeRepository.updateChat(data.toChat())
            // Reports 200 when at least one row changed and 500 otherwise. The data is a fresh
            // Chat built from the same ChatData.
            chatUpdated.value = Result2(if (count > 0) 200 else 500, data = data.toChat())
        }
    }

    fun markEmoticonRated(data: ChatData) = updateChatData(data)

    fun markGiftsRead(ids: List<Long>) {
        // Posts the ids straight back without a repository call.
        viewModelScope.launch { milkTeaGiftSent.value = Result2(data = ids) }
    }

    fun claimMilkTeaGift(activityId: String?) {
        // Posts whatever the repository returns, including a failed result.
        viewModelScope.launch { milkTeaGift.value = chatHomeRepository.requestMilkTeaGift(activityId) }
    }

    /** The role the page shows; the analytics of the session describe it. */
    var currentRole: Role? = null
        private set

    fun initRole(role: Role) {
        currentRole = role
    }

    fun loadAssets(assetsId: Long) {
        viewModelScope.launch { richeData.value = chatHomeRepository.getRicheById(assetsId) }
    }

    fun loadChatLevels() {
        viewModelScope.launch { chatHomeRepository.getChatLevel() }
    }

    /** The member state as the server has it now (User/UserInfo). */
    fun refreshVipStatus() {
        viewModelScope.launch {
            val result = chatHomeRepository.getUserInfo()
            // Copies code, message and data so the page sees the server's own result.
            vipChanged.value = Result2(result.code, result.msg, result.data)
        }
    }

    fun requestAsrToken(mode: Int) {
        viewModelScope.launch {
            val result = chatHomeRepository.getAsrApiToken(mode)
            asrTokenResult.value = Result2(result.code, result.msg, result.data)
        }
    }

    /**
     * fetchAsrToken, startAsr and startAsrRecognition all run the same token request.
     */
    fun fetchAsrToken(mode: Int) = requestAsrToken(mode)

    fun startAsr(mode: Int) = requestAsrToken(mode)

    fun startAsrRecognition(mode: Int) = requestAsrToken(mode)

    /** 角色语音: the speech of [chat] in the role's voice, made with [token]; the page plays it (ttsResult). */
    fun bindAsrToken(chat: ChatData?, token: String) {
        // A null chat requests nothing.
        val data = chat ?: return
        viewModelScope.launch {
            // Always reported as code 200 with the repository's data. With no TTS config, the
            // voice type is an empty string.
            ttsResult.value = Result2(200, data = chatHomeRepository.getTTSResult(data, token, SpUtil.ttsConfig?.voiceType ?: ""))
        }
    }

    fun previewImages(items: List<Any>, position: Int, recyclerView: RecyclerView) {
        viewModelScope.launch { loadImgInfoList(recyclerView, items, position) }
    }

    /**
     * The path's last segment becomes the file name in the cache directory.
     */
    fun downloadVideo(path: String) = download(path, File(path).name)

    fun download(url: String, fileName: String) {
        viewModelScope.launch {
            val dir = XiaoBenApplication.appContext().cacheDir
            if (chatHomeRepository.download(url, dir.absolutePath, fileName)) {
                // After a successful download, posts the first cache file whose name starts with
                // fileName. Nothing is posted when no file matches or the directory cannot be
                // listed.
                downloadedFile.value = dir.listFiles { f -> f.name.startsWith(fileName) }?.firstOrNull() ?: return@launch
            }
        }
    }


    /**
     * 添加聊天信息
     * @param user 发送消息的用户
     * @param type 聊天类型 @link ChatType
     * @param msgType 消息类型 @link ChatMsgType
     * @param msg 文字信息
     * @param msgDesc 辅助内容
     * @param position adapter更新下标
     * @param lastTime 上一条智能时间时间戳
     * @param book 聊天的本子
     * @param todayTotalExpense 聊天时本子的今日支出
     */
    fun addChatMsg(user: User, type: Int, msgType: Int, msg: String?, msgDesc: String?, position: Int, lastTime: Long, book: Book, todayTotalExpense: Long, flag: Boolean, expand: String? = null) {
        // Each call stores one chat and posts it. Only type 0 chats go on to analytics and the AI
        // reply, in the same coroutine, so the page sees the message before the reply comes.
        viewModelScope.launch {
            val currentTime = TimeUtil.currentTime()
            val role = AccountManager.getRole()
            val chat = Chat(Bill.newClientId(), user.userId, type, msgType,
                role.clientId, message = msg, createTime = if (type == ChatType.GUIDE.type) 0 else currentTime,
                messageDesc = msgDesc ,
                readStatus = if (msgType == ChatMsgType.WHISPER.type) 0 else 1,
                status = if (type == ChatType.MINE.type) 2 else 1)
            chat.expand = expand
            // A result above 0 means the row was stored. Anything else posts null.
            val id = chatRepository.insertChat(chat)
            if (id > 0) {
                val vip = user.isVip()
                // Only a non-VIP user's own message posts code 1000 with the remaining free count.
                if (type == ChatType.MINE.type && !vip) {
                    // 非会员
                    resultLiveData.value = Result2(1000, data = remainCount)
                }
                val dataList: MutableList<Any> = mutableListOf()
                val oldChatTime = lastTime
                var resultTime = oldChatTime
                // SPARK and GUIDE messages never get a time header.
                if (type != ChatType.SPARK.type && type != ChatType.GUIDE.type) {
                    val intervalTime = chat.createTime - oldChatTime
                    // 间隔超过30分钟时插入时间
                    if (intervalTime > 1800000L) {
                        dataList.add(0, chat.createTime)
                        resultTime = chat.createTime
                    }
                }
                // Type 5 messages are shown only when the role has chatLevelIcon. Every other type
                // is always shown.
                if (type != 5 || role.chatLevelIcon) {
                    // Put in front of the time header, so the batch is newest first: [chat, time].
                    dataList.add(0, chat.toChatData())
                }
                // Status 1 marks the batch as the one holding the user's own message.
                aiDataLiveData.value = AiData(null, 1, dataList, timestamp = resultTime)
                if (chat.type != 0) return@launch
                // The streak and its levels are read only for the spark fields of the analytics
                // event.
                val chatLevelIcon = AccountManager.getChatLevelIcon()
                val streak = chatLevelIcon.findStreak()
                val levelDatas = chatLevelIcon.getLevelsByIconType(streak.iconType)
                // 数据埋点，聊天
                val chatMap = mapOf(
                    "type" to "文本",
                    "content" to (msg?.takeIf { it.isNotEmpty() } ?: ""),
                    "isNumber" to (msg?.takeIf { it.isNotEmpty() }?.containsNumber() ?: false),
                    "spark" to role.chatLevelIcon,
                    "spark_type" to (if (levelDatas.isNotEmpty()) levelDatas.first().iconTypeName else ""),
                    "spark_grade" to streak.calcScore(),
                    "whisper" to role.whisper,
                    "mode" to if (chatMode == 0) "极简模式" else "沉浸模式"
                )
                val characterMap = buildCharacterMap(role)
                trackEvent(
                    "RoleChatSession", mapOf(
                        "action" to "发送消息",
                        "chatmessage" to chatMap,
                        "character" to characterMap,
                    )
                )
                // Passes the earlier lastTime, not the header time. sendChatReply runs in this
                // same coroutine after the message is shown.
                sendChatReply(chat, role, book, todayTotalExpense, oldChatTime, vip, position, chatMap, characterMap, flag, 0)
            } else aiDataLiveData.value = null
        }
    }


    /**
     * Puts bills made outside the chat into it as the user's bill card, then asks the AI to answer
     * with the recent history. It keeps no state of its own and reports only through the view
     * model's LiveData, so invoke must run on a coroutine that may set LiveData values.
     */
    class AddMyBillsMsgCoroutine(
        private val chatIds: List<String>, // 账单id list
        private val viewModel: ChatHomeViewModel,
        private val user: User,
        private val messageDesc: String,
        private val lastMsgTime: Long,
        private val trialTimes: Int,
    ) {
        suspend fun invoke() {
            // With no ids, nothing is stored or posted.
            if (chatIds.isEmpty()) return
            val bills = viewModel.billRepository.getBillDataByIdStrings(chatIds)
            val currentTime = TimeUtil.now()
            val role = SpUtil.role
            // The card is the user's own message. With one bill it is a BILL card, otherwise
            // MULTI_BILL. The first bill is the relevance and all requested ids, joined by commas,
            // are the expand.
            val chat = Chat(
                Bill.newClientId(),
                user.userId,
                ChatType.MINE.type,
                if (bills.size == 1) ChatMsgType.BILL.type else ChatMsgType.MULTI_BILL.type,
                role.clientId,
                bills.firstOrNull()?.clientId,
                null,
                currentTime,
                messageDesc,
                chatIds.joinToString(","),
                null,
                0,
                1,
                1,
            )
            // 先添加聊天数据
            val chatInsert = viewModel.chatHomeRepository.insertChat(chat)
            // Returns early, so no AI request is made for a card that was not stored.
            if (chatInsert == 0L) {
                // 插入失败
                viewModel.chatLiveData.value = null
                return
            }

            // 我发送消息的时间
            var sendTime = lastMsgTime
            val list = ArrayList<Any>()
            // 是否是30分钟间隔
            if ((chat.createTime - sendTime) > 30 * 60 * 1000) {
                list.add(0, chat.createTime)
                sendTime = chat.createTime
            }
            val chatData = chat.toChatData()
            // A multi-bill card shows its first bill. The page reaches the others through the ids
            // in expand.
            chatData.bill = bills.firstOrNull()?.toChatBill()
            list.add(0, chatData)

            // 回调信息展示
            viewModel.chatLiveData.value = AiData(
                chat.chatId,
                1,
                list,
                null,
                sendTime,
                1,
            )

            // A negative trialTimes other than -100000 posts false and stops after the card is
            // shown, so no AI reply is asked for. -1 stops here, while 0 carries on.
            if (trialTimes != -100000 && trialTimes < 0) {
                // 不是会员，且没机会了
                viewModel.addBillLiveData.value = false
                return
            } else {
                // A non-VIP user who may continue gets code 1000 with the trialTimes value.
                if (!user.isVip()) {
                    // 不是会员，通知剩余机会
                    viewModel.vipLiveData.value = Result2(1000, data = trialTimes)
                }
            }

            // 根据配置拿数据
            val full = ServerConfig.getInstance().historyLimit * 2 + 1
            // Reads the same history window as sendChatReply, keyed by the role's userId and
            // clientId.
            val chatList = viewModel.chatHomeRepository.getChatList(
                role.userId,
                role.clientId,
                full // 多拿后面一个
            )
            val msg = StringBuilder()
            // Builds the analytics text with bills in reverse order, numbered from 1: day, title,
            // type label, the amount followed by 元, and the note in brackets. An empty note adds
            // nothing.
            for ((index, item) in bills.reversed().withIndex()) {
                msg.append("${(index + 1)}. ")
                    .append(DateUtil.formatMillis(item.day, "yyyy/MM/dd"))
                    .append(" ")
                    .append(item.getTitleLabel())
                    .append(" ")
                    .append(item.toChatBill().billTypeLabel)
                    .append(" ")
                    .append(item.money)
                    .append("元 ")
                    .append(
                        if (item.desc?.isEmpty() == true) {
                            ""
                        } else {
                            "(${item.desc})"
                        }
                    )
            }

            val defLevelIcon = SpUtil.chatLevelIcon
            val feeling = defLevelIcon.findStreak()
            val levels = defLevelIcon.getLevelsByIconType(feeling.iconType)

            trackEvent(
                "RoleChatSession",
                mapOf(
                    "action" to "发送消息",
                    "chatmessage" to mapOf(
                        "type" to "手动记文本",
                        "content" to msg.toString(),
                        "numbercards" to bills.size,
                        "spark" to role.chatLevelIcon, // 表白开关
                        "spark_type" to if (levels.isNotEmpty()) levels.first().iconTypeName else "", // 表白类型
                        "spark_grade" to feeling.calcScore(), // 表白等级
                        "whisper" to role.whisper, // 私聊开关
                        "mode" to if (viewModel.chatMode == 0) "极简模式" else "沉浸模式", // 聊天窗口切换状态，极简模式:0
                    ),
                    "character" to viewModel.getCharacterInfo(role)
                )
            )

            // Uptime is not affected by wall-clock changes. The measured span covers parsing and
            // the upload, and is sent as aiReplyspeed.
            val uptimeMillis = SystemClock.uptimeMillis()

            // 解析list
            viewModel.chatHomeRepository.handleChatBillMessage(chatList)
            // 请求结果
            val netData = viewModel.chatHomeRepository.uploadChats(chatList, 1)
            val result = SystemClock.uptimeMillis() - uptimeMillis
            // 2002 posts only the message text. Every other failure posts null. In both cases the
            // card keeps the status it was stored with.
            if (!netData.isSuccess || netData.data == null) {
                if (netData.code == 2002) {
                    viewModel.errorLiveData.value = netData.msg
                    return
                }
                viewModel.chatLiveData.value = null
                return
            }

            // 收到消息数据
            val aiMsg = netData.data as PostChatMsg
            val netMessageList = aiMsg.chatMessages
            // A reply with no messages posts an empty batch for the card and stores nothing.
            if (netMessageList.isNullOrEmpty()) {
                // 数据异常
                viewModel.chatLiveData.value = AiData(
                    chat.chatId,
                    chat.status,
                    ArrayList(),
                )
                return
            }

            // Every stored reply gets 0 when the reply is compliant and 1 otherwise.
            val sendErrorStatus = if (aiMsg.compliance) {
                // 正常消息
                0
            } else {
                // 违规消息
                1
            }
            val aiList = ArrayList<Chat>()
            val aiIdMsg = ArrayList<String>()
            val aiTime = TimeUtil.now()
            // 记录文本内容
            var contentText: String? = null
            // 标记是否存在表情
            var isEmo = false
            // Only TEXT and EMOTION messages become chats. Times use the index in the full list,
            // so [text, image, emotion] gives aiTime and aiTime+2.
            for ((index1, item) in netMessageList.withIndex()) {
                if (item.chatType == ChatMsgType.TEXT.type) {
                    // 文本消息
                    contentText = item.content
                    // contentText is recorded before the skip, so analytics still gets the last
                    // text even when it is not shown.
                    if (aiMsg.compliance.not() || contentText.isNullOrEmpty()) {
                        continue
                    }
                    val aiResultChat = Chat(
                        Bill.newClientId(),
                        chat.userId,
                        ChatType.ROLE.type,
                        item.chatType,
                        role.clientId,
                        null,
                        contentText,
                        aiTime + index1,
                        null,
                        null,
                        if (item.chatType == ChatMsgType.IMAGE.type) JsonUtil.toJson(
                            chat
                        ) else null,
                        sendErrorStatus,
                        0,
                    )
                    aiIdMsg.add(aiResultChat.chatId)
                    aiList.add(aiResultChat)
                } else if (item.chatType == ChatMsgType.EMOTION.type) {
                    // 表情
                    isEmo = true
                    if (aiMsg.compliance.not()) {
                        continue
                    }
                    // 表情消息
                    val emoResultChat = Chat(
                        Bill.newClientId(),
                        chat.userId,
                        ChatType.ROLE.type,
                        item.chatType,
                        role.clientId,
                        null,
                        JsonUtil.toJson(item.emoticonInfo) ?: "",
                        aiTime + index1,
                        null,
                        null,
                        null,
                        sendErrorStatus,
                        0,
                    )
                    aiIdMsg.add(emoResultChat.chatId)
                    aiList.add(emoResultChat)
                }
            }
            // 数据埋点
            val eventMap = mutableMapOf<String, Any?>()
            eventMap["robot"] = aiMsg.model
            eventMap["type"] = "文本"
            eventMap["content"] = contentText
            eventMap["nonVipTrialTimes"] = trialTimes
            eventMap["aiReplyspeed"] = result
            // Reported as the sum of prompt and completion tokens.
            eventMap["tokensConsumption"] = aiMsg.promptTokens + aiMsg.completionTokens
            eventMap["action_switch"] = role.enableEmotiveDialogue // 角色动态对话开关
            eventMap["emoticons"] = isEmo // 回复里是否包含表情
            eventMap["emoji"] =
                viewModel.chatHomeRepository.hasInvalidChar(contentText ?: "") // 回复里是否包含非法字符
            // Counts the bills on this card, not those in the history.
            eventMap["numbercards"] = bills.size // 上下文账单数，本次的
            eventMap["Emojis"] = role.emoticon // 全局表情显示开关
            eventMap["ProfilePicture"] = SpUtil.isChatHomeShowMyAvatar // 显示头像
            eventMap["Background"] = viewModel.chatHomeRepository.getBackgroundType(role.backgroundImg)
            eventMap["VoiceDisplay"] = SpUtil.isShowRoleVoice // 角色音色开关
            eventMap["notice"] = SpUtil.isAutoBillToChatNotification
            trackEvent(
                "RoleChatSession",
                mapOf(
                    "action" to "收到消息",
                    "chatmessage" to eventMap,
                    "character" to viewModel.getCharacterInfo(role)
                )
            )

            // 违规消息不展示
            if (aiMsg.compliance.not()) {
                // A non-compliant reply stores nothing and posts an empty batch once its analytics
                // are sent.
                viewModel.chatLiveData.value = AiData(
                    chat.chatId,
                    chat.status,
                    ArrayList()
                )
                return
            }
            // 标记发送成功
            chat.status = 1
            // Put first so insertChats stores the card again with status 1, together with the
            // role's replies.
            aiList.add(0, chat)
            // 先更新发送状态
            viewModel.chatHomeRepository.insertChats(aiList)
            // 再读取角色消息
            val newCharts: List<Chat> = viewModel.chatHomeRepository.getChatsByKeys(aiIdMsg)

            val newList = ArrayList<Any>()
            val unreadIds = ArrayList<String>()
            for (item1 in newCharts) {
                // 倒序
                newList.add(0, item1)
                // Replies stored unread are collected so the page can mark them.
                if (item1.readStatus == 0) {
                    unreadIds.add(item1.chatId)
                }
            }

            // 角色发送消息，包括表情、图片、文本
            viewModel.chatLiveData.value = AiData(
                chat.chatId,
                chat.status,
                newList,
                unreadIds,
                lastMsgTime,
                newList.size,
            )
        }
    }

    /**
     * Deletes the bill behind a chat card, then either points a multi-bill card at a remaining
     * bill or removes the card. The result is posted to deleteBillLiveData with stage as its data:
     * 201 means the card was kept, 200 means it was deleted, and 500 means nothing changed.
     */
    class DeleteBillCoroutine(
        private val chatData: ChatData,
        private val viewModel: ChatHomeViewModel,
        private val isSingleBill: Boolean,
        private val stage: Int,
    ) {
        suspend fun invoke() {
            val billId = chatData.bill?.clientId
            // A card with no bill id deletes nothing and reports 500.
            if (billId.isNullOrEmpty()) {
                viewModel.deleteBillLiveData.value = Result2(500)
                return
            }
            // The user id is passed with the client id. A count of 0 or less reports 500 and
            // leaves the card alone.
            val deleted = viewModel.billRepository.deleteBillByClientId(billId, chatData.userId)
            if (deleted <= 0) {
                viewModel.deleteBillLiveData.value = Result2(500)
                return
            }

            // 单笔删除埋点
            if (isSingleBill) {
                trackEvent("bill_edit_finish", mapOf("action" to "单笔删除"))
            }

            // 是否是多笔：删除一笔之后，还有更多
            if (chatData.msgType == ChatMsgType.MULTI_BILL.type) {
                // The ids are read again from expand. The first bill the store returns becomes the
                // card's bill and relevance.
                val billIds = chatData.expandList
                if (billIds.isNotEmpty()) {
                    val newBills = viewModel.billRepository.getBillDataByIdStrings(billIds)
                    if (newBills.isNotEmpty()) {
                        val nextBill = newBills[0]
                        // 设置下一笔
                        chatData.relevanceId = nextBill.clientId
                        chatData.bill = nextBill.toChatBill()
                        // With one bill left, the card becomes a BILL card and expand is cleared.
                        // With more left, it stays MULTI_BILL with its expand unchanged.
                        if (newBills.size <= 1) {
                            // 直接转为单笔账单
                            chatData.msgType = ChatMsgType.BILL.type
                            chatData.expand = null
                        }
                        // The changed card is written back through insertChat. Code 201 tells the
                        // page to redraw it in place.
                        viewModel.chatHomeRepository.insertChat(chatData.toChat())
                        viewModel.deleteBillLiveData.value =
                            Result2(201, data = stage)
                        return
                    }
                }
            }
            // 删除这条消息
            chatData.bill = null
            chatData.relevanceId = null
            viewModel.chatHomeRepository.deleteChatByKey(chatData.chatId)
            // 发送事件
            EventBus.getDefault().post(LongHolder())
            // 返回结果
            viewModel.deleteBillLiveData.value = Result2(200, data = stage)
        }
    }
}

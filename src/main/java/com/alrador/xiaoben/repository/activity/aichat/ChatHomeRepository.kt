/*
 * Provides the chat screen's data operations. Most methods pass straight through to chatDataSource
 * for local chats or to dataApiSource for server calls. A few add their own logic: isRemoveBgFile
 * filters, re-encodes and uploads an image before asking for a background-removed URL, and
 * getTTSResult posts a speech request, saves the audio to a file and writes the outcome onto the
 * chat through updateChat. API keys, ASR tokens and level icons are cached in SpUtil so repeated
 * calls can skip the network, and handleChatBillMessage rewrites the text of bill chats from bill
 * data.
 */
package com.alrador.xiaoben.repository.activity.aichat

import ai.model.ApiResponse
import ai.model.ChatReply
import ai.model.GreetingResp
import ai.model.PostChatMsg
import app.network.ServerAddress
import android.graphics.Bitmap
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.aichat.ApiKeyResp
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.CreateUseVoice
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.TTSInfo
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.BaseBillRepository
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.isExtremeAspectRatioFile
import com.alrador.xiaoben.utils.isMp4
import com.alrador.xiaoben.utils.isOversizedImage
import com.alrador.xiaoben.utils.loadBitmapFromPath
import com.alrador.xiaoben.utils.stripBracketsAndEmoji
import com.alrador.xiaoben.utils.trackEvent
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ChatHomeRepository @Inject constructor() : BaseBillRepository() {

    /**
     * Returns a result URL, or null as soon as any check or step fails. The cheap checks run
     * first: a file name containing "screenshot", an aspect ratio beyond 2.5, then an oversized
     * image, and only then is the image decoded.
     */
    suspend fun isRemoveBgFile(path: String): String? {
        // 判断是否是截图
        val name = path.lowercase(Locale.getDefault())
        // Lowercasing makes the match case-insensitive, so a path such as "/DCIM/Screenshot_1.png"
        // returns null here.
        if (name.contains("screenshot")) return null

        if (isExtremeAspectRatioFile(path, 2.5f)) return null

        //判断是否超大图
        if (isOversizedImage(path)) return null
        // The bitmap is loaded with 1440 as the size limit, and a failed decode ends with null
        // before anything is written or uploaded.
        val maxSize = 1440
        val bitmap = XiaoBenApplication.instance.loadBitmapFromPath(path, maxSize) ?: return null
        // The copy is saved as JPEG at quality 90 in the "removeBgFile" directory, with a file
        // name taken from the current time in milliseconds.
        val savePath = FileUtil.saveBitmap(
            bitmap = bitmap,
            featureDirName = "removeBgFile",
            fileName = "${System.currentTimeMillis()}.JPEG",
            format = Bitmap.CompressFormat.JPEG,
            quality = 90
        )
        val saveFile = File(savePath)
        val upResult = uploadLocalFile(5, saveFile)
        val fileUrl = upResult.data?.dataValue ?: return null
        val result = dataApiSource.getRemoveBgResult(fileUrl)
        val taskData = result.data ?: return null
        // A task with statusCode 400 counts as a failure, and so does an empty resultUrl, so
        // callers only ever receive a non-empty URL.
        if (taskData.statusCode == 400) return null
        return if (taskData.resultUrl.isNotEmpty()) {
            taskData.resultUrl
        } else {
            null
        }
    }


    suspend fun insertChat(entity: Chat): Long = chatDataSource.insertChat(entity)

    suspend fun insertChats(entity: List<Chat>): List<Long> = chatDataSource.insertChats(entity)

    suspend fun uploadChatAndBills(
        chatList: List<ChatData>,
        billList: List<BillData>
    ): Result2<PostChatMsg> {
        return dataApiSource.uploadChatAndBills(chatList, billList)
    }

    suspend fun uploadChats(
        chatList: List<ChatData>,
        userId: Int
    ): Result2<PostChatMsg> {
        return dataApiSource.uploadChats(chatList, userId)
    }

    suspend fun updateChat(entity: Chat): Int = chatDataSource.updateChat(entity)

    suspend fun deleteChatsByIds(uuids: List<String>): Int = chatDataSource.deleteChatsByIds(uuids)

    suspend fun clearChatsByKeys(clientIds: List<String>): Int = chatDataSource.deleteChats(clientIds)

    suspend fun deleteChatByKey(clientId: String): Int = chatDataSource.deleteChatData(clientId)

    suspend fun removeChatsByKeys(clientIds: List<String>): Int = chatDataSource.deleteChatDataList(clientIds)

    suspend fun getChatByUuid(uuid: String): ChatData? = chatDataSource.getChatData(uuid)

    suspend fun getChatByKey(clientId: String): ChatData? = chatDataSource.getChatDataByKey(clientId)

    suspend fun getChatsByKeys(clientIdLists :List<String>): List<ChatData> = chatDataSource.getChatDataList(clientIdLists)

    suspend fun getChatListRange(startTime: Int, endTime: Int): List<ChatData> = chatDataSource.getRecentChatData(startTime, endTime)

    suspend fun countAllChats(): Int = chatDataSource.countChats()

    suspend fun getChatList(beforeTime: Long, userId: String, pageSize: Int): List<ChatData> =
        chatDataSource.getChatDataPage(beforeTime,userId, pageSize)

    /**
     * This makes the same chatDataSource.updateChat call as updateChat above.
     */
    suspend fun updateChatRecord(entity: Chat): Int = chatDataSource.updateChat(entity)

    /**
     * The user setting is read, changed and assigned back to SpUtil.userSetting so it is stored
     * locally. This happens before the pair is sent, so the local count is updated whatever
     * sendPair returns.
     */
    suspend fun updateMsgCount(count: Int): Result2<Any> {
        val userSetting = SpUtil.userSetting
        userSetting.aiChatMsgCount = count
        SpUtil.userSetting = userSetting
        return sendPair("aiChatMsgCount", count.toString())
    }

    suspend fun fetchChatPage(
        startTimestamp: Long, endTimestamp: Long,
        keyword: String,
        page: Int,
        refresh: Boolean = true
    ): Result2<PostChatMsg> {
        return dataApiSource.getBillPage(startTimestamp, endTimestamp, keyword, page, refresh)
    }

    /**
     * Works cache-first: an unexpired cached key comes back wrapped as code 200 with no request.
     * The server result is cached only when it succeeds and carries data; otherwise it is returned
     * unchanged and the cache is left as it was.
     */
    suspend fun getApiKey(): Result2<ApiKeyResp> {
        val apiKeyResp = SpUtil.aiApiKey
        if (apiKeyResp.isExpired.not()) {
            return Result2(code = 200, data = apiKeyResp)
        }
        val result = dataApiSource.getApiKey()
        if (result.isSuccess) {
            val responseData = result.data ?: return result
            SpUtil.aiApiKey = responseData
        }
        return result
    }

    /**
     * tokenSuccessOperation picks the path. With 1, a cached token that has not expired is
     * returned. With 2, getAsrApiToken is always called and its result is never cached. Any other
     * value calls getAsrApiTokenWithoutUsage and caches the result; for example, 3 goes to the
     * network even when the cache is valid.
     */
    suspend fun getAsrApiToken(
        tokenSuccessOperation: Int,
    ): Result2<AsrApiTokenResp> {
        //优先从缓存获取
        val apiTokenResp = SpUtil.asrApiToken
        if (apiTokenResp.isTokenExpired.not() && tokenSuccessOperation == 1) {
            return Result2(code = 200, data = apiTokenResp)
        }
        val result = if (tokenSuccessOperation == 2) {
            dataApiSource.getAsrApiToken()
        } else {
            dataApiSource.getAsrApiTokenWithoutUsage()
        }

        if (result.isSuccess) {
            val responseData = result.data ?: return result
            //缓存数据
            if (tokenSuccessOperation != 2) {
                SpUtil.asrApiToken = responseData
            }
        }
        return result
    }

    /**
     * Maps a background path to an event label: null or empty gives the default label, an mp4
     * gives the dynamic label, and anything else gives the custom label.
     */
    fun getBackgroundType(path: String?): String {
        if (path.isNullOrEmpty()) {
            return "默认背景"
        } else {
            return if (path.isMp4()) "动态背景" else "自定义背景"
        }
    }

    /**
     * Level icons are cached in SpUtil only when the request succeeds with non-null data.
     */
    suspend fun getChatLevel(): Result2<ChatLevelIcon> {
        val result = dataApiSource.getChatLevels()
        if (result.isSuccess) {
            val data = result.data ?: return result
            SpUtil.chatLevelIcon = data
        }
        return result
    }

    suspend fun submitBill(totalResult: TotalResult?): Result2<GreetingResp> {
        return dataApiSource.submitBill(totalResult)
    }

    suspend fun fetchBillSummary(): Result2<GreetingResp> {
        return dataApiSource.getSwitchRolesGreetings()
    }

    suspend fun requestMilkTeaGift(activityId: String? = null): Result2<MilkTeaGiftResp> {
        return dataApiSource.getMilkTeaGift(activityId)
    }

    suspend fun fetchChatUserInfo(): Result2<ChatReply> {
        return dataApiSource.updateChatLevel()
    }

    /**
     * Always returns the same chatData it received, never null, after setting ttsInfo and expand
     * and saving them with updateChat. The work runs in three guarded stages: the request, then
     * parsing and saving, then usage counting. A failure in the first two stages records a failed
     * TTSInfo and returns early.
     */
    suspend fun getTTSResult(chatData: ChatData, token: String, type: String): ChatData? {
        val ttsConfig = SpUtil.ttsConfig
        // Voice settings come from the nullable ttsConfig, so the ratios may be sent as null. Each
        // call gets a fresh random reqid, and the text is the message with brackets and emoji
        // stripped.
        val requestData = mapOf(
            "app" to mapOf(
                // 音频生成配置
                "appid" to "YOUR_TTS_APP_ID",
                "cluster" to "volcano_tts"
            ),
            "user" to mapOf("uid" to SpUtil.user.userId), // 用户唯一标识
            "audio" to mapOf(
                "encoding" to "mp3", // 音频格式
                "speed_ratio" to ttsConfig?.speedRatio, // 语速
                "volume_ratio" to ttsConfig?.volumeRatio, // 音量
                "pitch_ratio" to ttsConfig?.pitchRatio,  // 音调
                "voice_type" to type // 音色代码
            ),
            "request" to mapOf(
                "operation" to "query",
                "reqid" to UUID.randomUUID()
                    .toString(), // 每次请求唯一 ID
                "text" to chatData.message.stripBracketsAndEmoji()  // 待合成文本
            )
        )
        val role = SpUtil.role
        val json = JsonUtils.toJson(requestData)
        val body =
            json.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        // responseSpeed is endTime minus this value, and endTime is taken after the body has been
        // read. For example, a start of 1000 and a body read at 1850 report 850 ms.
        val startTime = System.currentTimeMillis()
        // The address passes through ServerAddress.resolve, and the token is sent in the header
        // prefixed with "Jwt;".
        val request: Request = Request.Builder()
            .url(ServerAddress.resolve("https://openspeech.bytedance.com/api/v1/tts"))
            .header(
                "Authorization",
                "Jwt;$token"
            )
            .post(body)
            .build()
        // A new OkHttpClient is built for each call. Any exception lands here, including the
        // CancellationException thrown when the caller's coroutine is cancelled, and
        // reportCancelled still saves the chat because it runs NonCancellable.
        val response = try {
            val client = OkHttpClient()
            client.awaitResponse(request)
        } catch (e: Exception) {
            reportCancelled(chatData, ttsConfig, role, requestData)
            return chatData
        }
        // These are declared outside the try block so the counting stage below can read the values
        // set inside it.
        var endTime = 0L
        var duration = 0
        try {
            val result = response.body?.string()
            endTime = System.currentTimeMillis()
            val ttsResp = JsonUtils.fromJson(result, ApiResponse::class.java)
            // Only code 3000 counts as success. Any other code, or a body that fails to parse,
            // stores a failed TTSInfo, reports the failure and skips the usage count.
            if (ttsResp == null || ttsResp.code != 3000) {
                //音频合成失败不用单独计数
                chatData.ttsInfo = TTSInfo("", 0, 0, 2)
                chatData.expand = JsonUtils.toJson(chatData.ttsInfo)
                updateChat(chatData)
                reportCreateFailed(chatData, ttsConfig, role, ttsResp)
                return chatData
            }

            //音频合成成功单独计数
            val saveFileName = "${System.currentTimeMillis()}.mp3"
            val saveDir = "tts"
            // When data is null, an empty string is passed to saveBase64File, and the path it
            // returns is stored in TTSInfo.
            val path = FileUtil.saveBase64File(ttsResp.data ?: "", saveDir, saveFileName)
            // Integer division turns milliseconds into seconds: 2500 gives 2 and 800 gives 0.
            // TTSInfo then stores 1 in place of 0, but the success report still receives 0.
            duration = (ttsResp.addition?.durationValue ?: 0) / 1000
            chatData.ttsInfo = TTSInfo(
                path,
                if (duration == 0) 1 else duration,
                0,
                1
            )
            chatData.expand = JsonUtils.toJson(chatData.ttsInfo)

            updateChat(chatData)
        } catch (e: Exception) {
            // A parse or save error is reported through the same path as a cancelled request.
            reportCancelled(chatData, ttsConfig, role, requestData)
            return chatData
        }
        //计数过程报错不影响音频
        try {
            val count = updateUseTTSCount()
            val responseSpeed = endTime - startTime
            reportCreateSuccess(chatData, ttsConfig, role, count, duration, responseSpeed)
        } catch (e: Exception) {
        }
        return chatData
    }

    /**
     * Builds the "Create_voice" success event. The timbre reads "name-gender" and becomes
     * "null-null" when no voice config exists, and selected_role is true whenever
     * presetCharacterId is positive.
     */
    private fun reportCreateSuccess(
        chat: ChatData,
        tts: Voice?,
        role: Role,
        count: Int,
        duration: Int,
        responseSpeed: Long
    ) {
        val reportName = "Create_voice"
        val actionName = "创建成功"
        val param = mapOf(
            "action" to actionName,
            "Voice" to mapOf(
                "responsespeed" to responseSpeed,
                "duration" to duration,
                "number_of_times" to count,
                "timbre" to "${tts?.name}-${tts?.getGenderText()}",
                "content" to chat.message.stripBracketsAndEmoji()
            ),
            "character" to mapOf(
                "name" to role.name,
                "selected_role" to (role.presetCharacterId > 0L)//是否选择预设角色
            )
        )
        trackEvent(reportName, param)
    }

    /**
     * Errordescription holds whatever reset() returns on the parsed response, or null when nothing
     * could be parsed.
     */
    private fun reportCreateFailed(chat: ChatData, tts: Voice?, role: Role, responseData: ApiResponse?) {
        val reportName = "Create_voice"
        val actionName = "创建失败"
        val param = mapOf(
            "action" to actionName,
            "Voice" to mapOf(
                "timbre" to "${tts?.name}-${tts?.getGenderText()}",
                "content" to chat.message.stripBracketsAndEmoji(),
                "Errordescription" to responseData?.reset()
            ),
            "character" to mapOf(
                "name" to role.name,
                "selected_role" to (role.presetCharacterId > 0L)//是否选择预设角色
            )
        )
        trackEvent(reportName, param)
    }

    /**
     * Runs under NonCancellable so that updateChat and the event both finish even after the caller
     * has been cancelled. The content comes from the request map's text, which is the stripped
     * message, and the error description is always the user-cancelled text.
     */
    private suspend fun reportCancelled(
        chat: ChatData,
        tts: Voice?,
        role: Role,
        params: Map<String, Map<String, Any?>>
    ) = withContext(NonCancellable) {
        //合成失败的直接置空
        chat.ttsInfo = TTSInfo("", 0, 0, 2)
        chat.expand = JsonUtils.toJson(chat.ttsInfo)
        updateChat(chat)

        val event = "Create_voice"
        val action = "创建失败"
        val param = mapOf(
            "action" to action,
            "Voice" to mapOf(
                "timbre" to "${tts?.name}-${tts?.getGenderText()}",
                "content" to params["request"]?.get("text"),
                "Errordescription" to "用户主动取消"
            ),
            "character" to mapOf(
                "name" to role.name,
                "selected_role" to (role.presetCharacterId > 0L)//是否选择预设角色
            )
        )
        trackEvent(event, param)
    }

    /**
     * Keeps a per-day usage counter. No record, or a record from another day, starts over at 1,
     * while a record from today is incremented: a stored 3 from today becomes 4, and a 3 from
     * yesterday becomes 1. The new count is stored as JSON, sent to the server and returned.
     */
    private suspend fun updateUseTTSCount():Int {
        val userSetting = SpUtil.userSetting
        var userVoice = userSetting.getCreateUseVoice()
        if (userVoice == null) {
            userVoice = CreateUseVoice(TimeUtil.currentTimeMillis(), 1)
        } else {
            val isSameDayAsNow = DateUtil.isSameDayAsNow(Date(userVoice.currentDate))
            if (isSameDayAsNow) {
                userVoice.useCont = userVoice.useCont + 1
            } else {
                userVoice = CreateUseVoice(TimeUtil.currentTimeMillis(), 1)
            }
        }
        userSetting.createUseVoiceJson = JsonUtils.toJson(userVoice)
        SpUtil.userSetting = userSetting
        // An empty string is sent if no JSON was stored.
        val rawSetting = userSetting.createUseVoiceJson ?: ""
        sendPair("createUseVoiceJson", rawSetting)
        return userVoice.useCont
    }

    // 工具方法：将 OkHttp 的 Call 转换为协程函数（支持异常捕获 + 自动清理）
    private suspend fun OkHttpClient.awaitResponse(request: Request): Response =
        suspendCancellableCoroutine { cont ->
            val call = newCall(request)

            // 协程取消时，主动取消 OkHttp 请求（关键避坑点1）
            cont.invokeOnCancellation {
                // Cancelling the coroutine also cancels the HTTP call, so no request keeps running
                // after its caller has gone.
                call.cancel()
            }

            // The call runs asynchronously, and both callbacks run on an OkHttp thread rather than
            // the caller's thread.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: java.io.IOException) {
                    // 捕获 OkHttp 网络异常（如断网、超时），抛出给协程（关键避坑点2）
                    if (cont.isCompleted.not()) {
                        cont.resumeWithException(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // 仅当协程未完成时恢复
                    if (cont.isCompleted.not()) {
                        // Uses the resume overload that takes a cancellation handler; the handler
                        // given here does nothing.
                        cont.resume(response) { }
                    }
                }
            })
        }

    /**
     * Makes two passes. The first collects the comma-separated bill ids from every msgType 4 chat
     * so a single getBillDataByIdStrings call can load them all. The second rewrites the message
     * of each type 0 chat: msgType 2 and 8 use the chat's own bill, and msgType 4 uses the bills
     * loaded in the first pass.
     */
    suspend fun handleChatBillMessage(chatList: List<ChatData>) {
        if (chatList.isEmpty()) return
        val billIdList = ArrayList<String>()
        for (chat in chatList) {
            if (chat.msgType == 4) {
                val expand = chat.expand
                if (!expand.isNullOrEmpty()) {
                    val billIds = expand.split(",")
                    billIdList.addAll(billIds)
                }
            }
        }
        // Stays null when there are no ids, and msgType 4 chats then keep their existing message.
        var selectBillDataHistory: List<BillData>? = null
        if (billIdList.isNotEmpty()) {
            selectBillDataHistory = getBillDataByIdStrings(billIdList)
        }
        for (chat in chatList) {
            if (chat.type == 0) {
                if (chat.msgType == 2 ||
                    chat.msgType == 8
                ) {
                    val bill = chat.bill ?: continue
                    // Produces one line, "1. <date as yyyy年MM月dd日> <fullTitle> <billTypeLabel>
                    // <money>元", with desc added in parentheses only when it is non-empty,
                    // followed by a newline.
                    val about =
                        "1. ${
                            DateUtil.formatMillis(
                                bill.day,
                                "yyyy年MM月dd日"
                            )
                        } ${bill.fullTitle} ${bill.billTypeLabel} ${bill.money}元 ${if (bill.desc.isNullOrEmpty()) "" else "(${bill.desc})"}\n"
                    chat.message = about

                } else if (chat.msgType == 4) {
                    if (selectBillDataHistory != null) {
                        val expand = chat.expand
                        if (expand != null) {
                            val billIds = expand.split(",")
                            val about = StringBuilder()
                            // Numbers follow each id's position in expand, so an id with no
                            // matching bill leaves a gap: for "a,b,c" with b missing, the lines
                            // are numbered 1 and 3.
                            for ((index, billId) in billIds.withIndex()) {
                                val serialNumber = index + 1
                                // Runs a linear search over the loaded bills, and the first bill
                                // whose clientId matches is used.
                                for (bill in selectBillDataHistory) {
                                    if (bill.clientId == billId) {
                                        val desc = bill.desc
                                        about.append("$serialNumber. ${DateUtil.formatMillis(bill.day, "yyyy年MM月dd日")} ${bill.getTitleLabel()} ${bill.toChatBill().billTypeLabel} ${bill.money}元 ${if (desc.isNullOrEmpty()) "" else "(${bill.desc})"}\n")
                                        break
                                    }
                                }
                            }
                            // When no id matches a bill, the message becomes an empty string.
                            chat.message = about.toString()
                        }
                    }
                }
            }
        }
    }

    // 合法的 Xml 字符是以下几种:
    // #x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF]
    // 并不在上述定义中的值，就是非法的任何(Xml 版本 1.0。)
    fun hasInvalidChar(source: String): Boolean {
        // Returns true at the first character isValidXmlChar rejects; an empty string returns
        // false. Characters are checked one UTF-16 unit at a time.
        for (ch in source) {
            if (!isValidXmlChar(ch)) {
                return true
            }
        }
        return false
    }

    private fun isValidXmlChar(ch: Char): Boolean {
        return ch == '\u0000' || ch == '\u0009' || ch == '\u000A' || ch == '\u000D' ||
                ch in '\u0020'..'\uD7FF' ||
                ch in '\uE000'..'\uFFFD' ||
                ch.isSurrogate() || (ch.toInt() in 0x10000..0x10FFFF)
    }
}

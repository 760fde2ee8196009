package com.alrador.xiaoben.viewmodel.fragment.aichat

import android.os.SystemClock
import ai.model.AiData
import ai.model.PostChatMsg
import app.bill.event.LongHolder
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.ChatType
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.EmojiUtils
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.trackEvent
import org.greenrobot.eventbus.EventBus

class ChatHomeViewModel {

    class AddMyBillsMsgCoroutine(
        private val chatIds: List<String>, // 账单id list
        private val viewModel: ChatHomeViewModel,
        private val user: User,
        private val messageDesc: String,
        private val lastMsgTime: Long,
        private val trialTimes: Int,
    ) {
        suspend fun invoke() {
            if (chatIds.isEmpty()) return
            val bills = viewModel.billRepository.getBillsByIds(chatIds)
            val currentTime = TimeUtil.TimeSource.now()
            val role = SpUtil.role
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
            // A 0L row id means the insert failed. A null value tells observers the send failed
            // before anything was shown.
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

            // -100000 is exempt from this check. Any other negative count stops here, after the
            // user's message has already been stored and shown, so no upload or AI reply happens.
            if (trialTimes != -100000 && trialTimes < 0) {
                // 不是会员，且没机会了
                viewModel.addBillLiveData.value = false
                return
            } else {
                if (!user.isVip) {
                    // 不是会员，通知剩余机会
                    viewModel.vipLiveData.value = Result2(1000, data = trialTimes)
                }
            }

            // 根据配置拿数据
            val full = ServerConfig.getInstance().historyLimit * 2 + 1
            val chatList = viewModel.chatHomeRepository.getChatList(
                role.userId,
                role.clientId,
                full // 多拿后面一个
            )
            val msg = StringBuilder()
            // Bills are listed in reverse order, numbered from 1. An empty desc adds nothing to
            // its line.
            for ((index, item) in bills.reversed().withIndex()) {
                msg.append("${(index + 1)}. ")
                    .append(DateUtil.formatMillis(item.day, "yyyy/MM/dd"))
                    .append(" ")
                    .append(item.titleLabel)
                    .append(" ")
                    .append(item.signedMoney)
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
            val levels = defLevelIcon.getLevelsByIconType(feeling.iconTypeValue)

            trackEvent(
                "RoleChatSession",
                mapOf(
                    "action" to "发送消息",
                    "chatmessage" to mapOf(
                        "type" to "手动记文本",
                        "content" to msg.toString(),
                        "numbercards" to bills.size,
                        "spark" to role.enableChatLevelIcon, // 表白开关
                        "spark_type" to if (levels.isNotEmpty()) levels.first().iconTypeName else "", // 表白类型
                        "spark_grade" to feeling.calcScore(), // 表白等级
                        "whisper" to role.enableWhisper, // 私聊开关
                        "mode" to if (viewModel.chatMode == 0) "极简模式" else "沉浸模式", // 聊天窗口切换状态，极简模式:0
                    ),
                    "character" to viewModel.getCharacterInfo(role)
                )
            )

            val uptimeMillis = SystemClock.uptimeMillis()

            // 解析list
            viewModel.chatHomeRepository.handleChatBillMessage(chatList)
            // 请求结果
            val netData = viewModel.chatHomeRepository.uploadChats(chatList, 1)
            // The elapsed time includes handleChatBillMessage as well as the upload. It is
            // reported as aiReplyspeed.
            val result = SystemClock.uptimeMillis() - uptimeMillis
            if (!netData.isSuccess || netData.data == null) {
                // Code 2002 sends the server message to errorLiveData. Any other failure clears
                // chatLiveData instead.
                if (netData.code == 2002) {
                    viewModel.errorLiveData.value = netData.msg
                    return
                }
                viewModel.chatLiveData.value = null
                return
            }

            // 收到消息数据
            val aiMsg = netData.data as PostChatMsg
            val netMessageList = aiMsg.messageList
            if (netMessageList.isNullOrEmpty()) {
                // 数据异常
                viewModel.chatLiveData.value = AiData(
                    chat.chatId,
                    chat.status,
                    ArrayList(),
                )
                return
            }

            val sendErrorStatus = if (aiMsg.isCompliant) {
                // 正常消息
                0
            } else {
                // 违规消息
                1
            }
            val aiList = ArrayList<Chat>()
            val aiIdMsg = ArrayList<String>()
            val aiTime = TimeUtil.TimeSource.now()
            // 记录文本内容
            var contentText: String? = null
            // 标记是否存在表情
            var isEmo = false
            // Each reply gets aiTime plus its index so that timestamps stay distinct and keep
            // server order. For example, aiTime 5000 gives 5000, 5001, 5002. Only TEXT and EMOTION
            // items are turned into chats.
            for ((index1, item) in netMessageList.withIndex()) {
                if (item.chatTypeCode == ChatMsgType.TEXT.type) {
                    // 文本消息
                    contentText = item.contentText
                    // contentText is assigned before this skip, so tracking reports the last text
                    // item's content even when nothing is stored for it.
                    if (aiMsg.isCompliant.not() || contentText.isNullOrEmpty()) {
                        continue
                    }
                    val aiResultChat = Chat(
                        Bill.newClientId(),
                        chat.userId,
                        ChatType.ROLE.type,
                        item.chatTypeCode,
                        role.clientId,
                        null,
                        contentText,
                        aiTime + index1,
                        null,
                        null,
                        if (item.chatTypeCode == ChatMsgType.IMAGE.type) JsonUtil.toJson(
                            chat
                        ) else null,
                        sendErrorStatus,
                        0,
                    )
                    aiIdMsg.add(aiResultChat.chatId)
                    aiList.add(aiResultChat)
                } else if (item.chatTypeCode == ChatMsgType.EMOTION.type) {
                    // 表情
                    isEmo = true
                    // isEmo is set before this skip, so tracking still reports emoticons in a
                    // non-compliant reply.
                    if (aiMsg.isCompliant.not()) {
                        continue
                    }
                    // 表情消息
                    val emoResultChat = Chat(
                        Bill.newClientId(),
                        chat.userId,
                        ChatType.ROLE.type,
                        item.chatTypeCode,
                        role.clientId,
                        null,
                        EmojiUtils.parseEmoticon(item.emoticon) ?: "",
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
            eventMap["robot"] = aiMsg.modelName
            eventMap["type"] = "文本"
            eventMap["content"] = contentText
            eventMap["nonVipTrialTimes"] = trialTimes
            eventMap["aiReplyspeed"] = result
            eventMap["tokensConsumption"] = aiMsg.promptTokensValue + aiMsg.completionTokensValue
            eventMap["action_switch"] = role.enableEmotiveDialogue // 角色动态对话开关
            eventMap["emoticons"] = isEmo // 回复里是否包含表情
            eventMap["emoji"] =
                viewModel.chatHomeRepository.hasInvalidChar(contentText ?: "") // 回复里是否包含非法字符
            eventMap["numbercards"] = bills.size // 上下文账单数，本次的
            eventMap["Emojis"] = role.enableEmoticon // 全局表情显示开关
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
            if (aiMsg.isCompliant.not()) {
                // Non-compliant replies end with an empty list, and neither the user's chat nor
                // the replies are written again.
                viewModel.chatLiveData.value = AiData(
                    chat.chatId,
                    chat.status,
                    ArrayList()
                )
                return
            }
            // 标记发送成功
            chat.status = 1
            // Prepending the user's chat lets one insertChats call save its status together with
            // the replies.
            aiList.add(0, chat)
            // 先更新发送状态
            viewModel.chatHomeRepository.insertChats(aiList)
            // 再读取角色消息
            val newCharts: List<Chat> = viewModel.chatHomeRepository.getChatsByKeys(aiIdMsg)

            val newList = ArrayList<Any>()
            val unreadIds = ArrayList<String>()
            // Adding at index 0 reverses the order read from storage, matching the newest-first
            // order of the earlier list.
            for (item1 in newCharts) {
                // 倒序
                newList.add(0, item1)
                if (item1.readStatus == 0) {
                    unreadIds.add(item1.chatId)
                }
            }

            // 角色发送消息，包括表情、图片、文本
            viewModel.chatLiveData.value = AiData(
                chat.chatId,
                chat.status,
                newList,
                unReadIdList = unreadIds,
                ts = lastMsgTime,
                newList.size,
            )
        }
    }

    /**
     * Deletes the bill shown in a chat message. Result codes: 500 means nothing was deleted, 201
     * means the chat was kept with a remaining bill, and 200 means the chat was removed. stage is
     * passed back unchanged.
     */
    class DeleteBillCoroutine(
        private val chatData: ChatData,
        private val viewModel: ChatHomeViewModel,
        private val isSingleBill: Boolean,
        private val stage: Int,
    ) {
        suspend fun invoke() {
            val billId = chatData.bill?.clientId
            if (billId.isNullOrEmpty()) {
                viewModel.deleteBillLiveData.value = Result2(500)
                return
            }
            val deleted = viewModel.billRepository.deleteBillByClientId(billId, chatData.userId)
            // A count of zero or less is treated as failure, and the chat is left untouched.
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
                val billIds = chatData.billIds
                if (billIds.isNotEmpty()) {
                    // This re-reads the chat's stored bill ids. Bills that no longer exist,
                    // including the one just deleted, drop out, and the first remaining bill
                    // becomes the displayed one.
                    val newBills = viewModel.billRepository.getBillsByIds(billIds)
                    if (newBills.isNotEmpty()) {
                        val nextBill = newBills[0]
                        // 设置下一笔
                        chatData.billClientId = nextBill.clientId
                        chatData.bill = nextBill.toChatBill()
                        // With one bill left, the chat becomes a single-bill message and its
                        // expand data is cleared.
                        if (newBills.size <= 1) {
                            // 直接转为单笔账单
                            chatData.msgType = ChatMsgType.BILL.type
                            chatData.expand = null
                        }
                        // The 201 path keeps the chat and returns before the LongHolder event is
                        // posted.
                        viewModel.chatHomeRepository.insertChat(chatData.toChat())
                        viewModel.deleteBillLiveData.value =
                            Result2(201, data = stage)
                        return
                    }
                }
            }
            // 删除这条消息
            chatData.bill = null
            chatData.billClientId = null
            // This is reached for single bills or when no listed bill remains, and the whole chat
            // message is removed.
            viewModel.chatHomeRepository.deleteChatByKey(chatData.chatId)
            // 发送事件
            EventBus.getDefault().post(LongHolder())
            // 返回结果
            viewModel.deleteBillLiveData.value = Result2(200, data = stage)
        }
    }

}

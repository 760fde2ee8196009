package com.alrador.xiaoben.viewmodel.fragment.aichat

import ai.model.AiData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.ChatType
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.containsNumber
import com.alrador.xiaoben.utils.trackEvent
import kotlinx.coroutines.launch

class ChatHomeViewModel : ViewModel() {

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
    fun addChatMsg(user: User, type: Int, msgType: Int, msg: String?, msgDesc: String?, position: Int, lastTime: Long, book: Book, todayTotalExpense: Long, flag: Boolean) {
        viewModelScope.launch {
            val currentTime = TimeUtil.currentTime()
            val role = AccountManager.getRole()
            val chat = Chat(Bill.newClientId(), user.userId, type, msgType,
                role.clientId, message = msg, createTime = if (type == ChatType.GUIDE.type) 0 else currentTime,
                messageDesc = msgDesc ,
                receiveType = if (msgType == ChatMsgType.WHISPER.type) 0 else 1,
                hiddenType = if (type == ChatType.MINE.type) 2 else 1)
            val id = chatRepository.insertChat(chat)
            // A non-positive id means the insert failed, so null is posted instead of chat data.
            if (id > 0) {
                val vip = user.isVip
                // Non-VIP MINE chats post code 1000 but are still saved, shown and sent on.
                if (type == ChatType.MINE.type && !vip) {
                    // 非会员
                    resultLiveData.value = Result2(1000, position = position)
                }
                val dataList: MutableList<Any> = mutableListOf()
                val oldChatTime = lastTime
                var resultTime = oldChatTime
                // A time divider is added only when more than 1800000 ms (30 minutes) separate
                // this chat from lastTime. With lastTime 10:00 and now 10:31, the divider is added
                // and lastTimeStamp becomes the new createTime. GUIDE chats are skipped because
                // their createTime is 0.
                if (type != ChatType.SPARK.type && type != ChatType.GUIDE.type) {
                    val intervalTime = chat.createTime - oldChatTime
                    // 间隔超过30分钟时插入时间
                    if (intervalTime > 1800000L) {
                        dataList.add(0, chat.createTime)
                        resultTime = chat.createTime
                    }
                }
                // Type 5 chats are displayed only when the role enables the chat level icon.
                if (type != 5 || role.enableChatLevelIcon) {
                    // Inserting at index 0 after the divider puts the chat ahead of its timestamp
                    // in dataList.
                    dataList.add(0, chat.toChatData())
                }
                aiDataLiveData.value = AiData(null, 0, dataList, lastTimeStamp = resultTime, state = 1)
                // Only type 0 chats go on to tracking and a reply; every other type stops once it
                // is shown.
                if (chat.type != 0) return@launch
                val chatLevelIcon = AccountManager.getChatLevelIcon()
                val streak = chatLevelIcon.findStreak()
                val levelDatas = chatLevelIcon.getLevelsByIconType(streak.iconType)
                // 数据埋点，聊天
                val chatMap = mapOf(
                    "type" to "文本",
                    "content" to (msg?.takeIf { it.isNotEmpty() } ?: ""),
                    "isNumber" to (msg?.takeIf { it.isNotEmpty() }?.containsNumber() ?: false),
                    "spark" to role.enableChatLevelIcon,
                    "spark_type" to (if (levelDatas.isNotEmpty()) levelDatas.first().iconTypeName else ""),
                    "spark_grade" to streak.calcScore(),
                    "whisper" to role.enableWhisper,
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
                // This passes the previous chat time, not resultTime.
                sendChatReply(chat, role, book, todayTotalExpense, oldChatTime, vip, position, chatMap, characterMap, flag, 0)
            } else aiDataLiveData.value = null
        }
    }
}

/*
 * Loads one page of chat records, drops bill messages that have no bill data, and parses each
 * message's expand text into sound, TTS or milk tea gift info. Multi bill messages that have no
 * bill are filled from one bulk bill query, keyed by the comma-separated bill ids in their expand
 * field. The records are then walked from last to first to build the display list, which holds
 * time stamps (Long) and ChatData, and the list of unread ids. Finally the bad rows are deleted
 * and the result is posted to chatListLiveData.
 */
package com.alrador.xiaoben.viewmodel.fragment.aichat

import ai.model.ItemList
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.ChatType
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.SoundInfo
import com.alrador.xiaoben.entity.aichat.TTSInfo
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.JsonUtil

/**
 * 加载聊天列表
 *
 * @param page 页码
 * @param offset 偏移位置
 */
suspend fun ChatHomeViewModel.loadChatList(page: Int, offset: Int, reorderRoleGuide: Boolean) {
    val limit = 20
    // Rows skipped are (page - 1) * limit + offset; for example page 3 with offset 5 skips 45 rows
    // and reads up to 20.
    val list = chatRepository.getChatListRange(limit, (page - 1) * limit + offset)

    // 聊天数据记录
    val chats = mutableListOf<ChatData>()
    // 需要删除的(没有账单值的账单消息)
    val deleteChatMsgIds = mutableListOf<String>()
    // Auto bill messages without a bill value, and multi bill messages without a bill value or
    // bill ids, are kept out of the display list, and their ids are queued for removal.
    list.forEach {
        if (it.msgType == ChatMsgType.MULTI_BILL.type || it.msgType == ChatMsgType.AUTO_BILL.type) {
            if (it.bill == null && (it.msgType == ChatMsgType.AUTO_BILL.type || it.expand.isNullOrEmpty())) {
                deleteChatMsgIds.add(it.chatId)
            } else {
                chats.add(it)
            }
        } else {
            chats.add(it)
        }
    }

    // 账单聊天id对应的聊天数据
    val billChatMap = mutableMapOf<String, ChatData>()
    // 账单id集合
    val billIds = mutableListOf<String>()
    // 账单id对应的聊天id
    val chatBillMap = mutableMapOf<String, String>()
    chats.forEach {
        // For a multi bill message without a bill, each id in expand is mapped back to this chat,
        // so the bills found later can be attached to it.
        if (it.msgType == ChatMsgType.MULTI_BILL.type) {
            if (null == it.bill) {
                billChatMap[it.chatId] = it
                val expand = it.expand?.split(",")
                if (!expand.isNullOrEmpty()) {
                    // 清空关联id, 之后由查到的账单重新填入
                    it.relevanceId = null
                    for (index in expand) {
                        chatBillMap[index] = it.chatId
                        billIds.add(index)
                    }
                }
            }
        } else if (it.msgType == ChatMsgType.SOUND.type) {
            // 语音
            it.soundInfo = JsonUtil.fromJson(it.expand, SoundInfo::class.java)
        } else if (it.type == 1 && it.msgType == ChatMsgType.TEXT.type) {
            // 语音播放信息
            it.ttsInfo = JsonUtil.fromJson(it.expand, TTSInfo::class.java)
        } else if (it.type == 3 && (it.msgType == ChatMsgType.WHISPER.type || it.msgType == ChatMsgType.TEXT.type)) {
            // 私语语音播放信息
            it.ttsInfo = JsonUtil.fromJson(it.expand, TTSInfo::class.java)
        } else if (it.msgType == ChatMsgType.ACTIVITY.type) {
            // 奶茶礼物信息
            it.milkTeaActivity = JsonUtil.fromJson(it.expand, MilkTeaGiftResp::class.java)
        }
    }
    // The first bill found for a chat sets relevanceId, expand and bill, and later bills only
    // append their clientId to expand. For example, ids "a,b" with both bills found, in that
    // order, give relevanceId "a", expand "a,b" and the bill of "a".
    if (billIds.isNotEmpty()) {
        // 查询对应的账单数据
        val billList = chatRepository.getBillDataByIdStrings(billIds)
        if (billList.isNotEmpty()) {
            // 数据注入
            for (bill in billList) {
                // 找到账单对应的聊天
                val chatId = chatBillMap[bill.clientId] ?: continue
                val chat = billChatMap[chatId] ?: continue
                if (!chat.relevanceId.isNullOrEmpty()) {
                    chat.expand = chat.expand + "," + bill.clientId
                } else {
                    chat.relevanceId = bill.clientId
                    chat.expand = bill.clientId
                    chat.bill = bill.toChatBill()
                }
            }
        }
    }

    // 以下处理需要遍历倒序处理
    var currentTime = 0L
    // 清空无用数据列表
    val clearIdList = mutableListOf<String>()
    // 最后组装的数据
    val lastList = mutableListOf<Any>()
    val unreadList = arrayListOf<String>()
    val role = AccountManager.getRole()
    // Walking backwards while inserting at index 0 keeps lastList in the same order as chats, with
    // each time stamp placed just before its message.
    for (i in chats.size - 1 downTo 0) {
        val item = chats[i]
        // A multi bill message whose ids matched no bill still has a null bill, so it is dropped
        // here and deleted by id.
        if (item.msgType == ChatMsgType.MULTI_BILL.type && item.bill == null) {
            // 没有账单值的数据, 清除
            clearIdList.add(item.chatId)
            continue
        } else if (item.msgType == ChatMsgType.BILL.type && item.bill == null) {
            // 没有账单值的数据, 清除
            clearIdList.add(item.chatId)
            continue
        }

        // 时间数据
        if (item.type != 4 && item.type != 5
            && item.createTime - currentTime > 30 * 60 * 1000) {
            // 大于 30 分钟,添加时间显示
            lastList.add(0, item.createTime)
            currentTime = item.createTime
        }
        // 类型 5 的消息只在开启时显示
        if (item.type != 5 || role.chatLevelIcon) {
            lastList.add(0, item)
        }
        // This also runs for type 5 messages that are hidden. Read status changes only in memory
        // here, and the ids go to the caller through unreadList.
        if (item.readStatus == 0 && item.msgType != ChatMsgType.WHISPER.type
            && item.type != ChatType.VIP_GIFT.type) {
            item.readStatus = 1
            unreadList.add(item.chatId)
        }
    }
    // The first type 5 message is moved to the top only when chatLevelIcon is on and the caller
    // asked for reordering.
    if (role.chatLevelIcon && lastList.isNotEmpty()) {
        if (reorderRoleGuide) {
            // 第一条类型 5 的消息放到顶部
            val index = lastList.indexOfFirst { it is ChatData && it.type == 5 }
            if (index != -1) {
                lastList.removeAt(index).also {
                    lastList.add(0, it)
                }
            }
        }
    }
    // The filtered auto and multi bill rows are removed by key. The rows dropped in the reverse
    // walk go through deleteChatsByIds, which is called even when the list is empty.
    if (deleteChatMsgIds.isNotEmpty()) {
        // 清除坏数据
        chatRepository.removeChatsByKeys(deleteChatMsgIds)
    }
    chatRepository.deleteChatsByIds(clearIdList)

    // currentTime is passed only for page 1. The last flag counts the rows read from the
    // repository, for example 13 < 20.
    chatListLiveData.value = ItemList(lastList, unreadList, if (page == 1) currentTime else 0L, list.size < limit)
}

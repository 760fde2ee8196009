/*
 * Turns a chat history and a list of bills into one message list for the chat endpoint. The
 * history is walked from its last element to its first, and the formatted bills are then appended
 * as one final user message, so the bill text always comes last.
 */
package com.alrador.xiaoben.api

import ai.model.PostChatMsg
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.utils.DateUtil
import retrofit2.Response

/**
 * PostBillChatMsg http请求, 使用协程
 *
 * @param    dataApiDataSource 数据源
 */
class PostBillChatMsgCoroutine(
    private val chatDataList: List<ChatData>,
    private val billDataList: List<BillData>,
    private val dataApiDataSource: DataApiDataSource
) {

    suspend operator fun invoke(): Response<PostChatMsg> {
        val messageMap = mutableMapOf<String, Any>()
        val messages = mutableListOf<Map<String, Any>>()

        // 倒序加入聊天记录, type 为 0 的是用户消息
        for (i in chatDataList.size - 1 downTo 0) {
            // Null or empty messages are dropped, which is what the !! below relies on.
            if (!chatDataList[i].message.isNullOrEmpty()) {
                val role = if (chatDataList[i].type == 0) "user" else "assistant"
                messages += mapOf(
                    "content" to chatDataList[i].message!!,
                    "role" to role)
            }
        }
        // Bills are numbered from the last one in the list, and entries are joined with no
        // separator; the description is added in parentheses only when it is non-empty.
        var bills = ""
        // 账单按倒序编号拼接
        billDataList.reversed().forEachIndexed { index, billData ->
            bills += "${index + 1}. ${DateUtil.formatMillis(
                billData.day,
                "yyyy年MM月dd日")} " +
                    "${billData.getTitleLabel()} " +
                    "${billData.getTypeName()} ${billData.money}元 ${billData.desc.let { if (it == null || it.isEmpty()) "" else "(${billData.desc})"}}"
        }
        // With an empty bill list this still sends an empty user message.
        messages += mapOf("content" to bills, "role" to "user")

        messageMap["messages"] = messages

        return dataApiDataSource.service.chatV2(messageMap)
    }
}

/*
 * Converts a chat history into the message list for the chat endpoint, walking it from its last
 * element to its first and skipping null or empty messages. Each kept entry gets a role and the
 * same msgSource as a string.
 */
package com.alrador.xiaoben.api

import ai.model.PostChatMsg
import com.alrador.xiaoben.entity.aichat.ChatData
import retrofit2.Response

/**
 * PostChatMsg http请求, 使用协程
 *
 * @param    dataApiDataSource 数据源
 */
class PostChatMsgCoroutine(
    private val chatDataList: List<ChatData>,
    private val msgSource: Int,
    private val dataApiDataSource: DataApiDataSource
) {

    suspend operator fun invoke(): Response<PostChatMsg> {
        val messageMap = mutableMapOf<String, Any>()
        val messages = mutableListOf<Map<String, Any>>()

        // 倒序加入聊天记录, type 为 0 的是用户消息
        for (i in chatDataList.size - 1 downTo 0) {
            val chat = chatDataList[i]
            // This check guarantees message is non-null, which the !! below depends on.
            if (!chat.message.isNullOrEmpty()) {
                val role = if (chat.type == 0) "user" else "assistant"
                val content = chat.message!!
                messages += mapOf(
                    "content" to content,
                    "role" to role,
                    "msgSource" to msgSource.toString()
                )
            }
        }

        // If every message is empty, the request still goes out with an empty messages list.
        messageMap["messages"] = messages

        return dataApiDataSource.service.chatV2(messageMap)
    }
}

/*
 * Holds one chat message as Gson maps it to and from JSON: text and role, a numeric chat type, and
 * an optional emoticon or bill record attached to it.
 */
package ai.model

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.bill.BillRecord

/**
 * Every parameter has a default, so the class can also be built with no arguments.
 */
data class ChatMessages(
    /**
     * 消息内容。
     */
    @SerializedName("content")
    var content: String? = null,

    /**
     * 消息角色。
     */
    @SerializedName("role")
    var role: String? = null,

    /**
     * 聊天类型
     */
    @SerializedName("chatType")
    var chatType: Int = 0,

    /**
     * 表情信息。
     */
    @SerializedName("emoticonInfo")
    var emoticonInfo: EmoticonInfo? = null,

    /**
     * 账单信息。
     */
    @SerializedName("billInfo")
    var billInfo: BillRecord? = null,
)

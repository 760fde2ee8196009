/*
 * Holds what a posted chat returns: token counts, model name, compliance flag, reply messages, an
 * optional gift, intent code, stage and raw content.
 */
package ai.model

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp

data class PostChatMsg(
    @SerializedName("completionTokens")
    var completionTokens: Int = 0,

    @SerializedName("promptTokens")
    var promptTokens: Int = 0,

    @SerializedName("model")
    var model: String? = null,

    @SerializedName("compliance")
    var compliance: Boolean = true,

    @SerializedName("chatMessages")
    var chatMessages: List<ChatMessages>? = null,

    @SerializedName("milkTeaGift")
    var milkTeaGift: MilkTeaGiftResp? = null,

    @SerializedName("intentType")
    var intentType: Int = 0,

    @SerializedName("stage")
    var stage: Int = 0,

    @SerializedName("content")
    var content: String? = null
) {
    fun getContentText(): String? = content

    fun getStageValue(): Int = stage

    /**
     * Recomputed on each read: 0 gives chat, 1 bookkeeping, 2 bill statistics, 3 or 99 bill
     * analysis, and any other code, such as 4, the unknown label.
     */
    val intentLabel: String
        get() = when (intentType) {
            0 -> "聊天"
            1 -> "记账"
            2 -> "统计账单"
            3, 99 -> "分析账单"
            else -> "未知类型"
        }
}

/*
 * Describes one candidate in a chat completion reply: its position, why generation stopped,
 * untyped log-probability data and the reply message.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class Choice(
    /**
     * 候选项序号。
     */
    @SerializedName("index")
    val index: Int,

    /**
     * 结束原因。
     */
    @SerializedName("finish_reason")
    val finish_reason: String?,

    /**
     * logprobs 信息。
     */
    @SerializedName("logprobs")
    val logprobs: Any?,

    /**
     * 消息内容对象。
     */
    @SerializedName("message")
    val message: Message?,
)

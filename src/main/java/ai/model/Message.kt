/*
 * Holds one message inside a reply choice: a non-null role and possibly null content.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class Message(
    /**
     * 消息内容。
     */
    @SerializedName("content")
    val content: String?,

    /**
     * 消息角色。
     */
    @SerializedName("role")
    val role: String,
)

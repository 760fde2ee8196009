package ai.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of Character/UpdateChatLevel: whether the chat level update counted.
 */
data class ChatReply(
    @SerializedName("isValid")
    val valid: Boolean = false
) {
    fun isValid(): Boolean = valid
}

/*
 * Gson model of token usage; tokens aliases total_tokens, defaulting to zero.
 */
package ai.model2

import com.google.gson.annotations.SerializedName

data class AiUsage(
    @SerializedName("total_tokens")
    val total_tokens: Long = 0
) {
    val tokens: Long get() = total_tokens
}

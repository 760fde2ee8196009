/*
 * Gson model of token counts for one model call, mapped from snake_case JSON keys. It holds
 * prompt, completion and total counts plus nested detail objects for completions and prompts.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class Usage(
    @SerializedName("prompt_tokens")
    val prompt_tokens: Int,

    @SerializedName("completion_tokens")
    val completion_tokens: Int,

    @SerializedName("total_tokens")
    val total_tokens: Int,

    @SerializedName("completion_tokens_details")
    val completion_tokens_details: CompletionTokensDetails,

    @SerializedName("prompt_tokens_details")
    val prompt_tokens_details: PromptTokensDetails
)

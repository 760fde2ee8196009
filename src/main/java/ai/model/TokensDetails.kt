package ai.model

import com.google.gson.annotations.SerializedName

/** Token counts nested in [Usage]. */
data class CompletionTokensDetails(
    @SerializedName("reasoning_tokens")
    val reasoning_tokens: Int = 0
)

data class PromptTokensDetails(
    @SerializedName("cached_tokens")
    val cached_tokens: Int = 0
)

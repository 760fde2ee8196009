/*
 * Gson model of an analysis reply that accepts "content" or "Content" as its key; text and
 * usageInfo alias its fields.
 */
package ai.model2

import com.google.gson.annotations.SerializedName

data class AiAnalysisResult(
    @SerializedName(value = "content", alternate = ["Content"])
    val content: String? = "",
    @SerializedName("usage")
    val usage: AiUsage? = null
) {
    /** The names the analysis screen reads. */
    val text: String? get() = content
    val usageInfo: AiUsage? get() = usage
}

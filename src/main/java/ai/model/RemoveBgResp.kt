package ai.model

import com.google.gson.annotations.SerializedName

/**
 * 抠图
 */
data class RemoveBgResp(
    @SerializedName("url")
    val url: String,
    @SerializedName("code")
    val code: Int = 0
) {
    /** The names the chat repository reads. */
    val statusCode: Int get() = code
    val resultUrl: String get() = url
}

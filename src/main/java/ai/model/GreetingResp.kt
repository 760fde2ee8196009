/*
 * Carries an opening-line text and its content type, which defaults to 1 when built in code.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class GreetingResp(
    /**
     * 内容类型。
     */
    @SerializedName("contentType")
    var contentType: Int = 1,

    /**
     * 开场白内容。
     */
    @SerializedName("content")
    val content: String,
)

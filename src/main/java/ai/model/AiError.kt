/*
 * Gson model of an error's code, message, param and type strings, each defaulting to empty.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class AiError(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("param")
    val param: String = "",
    @SerializedName("type")
    val type: String = "",
)

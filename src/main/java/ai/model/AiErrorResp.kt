/*
 * Gson wrapper for the "error" object; null when it is absent.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class AiErrorResp(
    @SerializedName("error")
    val error: AiError? = null
)

/*
 * Gson model of a server reply: a code defaulting to 3000, a string payload and an optional
 * TTSDuration.
 */
package ai.model

import com.google.gson.annotations.SerializedName

class ApiResponse(
    @SerializedName("code")
    val code: Int = 3000,

    @SerializedName("data")
    val data: String? = null,

    @SerializedName("addition")
    val addition: TTSDuration? = null
) {

    fun reset() {
    }

}

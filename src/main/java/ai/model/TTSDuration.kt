/*
 * Gson model holding one integer duration, which durationValue returns unchanged.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class TTSDuration(
    @SerializedName("duration")
    val duration: Int = 0
) {
    val durationValue: Int get() = duration
}

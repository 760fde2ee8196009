package upload

import com.google.gson.annotations.SerializedName

/**
 * Wraps the "data" key; null when the response omits it.
 */
data class UploadOssData(
    @SerializedName("data")
    val data: String? = null
) {
    /** The same value under the name the callers read. */
    val dataValue: String? get() = data
}

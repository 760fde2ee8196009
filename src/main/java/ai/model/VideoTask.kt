/*
 * Gson model of one video generation task: status code, token total, task id, source and generated
 * URLs, and creation and finish times as longs. Every field defaults to zero or null.
 */
package ai.model

import com.google.gson.annotations.SerializedName

class VideoTask(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("totalToken")
    val totalToken: Int = 0,

    @SerializedName("taskId")
    val taskId: String? = null,

    @SerializedName("originalUrl")
    val originalUrl: String? = null,

    @SerializedName("generatedUrl")
    val generatedUrl: String? = null,

    @SerializedName("finishTime")
    val finishTime: Long = 0L,

    @SerializedName("taskCreateTime")
    val taskCreateTime: Long = 0L
)

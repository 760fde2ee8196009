/*
 * Gson model pairing video generation price plans with the list of past video tasks.
 */
package ai.model

import com.google.gson.annotations.SerializedName

class VideoData(
    @SerializedName("videoGenerationConfig")
    var videoGenerationConfig: List<PayPlan>? = null,

    @SerializedName("videoGenerationHistory")
    var videoGenerationHistory: List<VideoTask>? = null
) {
}

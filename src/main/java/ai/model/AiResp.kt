package ai.model

import com.google.gson.annotations.SerializedName

// AI回复响应模型
data class AiResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("choices")
    val choices: List<Choice>?,
    @SerializedName("created")
    val created: Int,
    @SerializedName("model")
    val model: String,
    @SerializedName("object")
    val `object`: String,
    @SerializedName("usage")
    val usage: Usage
)

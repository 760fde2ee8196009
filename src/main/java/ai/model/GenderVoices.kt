/*
 * Groups the voices offered for one gender, read from the JSON keys gender and soundList.
 */
package ai.model

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.aichat.Voice

class GenderVoices(
    /**
     * 性别。
     */
    @SerializedName("gender")
    val gender: String,
    /**
     * 音色列表。
     */
    @SerializedName("soundList")
    val soundList: List<Voice>
)

/*
 * Gson model of one AI reply, holding content text, image type, name, category, an isBill flag and
 * an optional list of AiBill entries.
 */
package ai.model

import com.google.gson.annotations.SerializedName

data class AiContent(
    @SerializedName("content")
    val content: String,
    @SerializedName("imgType")
    val imgType: String,
    @SerializedName("isBill")
    val isBill: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("bills")
    val bills: List<AiBill>?
)

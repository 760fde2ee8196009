/*
 * Gson model of one chat level entry: a numeric type and level plus a display name, an icon type
 * name and an icon.
 */
package ai.model

import com.google.gson.annotations.SerializedName

class ChatLevelInfo(
    @SerializedName("type")
    val type: Int,

    @SerializedName("chatLevelName")
    val chatLevelName: String,

    @SerializedName("iconTypeName")
    val iconTypeName: String,

    @SerializedName("chatLevel")
    val chatLevel: Int,

    @SerializedName("chatLevelIcon")
    val chatLevelIcon: String
)

/*
 * Describes a preset chat character that Gson reads from JSON and that can be passed as a
 * Parcelable, holding its images, voice data and chat settings. Two checks decide whether its own
 * bubble images and its preinstalled chat background can be used. Both checks need an id, but they
 * test it differently.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresetsCharacter(
    @SerializedName("avatar") val avatar: String? = "",
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("remark") val remark: String? = "",
    @SerializedName("sort") val sort: Int? = 0,
    @SerializedName("voiceType") val voiceType: String? = "",
    /**
     * 角色气泡icon
     */
    @SerializedName("badgeImage") val badgeImage: String? = "",
    /**
     * 聊天背景图
     */
    @SerializedName("chatBackGroupImage") val chatBackGroupImage: String? = "",
    /**
     * 聊天模式
     */
    @SerializedName("chatMode") val chatMode: Int? = null,
    /**
     * 聊天对话框背景图 机器人气泡图
     */
    @SerializedName("roleBubbleImage") val roleBubbleImage: String? = "",
    /**
     * 聊天对话框背景图 用户气泡图
     */
    @SerializedName("userBubbleImage") val userBubbleImage: String? = "",
    @SerializedName("voiceContent") val voiceContent: String? = "",
    @SerializedName("voiceUrl") val voiceUrl: String? = "",

    /**
     * 是否使用预装聊天背景图
     */
    @SerializedName("isUsePreinstallChatBg") var isUsePreinstallChatBg: Boolean? = null,
    @SerializedName("bubbleExtend") var bubbleExtend: String? = null,
    ) : Parcelable {

    /**
     * Only an id of zero is excluded, so a negative id such as -5 passes here; both bubble image
     * strings must be non-null and non-empty.
     */
    fun hasBubbleImages(): Boolean {
        return id != 0L && !roleBubbleImage.isNullOrEmpty() && userBubbleImage.isNullOrEmpty().not()
    }

    /**
     * Needs a positive id, so -5 fails here, unlike in hasBubbleImages; a null
     * isUsePreinstallChatBg counts as false.
     */
    fun usesPreinstallChatBg(): Boolean {
        return id > 0 && !chatBackGroupImage.isNullOrEmpty() && (isUsePreinstallChatBg == true)
    }
}

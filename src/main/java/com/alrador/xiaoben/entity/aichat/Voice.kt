/*
 * Describes a selectable voice, parsed from JSON and passed between screens as a Parcelable. It
 * holds a sample URL, speed, volume and pitch ratios that default to 1.0, the sample length in
 * seconds, and selection and like state. It extends CharacterBase, takes its personality from the
 * name, and turns the numeric gender flag into display text.
 */
package com.alrador.xiaoben.entity.aichat

import ai.model.CharacterBase
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/************************************
 * @包名 com.alrador.xiaoben.entity.aichat
 * @类名 Voice
 * @描述  声音 的实体类
 *************************************/
@Parcelize
class Voice(
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "avtar")
    val avtar: String? = null,
    @SerializedName(value = "voiceUrl")
    val voiceUrl: String? = null,
    @SerializedName(value = "voiceType")
    val voiceType: String? = null,
    @SerializedName(value = "desc")
    val desc: String? = null,
    @SerializedName(value = "speedRatio")
    val speedRatio: Double = 1.0,
    @SerializedName(value = "volumeRatio")
    val volumeRatio: Double = 1.0,
    @SerializedName(value = "pitchRatio")
    val pitchRatio: Double = 1.0,
    @SerializedName(value = "sec")
    val seconds: Int = 0,
    @SerializedName(value = "isSelect")
    var isSelected: Boolean = false,
    @SerializedName(value = "gender")
    var gender: Int = 0, // 0=女 1=男
    @SerializedName(value = "like")
    var like: Int = 0
) : CharacterBase(), Parcelable {

    /**
     * A missing name yields an empty string, so personality is never null.
     */
    override val personality: String
        get() = name ?: ""

    /**
     * 返回性别的标志
     */
    fun getGenderText(): String {
        // Only 0 maps to 女; any other value, not just 1, is shown as 男.
        return if (gender == 0) "女" else "男"
    }
}

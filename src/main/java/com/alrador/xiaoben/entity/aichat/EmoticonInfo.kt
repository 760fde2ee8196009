/*
 * Holds one emoticon entry that Gson reads from the annotated JSON keys and that can be passed
 * between Android components as a Parcelable; missing numbers default to 0 and missing strings to
 * null.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmoticonInfo(
    /**
     * 表情所在的url
     */
    @SerializedName("image") var image: String? = null,
    @SerializedName("width") var width: Int = 0,
    @SerializedName("height") var height: Int = 0,
    /**
     * 表情 提供者
     */
    @SerializedName(value = "author") var author: String? = null,
    /**
     * 喜欢的次数
     */
    @SerializedName(value = "like") var like: Int = 0
): Parcelable

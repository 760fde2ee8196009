package com.alrador.xiaoben.entity.aichat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 每日创建使用的语音
 */
@Parcelize
data class CreateUseVoice(
    @SerializedName("currentDate") var currentDate: Long,
    @SerializedName("useCont") var useCont: Int
) : Parcelable

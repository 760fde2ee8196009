package com.alrador.xiaoben.entity.analyze

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/************************************
 * @包名 com.alrador.xiaoben.entity.analyze
 * @类名 VipUseAnalyze
 * @描述 vip各种功能使用计数用到这个数据类
 *************************************/
@Parcelize
data class VipUseAnalyze(
    @SerializedName(value = "currentDate")
var currentDate:Long,
    @SerializedName(value = "useCount")
var useCount:Int
):Parcelable

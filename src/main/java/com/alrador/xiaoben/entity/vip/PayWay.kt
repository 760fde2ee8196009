package com.alrador.xiaoben.entity.vip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 会员付款方式
 */
@Parcelize
data class PayWay(@SerializedName("payMethodType")val payMethodType:Int = 0,
                  @SerializedName("appPayMethod")val appPayMethod:Int= 0,
                  @SerializedName("isDefault")var isDefault:Boolean = false) : Parcelable

/*
 * Holds the display settings for a VIP coupon, read by Gson and passed as a Parcelable.
 */
package com.alrador.xiaoben.entity.vip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * showCoupon and isChecked stay mutable; isChecked defaults to true when built in Kotlin.
 */
@Parcelize
data class VipCouponConfig(@SerializedName("countDown")val countDown: Boolean = false,
                           @SerializedName("couponText")val couponText: String? = null,
                           @SerializedName("showCoupon")var showCoupon: Boolean = false,
                           @SerializedName("productId")val productId: String? = null,
                           @SerializedName("isChecked")var isChecked: Boolean = true) : Parcelable

/*
 * Holds per-book amounts read from JSON. bookName has no default, so Kotlin code that constructs
 * this class must always pass it, even if only null.
 */
package com.alrador.xiaoben.entity.funding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MonthFundingInfo(
    @SerializedName(value = "bookId")
    val bookId: Long = 0,
    @SerializedName(value = "bookName")
    val bookName: String?,
    @SerializedName(value = "budgetMoney")
    val budgetMoney: Double = 0.0,
    @SerializedName(value = "remainingAmount")
    val remainingAmount: Double = 0.0,
) : Parcelable

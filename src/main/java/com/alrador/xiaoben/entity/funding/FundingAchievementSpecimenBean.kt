/*
 * Holds one specimen entry read from JSON and passed on through Parcelize. Its computed getters
 * replace nulls with fallbacks (0 or an empty string), so callers don't need their own null
 * checks.
 */
package com.alrador.xiaoben.entity.funding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingAchievementSpecimenBean(
    @SerializedName(value = "month")
    val month: Int? = null,
    @SerializedName(value = "image")
    val image: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "hasSpecimen")
    var hasSpecimen: Boolean = false,
    @SerializedName(value = "billBookId")
    val billBookId: Long? = null,
    @SerializedName(value = "createTime")
    val createTime: Long = 0
) : Parcelable {
    /**
     * When hasSpecimen is false, "??" is shown even if a name is present.
     */
    val displayName: String get() = if (hasSpecimen) name.orEmpty() else "??"

    /**
     * createTime is treated as seconds, so 5 becomes 5000 milliseconds.
     */
    val createTimeMillis: Long get() = createTime * 1000

    val isSpecimenPresent: Boolean get() = hasSpecimen

    val monthValue: Int get() = month ?: 0

    val imageValue: String get() = image.orEmpty()

    val nameValue: String get() = name.orEmpty()

    val billBookIdValue: Long? get() = billBookId
}

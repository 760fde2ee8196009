/*
 * Bundles one JSON payload: per-book MonthFundingInfo entries, a list of Funding records and a
 * single FundingAchievementSpecimenBean, which is the only field with no default.
 */
package com.alrador.xiaoben.entity.funding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FundingHomeBean(
    @SerializedName(value = "lastMonthBudgetInfo")
    val lastMonthBudgetInfo: List<MonthFundingInfo> = arrayListOf(),
    @SerializedName(value = "userBudgets")
    var userBudgets: List<Funding> = arrayListOf(),
    @SerializedName(value = "userSpecimen")
    val userSpecimen: FundingAchievementSpecimenBean
) : Parcelable

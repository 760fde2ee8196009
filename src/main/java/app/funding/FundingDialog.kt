/*
 * Carries the figures of a funding dialog for a year and month, together with last month's totals,
 * per-budget info and the user's specimen. Ints default to -1 and amounts default to zero.
 * getFundingIcon builds a mipmap name from its two arguments and looks it up through the
 * application context. For example, wither with index 2 gives ic_funding_wither_2_5, and growth
 * with index 3 gives ic_funding_growth_3_6.
 */
package app.funding

import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import com.alrador.xiaoben.entity.funding.MonthFundingInfo
import com.alrador.xiaoben.utils.getMipmapResId

data class FundingDialog(
    val lastMonthTotal: Double = 0.00,
    val lastMonth: Int = -1,
    val lastYear: Int = -1,
    val fundingTotal: Double = 0.00,
    val fundingRemaining: Double = 0.00,
    val totalPay: Double = 0.00,
    val dayAvg: Double = 0.00,
    val progress: Double = 0.00,
    val showFundingDialogType: Int = -1,
    val year: Int = -1,
    val month: Int = -1,
    val lastMonthBudgetInfo: List<MonthFundingInfo> = ArrayList(),
    val userSpecimen: FundingAchievementSpecimenBean? = null,
) {

    /**
     * Resolves the mipmap id of the wither or growth image for the given index.
     */
    fun getFundingIcon(isWither: Boolean, index: Int): Int = getMipmapResId(
        XiaoBenApplication.getContext(),
        "ic_funding_${if (isWither) "wither" else "growth"}_${index}_${if (isWither) "5" else "6"}"
    )

    override fun toString(): String {
        // The output is labelled FundingDialogBean rather than with the class name.
        return "FundingDialogBean(lastMonthTotal=$lastMonthTotal, lastMonth=$lastMonth, lastYear=$lastYear, fundingTotal=$fundingTotal, fundingRemaining=$fundingRemaining, totalPay=$totalPay, dayAvg=$dayAvg, progress=$progress, showFundingDialogType=$showFundingDialogType, year=$year, month=$month, lastMonthBudgetInfo=$lastMonthBudgetInfo, userSpecimen=$userSpecimen)"
    }
}

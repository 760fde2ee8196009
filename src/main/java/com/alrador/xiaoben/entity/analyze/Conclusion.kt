/*
 * Carries one analysis result for bills over a date range, parsed from JSON and Parcelable. The
 * comment, suggestion, summary and bill count are kept as nullable strings. The start and end are
 * millisecond timestamps that default to 0, and getAnalysisTitle formats them through DateUtil
 * into a display heading.
 */
package com.alrador.xiaoben.entity.analyze

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.utils.DateUtil
import kotlinx.parcelize.Parcelize

/************************************
 * @包名 com.alrador.xiaoben.entity.analyze
 * @类名 Conclusion 分析结论
 * @描述 针对一段时间内账单进行分析
 *************************************/
@Parcelize
data class Conclusion(
    @SerializedName(value = "comment")
    val comment: String?,
    @SerializedName(value = "createTime")
    val createTime: String?,
    @SerializedName(value = "endDate")
    val endDate: Long = 0,
    @SerializedName(value = "id")
    val id: Long,
    @SerializedName(value = "isDeleted")
    val isDeleted: Boolean,
    @SerializedName(value = "startDate")
    val startDate: Long = 0,
    @SerializedName(value = "suggestion")
    val suggestion: String?,
    @SerializedName(value = "billCount")
    val billCount: String?,
    @SerializedName(value = "summary")
    val summary: String?,
    @SerializedName(value = "updateTime")
    val updateTime: String?,
    @SerializedName(value = "userId")
    val userId: Long
) : Parcelable {
    /**
     * 获取title
     */
    fun getAnalysisTitle(): String {
        // Dates missing from the JSON stay at 0, so a title is built only when both timestamps are
        // positive; otherwise the result is empty.
        if (startDate > 0 && endDate > 0) {
            // The result has the shape yyyy/MM/dd-yyyy/MM/dd followed by 账单分析结果, with the start
            // date first and the end date second.
            return "${DateUtil.formatMillis(startDate, pattern = "yyyy/MM/dd")}" +
                    "-${DateUtil.formatMillis(endDate, pattern = "yyyy/MM/dd")}" + "账单分析结果"
        }
        return ""
    }

}

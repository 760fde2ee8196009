/*
 * A date range held as two millisecond values plus an int type, passed between Android components
 * as a Parcelable. Every derived property is computed on each read from startDate or endDate
 * through DateUtil, so changing either field changes all of them.
 */
package com.alrador.xiaoben.entity.other

import android.os.Parcel
import android.os.Parcelable
import com.alrador.xiaoben.utils.DateUtil

class CalendarSectionEntity(var startDate: Long = 0, var endDate: Long = 0, var type: Int = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarSectionEntity> = object : Parcelable.Creator<CalendarSectionEntity> {
            override fun createFromParcel(source: Parcel) = CalendarSectionEntity(
                    source.readLong(),
                    source.readLong(),
                    source.readInt())

            override fun newArray(size: Int): Array<CalendarSectionEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes startDate, endDate, then type, and createFromParcel reads them in this same order, so
     * the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startDate)
        dest.writeLong(endDate)
        dest.writeInt(type)
    }

    /**
     * The fields are mutable and this is not a data class, so copy is the way to get a separate
     * instance that edits will not share.
     */
    fun copy(): CalendarSectionEntity = CalendarSectionEntity(startDate, endDate, type)

    val rangeString: String
        get() = "$startDateString-$endDateString"

    val startWeekDay: Int
        get() = DateUtil.getWeekDay(startDate)

    val endWeekDay: Int
        get() = DateUtil.getWeekDay(endDate)

    val startDateString: String?
        get() = DateUtil.formatMillis(startDate, displayPattern)

    /**
     * Day-precision start bound as a 14-digit number made of the yyyyMMdd text followed by 000000.
     * endTimestamp appends 235959 instead, so the pair covers both end days in full.
     */
    val startTimestamp: Long
        get() = "${DateUtil.formatMillis(startDate, compactPattern)}000000".toLong()

    val endTimestamp: Long
        get() = "${DateUtil.formatMillis(endDate, compactPattern)}235959".toLong()

    val startDay: Int
        get() = DateUtil.getDayOfMonth(startDate)

    val startWeek: Int
        get() = DateUtil.getWeekOfYear(startDate)

    val endDay: Int
        get() = DateUtil.getDayOfMonth(endDate)

    val endWeek: Int
        get() = DateUtil.getWeekOfYear(endDate)

    val compactPattern: String
        get() = "yyyyMMdd"

    val displayPattern: String
        get() = "yyyy.MM.dd"

    val endDateString: String?
        get() = DateUtil.formatMillis(endDate, displayPattern)
}
